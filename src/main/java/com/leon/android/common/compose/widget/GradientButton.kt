/*
 * Draws a Material button filled by a caller-supplied Brush instead of a solid color. The button's
 * own background is made transparent and its content padding removed, so an inner Box painted with
 * the gradient covers the button and centers white text on it. A preview shows a disabled button
 * with a translucent gradient.
 */
package com.leon.android.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 15.sp,
    gradient: Brush,
    enable: Boolean = true,
    onClick: () -> Unit = {}
) {
    // A transparent backgroundColor and empty PaddingValues let the gradient Box reach the button
    // edges; with default padding the gradient would stop short of them.
    androidx.compose.material.Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enable,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues()
    ) {
        Box(
            modifier = Modifier.background(gradient).then(modifier),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = fontSize
            )
        }
    }
}

@Preview
@Composable
fun PreviewGradientButton() {
    val gradient1 = Brush.horizontalGradient(
        listOf(
            Color(0xFFFF846D),
            Color(0xFFFF3973),
        )
    )
    // Same hues as gradient1 but with alpha 0x4D (about 30% opacity), passed with enable = false.
    val gradient2 = Brush.horizontalGradient(
        listOf(
            Color(0x4DFF846D),
            Color(0x4DFF3973)
        )
    )
    GradientButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 0.dp, vertical = 8.dp),
        text = "立即登录",
        gradient = gradient2,
        enable = false
    )
}
