/*
 * Renders one fixed text label, with a preview function that draws it in the design view.
 */
package com.torsaro.media.component.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun Ui01() {
    Text("abcd")
}

@Preview
@Composable
fun Ui01Preview() {
    Ui01()
}
