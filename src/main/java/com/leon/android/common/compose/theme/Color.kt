/*
 * Defines shared Compose colors as ARGB hex values, where the first byte is alpha, plus lowercase
 * aliases whose getters carry explicit JVM names.
 */
package com.leon.android.common.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The alpha byte sets the opacity, e.g. 0x33 is 51/255, about 20% red.
 */
val Red20 = Color(0x33FF0000)
val Red40 = Color(0x66FF0000)
val Red60 = Color(0x99FF0000)
val Red80 = Color(0xCCFF0000)
val Red100 = Color(0xFFFF0000)

/**
 * Red200 through Red900 all hold the same opaque value.
 */
val Red200 = Color(0xFFF297A2)
val Red300 = Color(0xFFF297A2)
val Red700 = Color(0xFFF297A2)
val Red800 = Color(0xFFF297A2)
val Red900 = Color(0xFFF297A2)

val Black282729 = Color(0xFF282729)
val ToolBarBlack48474A = Color(0xFF48474A)
val TextGray666666 = Color(0xFF666666)
val TextGray999999 = Color(0xFF999999)
val hintColor999999 = Color(0xFF999999)

val RedFf3973 = Color(0xFFFF3973)
val White11 = Color(0xFFFFFFFF)

/**
 * Each alias returns the same Color as its capitalised constant; JvmName fixes the getter name
 * seen from Java.
 */
@get:JvmName("black282729")
val black282729 = Black282729
@get:JvmName("toolBarBlack48474A")
val toolBarBlack48474A = ToolBarBlack48474A
@get:JvmName("textGray666666")
val textGray666666 = TextGray666666
@get:JvmName("redFf3973")
val redFf3973 = RedFf3973
