package com.leon.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The root of the real-time flow's bottom chart (flow_nbhd_real_flow_bottom_chart): a
 * CoordinatorLayout that can sit inside another scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
