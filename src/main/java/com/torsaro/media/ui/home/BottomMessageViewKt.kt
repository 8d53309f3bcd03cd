/*
 * State codes that BottomMessageView passes to CallBack.onStateChanged.
 */
@file:JvmName("BottomMessageViewKt")

package com.torsaro.media.ui.home

const val BOTTOM_SHOW = 1
const val BOTTOM_HIDDEN = 0
