package com.torsaro.media.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scrolling sheet of the brand-case detail: a NestedScrollView, so it can be the child of a
 * BottomSheetBehavior and hand its scroll to the CoordinatorLayout.
 */
class StickyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs)
