/*
 * Places a NumberIndicator in the bottom-start corner of the frame it is attached to, then shows,
 * hides or removes it when the IIndexIndicator callbacks ask. attach must run first: until it
 * creates the indicator, onShow, onHide and onRemove return without doing anything.
 */
package com.torsaro.media.component.order.detail.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.hitomi.tilibrary.style.IIndexIndicator
import com.hitomi.tilibrary.view.indicator.NumberIndicator
import org.jetbrains.anko.dip

class MyNumberIndexIndicator : IIndexIndicator {
    private var numberIndicator: NumberIndicator? = null
    override fun attach(parent: FrameLayout) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.START
        // dip converts 15 dp to pixels for the parent's screen density, e.g. 30 px at density 2,
        // and the same margin is used on the left.
        params.bottomMargin = parent.dip(15)
        params.leftMargin = parent.dip(15)
        numberIndicator = NumberIndicator(parent.context)
        numberIndicator?.let {
            it.layoutParams = params
            parent.addView(it)
        }

    }

    override fun onShow(viewPager: ViewPager) {
        if (numberIndicator == null) return
        numberIndicator?.visibility = View.VISIBLE
        // The indicator is bound again to the pager it is given on every show.
        numberIndicator?.setViewPager(viewPager)
    }

    override fun onHide() {
        if (numberIndicator == null) return
        numberIndicator!!.visibility = View.GONE
    }

    override fun onRemove() {
        // The view is taken out through its current parent, but the field still points at it after
        // removal.
        if (numberIndicator == null) return
        (numberIndicator!!.parent as ViewGroup).removeView(numberIndicator)
    }
}
