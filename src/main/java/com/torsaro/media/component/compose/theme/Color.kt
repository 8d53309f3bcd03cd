/*
 * Declares module-internal red colors at rising alpha levels, plus an opaque white, as ARGB longs.
 */
package com.torsaro.media.component.compose.theme

import androidx.compose.ui.graphics.Color

internal val Red20 = Color(0x33FF0000)
internal val Red40 = Color(0x66FF0000)
internal val Red60 = Color(0x99FF0000)
internal val Red80 = Color(0xCCFF0000)
internal val Red100 = Color(0xFFFF0000)

internal val White11 = Color(0xFFFFFFFF)
