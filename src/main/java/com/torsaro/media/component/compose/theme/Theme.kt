/*
 * Builds Material light and dark color palettes from red shades defined in another package, and
 * exposes a theme wrapper that picks one of them. The wrapper also applies shared shapes from that
 * package, then renders the caller's content inside the resulting MaterialTheme.
 */
package com.torsaro.media.component.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightThemeColors = lightColors(
    primary = com.leon.android.common.compose.theme.Red700,
    primaryVariant = com.leon.android.common.compose.theme.Red900,
    secondary = com.leon.android.common.compose.theme.Red700,
    secondaryVariant = com.leon.android.common.compose.theme.Red900,
    error = com.leon.android.common.compose.theme.Red800,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.Black,
)
/**
 * The dark palette leaves secondaryVariant unset, so the darkColors default fills it. Its other
 * slots use lighter reds than the light palette, with black text on primary and secondary.
 */
private val DarkThemeColors = darkColors(
    primary = com.leon.android.common.compose.theme.Red300,
    primaryVariant = com.leon.android.common.compose.theme.Red700,
    secondary = com.leon.android.common.compose.theme.Red300,
    error = com.leon.android.common.compose.theme.Red200,
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
)
@Composable
fun LoginTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme falls back to the system setting only when the caller omits it, so passing true or
    // false forces a palette regardless of the device mode.
    MaterialTheme(
        colors = if (darkTheme) DarkThemeColors else LightThemeColors,
        shapes = com.leon.android.common.compose.theme.loginShapes,
        content = content,
    )
}
