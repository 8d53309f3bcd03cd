package com.torsaro.media.widget

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Solid-colour divider of heightPx pixels: orientation HORIZONTAL (0) draws a line under each row
 * of a vertical list, VERTICAL (1) a line right of each item.
 */
class RecycleViewDivider(context: Context, orientation: Int, heightPx: Int, @ColorInt color: Int) :
    RecyclerViewItemDecoration(context, orientation, heightPx, color)
