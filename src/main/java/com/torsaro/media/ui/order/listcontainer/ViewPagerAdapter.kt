/*
 * Pager adapter serving a fixed list of prepared fragments with their titles. It copies the given
 * fragments, hands out the one at each position with a new arguments bundle, and reports titles by
 * position.
 */
package com.torsaro.media.ui.order.listcontainer

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Viewpager适配器
 */
@Suppress("DEPRECATION")
class ViewPagerAdapter(
    fm: FragmentManager,
    private val tabTitleArray: List<String>,
    fragments: List<Fragment>
) : FragmentStatePagerAdapter(fm) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    init {
        this.fragments.clear()
        this.fragments.addAll(fragments)
    }

    override fun getItem(position: Int): Fragment {
        Log.i("HomeOrderListFragment", "getItem: $position")
        val fragment = fragments[position]
        val arguments = Bundle()
        // Replaces any arguments the fragment had with one holding its position as a string under
        // "id", e.g. page 2 gets "2".
        arguments.putString("id", "$position")
        fragment.arguments = arguments
        return fragment
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence {
        // The modulo wraps the position into the title list, e.g. three titles and position 4 give
        // title 1; an empty title list makes it throw ArithmeticException.
        return tabTitleArray[position % tabTitleArray.size]
    }
}
