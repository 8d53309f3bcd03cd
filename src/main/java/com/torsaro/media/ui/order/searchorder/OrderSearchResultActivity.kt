/*
 * Shows paged order search results for a keyword and an order status passed in intent extras. If
 * the keyword is missing or blank, it shows a warning and closes instead. `start` hands both
 * values to the view model, sets up the list and the refresh/load-more listeners, then observes
 * `orderListData`. Every emitted page goes through `showOrderList`, which merges it into the
 * `orders` list that the adapter draws from. The refresh and load-more listeners only ask the view
 * model for data; clearing old rows and stopping the spinners happen later, when a page arrives,
 * based on the refresh layout's state at that moment.
 */
package com.torsaro.media.ui.order.searchorder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.utils.CustomToast
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.material.list.MaterialListItemDecoration
import com.torsaro.media.ui.order.orderlist.OrderListAdapter
import com.torsaro.media.ui.order.orderlist.OrderListContract
import com.torsaro.media.util.Utils
import kotlinx.android.synthetic.main.activity_order_search_result.*

class OrderSearchResultActivity : BaseActivity(), OrderListContract.View {

    val viewModel by viewModels<SearchOrderViewModel>()
    // Handed to the adapter at construction; `showOrderList` changes this list in place and then
    // calls `notifyDataSetChanged`.
    private val orders = ArrayList<RspGetOrderPage.ListBean>()
    val adapter = OrderListAdapter(orders, supportFragmentManager)



    override fun start() {
        // A missing key and a blank key are treated alike: nothing is set up, a warning toast
        // appears and the screen finishes.
        if (intent.hasExtra("searchKey") && !intent.getStringExtra("searchKey").isNullOrBlank()){
            // A missing status falls back to "-1", the same default the search entry screen uses.
            viewModel.start(intent.getStringExtra("searchKey")?:"",intent.getStringExtra("orderStatus")?:"-1")
            rvOrderList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvOrderList.adapter = adapter
            rvOrderList.addItemDecoration(MaterialListItemDecoration(RecyclerView.VERTICAL, Utils.dp2px(this, 12).toInt()))
            initRefreshView()
            bindModel()
        }else{
            CustomToast.warning("请输入搜索关键词")
            finish()
        }
    }

    private fun bindModel(){
        viewModel.orderListData.observe(this){
            // A null page or a null list becomes an empty list. Whether old rows are cleared is
            // decided in `showOrderList` from the refresh state, not from this `pageIndex` flag.
            showOrderList(it?.list?.toMutableList() ?:ArrayList(), viewModel.pageIndex == 1)
        }
    }

    private fun initRefreshView(){
        refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
            // Re-enables load-more, because an earlier empty page may have switched the footer to
            // no-more-data.
            it.setNoMoreData(false)
        }
        refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
    }

    override fun showOrderList(orders: MutableList<RspGetOrderPage.ListBean>, isRefresh: Boolean) {
        //没有新的数据展示没有更多数据下拉时提示没有更多数据了
        if (orders.isEmpty() && !this.orders.isNullOrEmpty()){
            refreshLayout.setNoMoreData(true)
        }else{
            refreshLayout.setNoMoreData(false)
        }

        // Rows are cleared only while a pull-to-refresh is running. A page that arrives in any
        // other state, including the first load, is appended.
        if (refreshLayout.state == RefreshState.Refreshing) {
            this.orders.clear()
            refreshLayout.finishRefresh()
        }
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore()
        }
        // Runs after the clear, so a refresh replaces the rows rather than appending to them.
        this.orders.addAll(orders)
        adapter.notifyDataSetChanged()
        // Placeholder visibility depends on the total row count after the merge, not on this
        // page's size.
        addNoDataView()

    }

    override fun refreshList() {
        if (refreshLayout != null) {
            // Starts a programmatic refresh, which fires the refresh listener and so calls
            // `viewModel.onRefresh`.
            refreshLayout.autoRefresh()
        }
    }


    private fun addNoDataView() {
        if (orders.size == 0) {
            tvPlaceHolder.visibility = View.VISIBLE
        } else {
            tvPlaceHolder.visibility = View.GONE
        }
    }


    companion object {
        /**
         * 跳转到订单搜索结果页
         */
        @JvmStatic
        fun go(context: Context, searchKey: String, orderStatus:String) {
            val intent = Intent(context, OrderSearchResultActivity::class.java)
            // These extra keys must match the ones read in `start`.
            intent.putExtra("searchKey", searchKey)
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_order_search_result


}
