/*
 * Hosts one or two result-list fragments in a pager that can't be swiped, and passes the order
 * data to the shared SearchResultViewModel. The companion start stores the order info in a static
 * field and launches the activity with "orderId" and "type" extras. The instance start() reads
 * both back, so the companion start must run first in the same process. The first fragment always
 * has type 1; a second one with type 2 is added only when the type is "CPD". The view model's
 * loading flag shows and dismisses a loading dialog.
 */
package com.torsaro.media.ui.order.communitysearch

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.view.ScreenTypeTabHelper
import com.leon.android.common.view.ScreenTypeVO
import com.leon.android.common.view.onScreenTypeItemClick
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.RsqGetOrderInfo
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.widget.NoScrollViewPager

class OrderCommunitySearchResultActivity : BaseActivity() {

    companion object {

        /**
         * The order info is held in the companion rather than in the Intent, so it outlives the
         * call and is read by start() after launch; isInitialized tells whether it was ever set.
         */
        private lateinit var resultInfo: RsqGetOrderInfo

        private fun hasResultInfo(): Boolean = ::resultInfo.isInitialized

        fun start(context: Context, orderId: Int, resultOrderInfo: RsqGetOrderInfo, type: String) {
            resultInfo = resultOrderInfo
            val intent = Intent(context, OrderCommunitySearchResultActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * The view model is scoped to this activity, so the fragments that fetch it through
     * requireActivity() get this same instance.
     */
    val viewModel: SearchResultViewModel by viewModels()
    private val loadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment()
    val fragments = mutableListOf<OrderCommunitySearchResultListFragment>()

    override fun getLayoutId() = R.layout.activity_order_community_search_result

    override fun start() {
        // Without an orderId or order info the activity shows a toast and closes before building any views.
        if (!this@OrderCommunitySearchResultActivity.intent.hasExtra("orderId") || !hasResultInfo()) {
            CustomToast.showToast("获取订单数据失败！", 1)
            this@OrderCommunitySearchResultActivity.finish()
            return
        }

        // The fragments must exist before the pager adapter is built from the list below.
        initFragments()

        // A tab click moves the pager to the same position, so tab index i must match fragment
        // index i in fragments.
        ScreenTypeTabHelper.initTypeView(
                findViewById(R.id.screenTypeRV),
                object : onScreenTypeItemClick {
                    override fun onClick(typeVO: ScreenTypeVO, position: Int, adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>) {
                        findViewById<NoScrollViewPager>(R.id.listContainer).currentItem = position
                    }
                },
        )

        // Swiping is turned off, so only the tabs change pages.
        findViewById<NoScrollViewPager>(R.id.listContainer).isNoScroll = true
        findViewById<NoScrollViewPager>(R.id.listContainer).adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)

        // The -1 default is not reached here, because the extra was checked at the top of start().
        val intExtra = intent.getIntExtra("orderId", -1)

        viewModel.start(intExtra, resultInfo)

        viewModel.loading.observe(this) {
            if (it == true) {
                loadingDialogFragment.show(supportFragmentManager, this@OrderCommunitySearchResultActivity.localClassName)
            } else {
                // dismiss runs only when the dialog is attached and not hidden, so a false value
                // that arrives before any show does nothing.
                if (!loadingDialogFragment.isHidden && loadingDialogFragment.isAdded) {
                    loadingDialogFragment.dismiss()
                }
            }
        }
    }

    private fun initFragments() {
        fragments.add(OrderCommunitySearchResultListFragment.newInstance(1))

        val type = intent.getStringExtra("type")

        if ("CPD" == type) {
            fragments.add(OrderCommunitySearchResultListFragment.newInstance(2))
        } else {
            // A non-CPD order has a single list, so the tab strip is hidden.
            findViewById<RecyclerView>(R.id.screenTypeRV).visibility = View.GONE
        }
    }
}
