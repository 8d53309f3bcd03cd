package com.leon.android.widgets

import androidx.annotation.LayoutRes

/**
 * One piece of a guide layer: the layout inflated on top of the dimmed screen.
 */
class GuideItem private constructor() {

    @LayoutRes
    var layoutId: Int = 0
        private set

    fun setLayout(@LayoutRes layoutId: Int): GuideItem {
        this.layoutId = layoutId
        return this
    }

    companion object {
        fun newInstance(): GuideItem = GuideItem()
    }
}
