/*
 * Renders one fixed greeting with Compose, and gives a preview function that calls it so design
 * tooling can show it.
 */
package com.torsaro.media.ui

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController

@Composable
fun Geeting() {
    val navController = rememberNavController()
    // The colours are ARGB values with full alpha: yellow text on a green background, with the
    // text centred.
    Text(
        text = "Hello Compose!",
        textAlign = TextAlign.Center,
        modifier = Modifier
            .background(
                Color(0xFF00AA00)
            ),
        color = Color(0xFFFFFF00)
    )
}

@Preview
@Composable
fun GeetingPreview() {
    Geeting()
}
