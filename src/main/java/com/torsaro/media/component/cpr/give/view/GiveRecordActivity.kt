/*
 * Shows present records in three swipeable pages, one per tab: all, transferred in and given out.
 * A ViewPager2 adapter serves the page fragments from a fixed list, and TabLayoutMediator labels
 * the tabs by position. Selecting a tab asks that page's view model to refresh.
 */
package com.torsaro.media.component.cpr.give.view

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.leon.android.common.base.BaseActivity
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.give.view.fragment.PresentRecordListFragment
import com.torsaro.media.component.cpr.give.vm.PresentRecordActVm

class GiveRecordActivity : BaseActivity() {

    val vm: PresentRecordActVm by viewModels()
    /**
     * Built once per activity instance. The arguments 0, 1 and 2 line up by index with tabTitles,
     * so both lists must keep the same length and order.
     */
    val fragments = listOf(PresentRecordListFragment.newInstance(0), PresentRecordListFragment.newInstance(1), PresentRecordListFragment.newInstance(2))
    val tabTitles = listOf("全部", "转入", "赠出")

    override fun getLayoutId(): Int {
        return R.layout.cpr_activity_give_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TabLayout>(R.id.giveRecordTL).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // FragmentStateAdapter tags each fragment as f followed by its item id, which
                    // defaults to the position. This lookup therefore finds the live page even
                    // after the fragment manager restores it on recreation; the list entry is only
                    // a fallback.
                    val fragment = supportFragmentManager.findFragmentByTag("f${tab.position}") as? PresentRecordListFragment ?: fragments[tab.position]
                    // Skips the refresh for a page that is not yet attached, such as one the
                    // adapter has never created.
                    if (fragment.isAdded) {
                        fragment.vm.refresh()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        findViewById<ViewPager2>(R.id.recordListVP).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        TabLayoutMediator(findViewById(R.id.giveRecordTL), findViewById(R.id.recordListVP)) { tab, position ->
            tab.text = tabTitles[position]
            findViewById<ViewPager2>(R.id.recordListVP).setCurrentItem(tab.position, true)
        }.attach()

        findViewById<ImageView>(R.id.backIV).setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    override fun bindModel() {
    }
}
