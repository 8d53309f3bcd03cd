package com.torsaro.media.widget

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Solid-colour divider of sizePx pixels: type 0 under each row of a vertical list, 1 right of each
 * item of a horizontal list, 2 both ways in a grid.
 */
class DividerItemDecoration(context: Context, type: Int, sizePx: Int, @ColorInt color: Int) :
    RecyclerViewItemDecoration(context, type, sizePx, color)
