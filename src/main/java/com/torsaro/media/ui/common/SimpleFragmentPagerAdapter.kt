/*
 * Feeds a fixed list of fragments to a pager. Each page position maps to the fragment at the same
 * index, and the page count is the list size.
 */
package com.torsaro.media.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class SimpleFragmentPagerAdapter<T : Fragment>(fragmentManager : FragmentManager, val list: List<T> ) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // A position outside 0 until list.size throws IndexOutOfBoundsException.
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }
}
