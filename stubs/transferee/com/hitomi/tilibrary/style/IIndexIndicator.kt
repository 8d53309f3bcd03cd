// Stand-in for transferee's index indicator interface (com.hitomi.tilibrary, JitPack only, not served here).
package com.hitomi.tilibrary.style

import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/** Shows which image of the gallery is on screen; the gallery attaches, shows, hides and removes it. */
interface IIndexIndicator {
    fun attach(parent: FrameLayout)
    fun onShow(viewPager: ViewPager)
    fun onHide()
    fun onRemove()
}
