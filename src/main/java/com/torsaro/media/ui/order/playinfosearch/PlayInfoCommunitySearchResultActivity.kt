/*
 * Shows the filtered search result as one or two device-type lists in a pager that cannot be
 * swiped. The companion start() stores the filtered data in the static result field and launches
 * with orderId, targetDate and type extras. On start the activity gets the
 * OrderDeviceDetailViewModel scoped to itself and loads it with rows built from result for types 1
 * and 2. The PlayInfoSearchResultListFragment pages read that same view model to get their rows,
 * and a second page exists only for type "CPD".
 */
package com.torsaro.media.ui.order.playinfosearch

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.view.ScreenTypeTabHelper
import com.leon.android.common.view.ScreenTypeVO
import com.leon.android.common.view.onScreenTypeItemClick
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.RspOrderPlayNbhdInfo
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel0
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailViewModel
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.widget.NoScrollViewPager
import org.jetbrains.anko.internals.AnkoInternals

class PlayInfoCommunitySearchResultActivity : BaseActivity() {

    companion object {

        /**
         * Static holder read by initView; start() below writes it just before launching.
         */
        private var result : RspOrderPlayNbhdInfo? = null

        fun start(context: Context, orderId: Int, targetDate: String,filterPlayNbhdInfo: RspOrderPlayNbhdInfo?,type: String) {
            result = filterPlayNbhdInfo
            AnkoInternals.internalStartActivity(
                context,
                PlayInfoCommunitySearchResultActivity::class.java,
                arrayOf(
                    Pair("orderId", orderId),
                    Pair("targetDate", targetDate),
                    Pair("type",type)))
        }
    }

    lateinit var viewModel: OrderDeviceDetailViewModel
    private val loadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_play_info_community_search_result
    }

    val fragments = mutableListOf<PlayInfoSearchResultListFragment>()

    override fun start() {
        viewModel = ViewModelProviders.of(this).get(OrderDeviceDetailViewModel::class.java)

        // The type 1 page always exists. The type 2 page and the tab row appear only for "CPD", so
        // any other type leaves one page and no tabs.
        fragments.add(PlayInfoSearchResultListFragment.newInstance(1))
        if ("CPD" == intent.getStringExtra("type")) {
            fragments.add(PlayInfoSearchResultListFragment.newInstance(2))
        } else {
            findViewById<RecyclerView>(R.id.screenTypeRV).visibility = View.GONE
        }
        // The extras are checked after the pages are created; a missing extra shows a failure
        // message and closes without setting up views.
        if (intent.hasExtra("orderId") && intent.hasExtra("targetDate")) {
            initView()
            bindModel()
        } else {
            CustomToast.showToast("获取订单数据失败！", Toast.LENGTH_LONG)
            finish()
        }
    }

    private fun initView() {
        intent.getStringExtra("targetDate")?.let { viewModel.setTargetDateValue(it) }
        viewModel.orderId = intent.getIntExtra("orderId", 0)
        // Rows are built for both types even when the type 2 page is absent. Each row wraps the
        // whole result, one neighbourhood and its index in that type's list, and starts collapsed.
        // A missing result or list becomes an empty list, and both lists are set before the pager
        // adapter is attached below.
        viewModel.setResultListData(1, result?.getNbhdList(1)?.mapIndexed { index, item ->
            OrderDeviceDetailLevel0(result!!, item, index).also {
                it.isExpanded = false
            }
        }?.toMutableList() ?: mutableListOf())
        viewModel.setResultListData(2, result?.getNbhdList(2)?.mapIndexed { index, item ->
            OrderDeviceDetailLevel0(result!!, item, index).also {
                it.isExpanded = false
            }
        }?.toMutableList() ?: mutableListOf())
        viewModel.orderPlayNbhdInfo = result

        ScreenTypeTabHelper.initTypeView(findViewById<RecyclerView>(R.id.screenTypeRV), object :onScreenTypeItemClick{
            override fun onClick(
                typeVO: ScreenTypeVO,
                position: Int,
                adapter: BaseQuickAdapter<ScreenTypeVO,BaseViewHolder>
            ) {
                // Tab position maps straight to a pager page, so tab order has to match the order
                // in which pages were added.
                findViewById<NoScrollViewPager>(R.id.listContainer).currentItem = position

            }
        })
        // Swiping is turned off, so the tabs are the only way to change page.
        findViewById<NoScrollViewPager>(R.id.listContainer).noScroll = true

        findViewById<NoScrollViewPager>(R.id.listContainer).adapter = SimpleFragmentPagerAdapter(supportFragmentManager,fragments)
    }

    private fun bindModel() {
        viewModel.loading.observe(this) {
            when {
                // A true value shows the loading dialog; any other value dismisses it, but only
                // while it is added and not hidden.
                it == true -> loadingDialogFragment.show(supportFragmentManager, localClassName)
                !loadingDialogFragment.isHidden && loadingDialogFragment.isAdded -> {
                    loadingDialogFragment.dismiss()
                }
            }
        }
    }
}
