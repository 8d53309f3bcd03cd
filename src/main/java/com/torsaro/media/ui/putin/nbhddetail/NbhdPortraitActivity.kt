/*
 * Shows two pages, neighborhood info and flow distribution, in a ViewPager with tabs. The fragment
 * and title lists are built when the activity is constructed. initView links the TabLayout to the
 * pager and installs a FragmentPagerAdapter that returns each page by position.
 */
package com.torsaro.media.ui.putin.nbhddetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity

class NbhdPortraitActivity : BaseActivity() {

    val fragments: List<Fragment> = listOf(
        NbhdInfoFragment.newInstance(),
        NbhdFlowFragment.newInstance()
    )

    /**
     * Indexed by the same position as fragments, so both lists must keep the same length and
     * order.
     */
    val titles: List<String> = listOf(
        "小区信息",
        "流量分布"
    )


    override fun getLayoutId(): Int {
        return R.layout.activity_nbhd_portrait
    }

    override fun start() {
        initView()
    }

    private fun initView() {
        // The tabs are linked before the adapter exists; TabLayout picks up the adapter set next
        // through its adapter-change listener and takes tab labels from getPageTitle.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.container))
        findViewById<ViewPager>(R.id.container).adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }

    }
}
