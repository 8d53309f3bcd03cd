/*
 * Provides a number-style page indicator through the image viewer library's IIndexIndicator hooks.
 * attach places a NumberIndicator in the parent's bottom-start corner, onShow makes it visible and
 * binds it to the pager, onHide hides it, and onRemove detaches it from its parent.
 */
package com.torsaro.media.component.flow.widgets

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.hitomi.tilibrary.style.IIndexIndicator
import com.hitomi.tilibrary.view.indicator.NumberIndicator
import org.jetbrains.anko.dip

class MyNumberIndexIndicator :IIndexIndicator {
    /**
     * Stays null until attach runs, so each hook called before that does nothing.
     */
    private var numberIndicator:NumberIndicator? = null
    override fun attach(parent: FrameLayout) {
        FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.START
            // dip converts using the parent's display density; at density 3, 15 dp becomes 45 px.
            bottomMargin = parent.dip(15) // 15dp
            leftMargin = parent.dip(15) // 15dp
        }.also {
            numberIndicator = NumberIndicator(parent.context)
            numberIndicator?.layoutParams = it
            parent.addView(numberIndicator)
        }
    }

    override fun onShow(viewPager: ViewPager) {
        numberIndicator?.let {
            it.visibility = View.VISIBLE
            it.setViewPager(viewPager)
        }
    }

    override fun onHide() {
        numberIndicator?.let {
            it.visibility = View.GONE
        }
    }

    override fun onRemove() {
        numberIndicator?.let{
            (it.parent as ViewGroup).removeView(it)
        }
    }
}
