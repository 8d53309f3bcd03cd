// Stand-in for transferee's page-number label (com.hitomi.tilibrary, JitPack only, not served here).
package com.hitomi.tilibrary.view.indicator

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

/** Shows "current/total" for the pager it follows. */
class NumberIndicator(context: Context) : AppCompatTextView(context) {
    init { setTextColor(Color.WHITE) }

    fun setViewPager(viewPager: ViewPager) {
        val show = { page: Int -> text = "${page + 1}/${viewPager.adapter?.count ?: 0}" }
        show(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(position)
        })
    }
}
