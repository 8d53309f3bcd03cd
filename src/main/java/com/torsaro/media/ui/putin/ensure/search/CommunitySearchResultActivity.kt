/*
 * Opens a screen of community search results split into one or two pages of a pager that cannot be
 * swiped. The caller's response travels through a static field set by go, then start hands it to
 * an activity-scoped view model that each list fragment reads by device type. A tab strip switches
 * pages by position and is hidden when only the type-1 page exists.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.view.ScreenTypeTabHelper
import com.leon.android.common.view.ScreenTypeVO
import com.leon.android.common.view.onScreenTypeItemClick
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.widget.NoScrollViewPager

class CommunitySearchResultActivity : BaseActivity() {

    lateinit var viewModel: CommunitySearchResultViewModel
    val fragments = mutableListOf<CommunitySearchResultListFragment>()
    companion object {
        // Holds the response between go and start; being static rather than an intent extra, it
        // stays set after the screen closes and is empty again if the process is recreated.
        private var resultData: ConfirmOrderDevicesResponse? = null
        fun go(context: Context, data: ConfirmOrderDevicesResponse?, type: String) {
            resultData = data
            val intent = Intent(context, CommunitySearchResultActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun start() {
        viewModel = ViewModelProviders.of(this).get(CommunitySearchResultViewModel::class.java)
        // The fragments fetch this same activity-scoped instance, so the lists set here are what
        // they display.
        viewModel.start(resultData)
        ScreenTypeTabHelper.initTypeView(findViewById<RecyclerView>(R.id.screenTypeRV),
            object : onScreenTypeItemClick {
                override fun onClick(
                    typeVO: ScreenTypeVO, position: Int,
                    adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>
                ) {
                    // Tab position maps directly to page index: position 0 shows type 1 and
                    // position 1 shows type 2.
                    findViewById<NoScrollViewPager>(R.id.listContainer).currentItem = position
                }
            })
        fragments.add(CommunitySearchResultListFragment.newInstance(1))
        // Only the "CPD" type adds the type-2 page; any other value, including a missing extra,
        // leaves one page and hides the tabs.
        if ("CPD" == intent.getStringExtra("type")) {
            fragments.add(CommunitySearchResultListFragment.newInstance(2))
        } else {
            findViewById<RecyclerView>(R.id.screenTypeRV).visibility = View.GONE
        }
        // Swiping is turned off so pages change only through the tabs.
        findViewById<NoScrollViewPager>(R.id.listContainer).setNoScroll(true)
        findViewById<NoScrollViewPager>(R.id.listContainer).adapter = SimpleFragmentPagerAdapter(
            supportFragmentManager,
            fragments,
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_community_search_result
}
