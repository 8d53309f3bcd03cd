/*
 * Shows a paged list of CprOrder items for one order type, backed by CprOrderViewModel.
 * Pull-to-refresh and load-more on the SmartRefreshLayout call into the ViewModel. Its two
 * LiveData streams come back through initData: the refresh stream replaces cprOrders and the
 * load-more stream appends to it, then the adapter is notified and the placeholder updated. The
 * order type travels from newInstance through the fragment arguments into viewModel.init in
 * onCreate. Becoming visible while a token is stored, or a login event, triggers a refresh; a
 * logout event empties the list.
 */
package com.torsaro.media.ui.order.cprlist

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.utils.NumUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.cpr.CprOrderDetailActivity
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.util.DataHelper
import com.torsaro.media.widget.itemdecoration.RecyclerViewDivider
import org.jetbrains.anko.dip

class CprListFragment : BaseFragment() {


    lateinit var viewModel: CprOrderViewModel


    /**
     * Backing list handed to the adapter below. It must be declared first because property
     * initializers run in declaration order, so the adapter would otherwise receive null. The
     * observers change it in place and then call notifyDataSetChanged.
     */
    private val cprOrders: MutableList<CprOrder> = mutableListOf()

    var adapter = object : BaseQuickAdapter<CprOrder, BaseViewHolder>(
        R.layout.item_cpr_order,
        cprOrders
    ) {

        init {
            // Registers the detail button so that clicks on it reach the item-child listener set
            // in initView.
            addChildClickViewIds(R.id.tvCprOrderDetail)
        }

        // The code count is the size of custPackageDetailResList. The amount is that count times
        // packagePrice divided by 1000.0 before formatting, e.g. 3 codes at a packagePrice of 5000
        // give 15.0.
        override fun convert(helper: BaseViewHolder, item: CprOrder) {
            val packageDetailRes = item.packageDetailRes
            helper.setText(R.id.tvCprOrderSubject, packageDetailRes.packageName)
                .setText(R.id.tvCprOrderInfo, packageDetailRes.packageTypeRemark)
                .setText(
                    R.id.tvOrderCprCount,
                    "${item.custPackageDetailResList.size}个套餐码"
                )
                .setText(
                    R.id.tvCprOrderAmount,
                    "¥${
                        NumUtils.formatNumber(
                            item.custPackageDetailResList.size * packageDetailRes.packagePrice / 1000.0
                        )
                    }"
                )
                .setText(R.id.tvCprOrderPayDate, "付款时间：${item.displayPayTime()}")

            // Statuses 1, 2 and 3 each get their own text color and background, and any other
            // value takes the same look as 3. The label text always comes from statusName.
            when (item.status) {
                1 -> {
                    helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#FF3973"))
                        .setText(R.id.tvOrderStatus, item.statusName)
                    helper.setBackgroundResource(R.id.tvOrderStatus, R.drawable.bg_cpr_order_status_not_use)
                }
                2 -> {
                    helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#282729"))
                        .setText(R.id.tvOrderStatus, item.statusName)
                    helper.setBackgroundResource(R.id.tvOrderStatus, R.drawable.bg_cpr_order_status_used)
                }
                3 -> {
                    helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#999999"))
                        .setText(R.id.tvOrderStatus, item.statusName)
                    helper.setBackgroundResource(R.id.tvOrderStatus, R.drawable.bg_cpr_order_status_cancel)
                }
                else -> {
                    helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#999999"))
                        .setText(R.id.tvOrderStatus, item.statusName)
                    helper.setBackgroundResource(R.id.tvOrderStatus, R.drawable.bg_cpr_order_status_cancel)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so each instance created by newInstance keeps
        // its own paging state and filter.
        viewModel = ViewModelProviders.of(this).get(CprOrderViewModel::class.java)

        // Runs only when arguments exist. Without them init is never called, and the ViewModel
        // sends status 0 with its requests.
        arguments?.run {
            viewModel.init(getInt("orderType"))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cpr_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvCprOrderDetail -> {
                    // position indexes cprOrders directly, the same list the adapter was built on.
                    CprOrderDetailActivity.start(requireContext(), cprOrders[position].orderId)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvOrderList).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.rvOrderList).addItemDecoration(
            RecyclerViewDivider.linear()
                .apply {
                    setSpace(true)
                    setDividerSize(requireActivity().dip(12))
                    setHideFirstDivider(true)
                }
                .build()
        )

        initRefreshView()

        // On logout the list is emptied locally without sending any request.
        LiveEventBus.get<Any>("logout").observe(
            this,
            {
                cprOrders.clear()
                adapter.notifyDataSetChanged()
            })
        LiveEventBus.get("login", String::class.java)
            .observe(
                this,
                {
                    // getView() may be null if the event arrives after the view is gone, hence the
                    // safe calls.
                    getView()?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        ?.autoRefresh()
                })

    }

    private fun initRefreshView() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener {
                // Clearing the no-more-data flag lets load-more work again after an earlier page
                // came back empty.
                viewModel.onRefresh()
                it.setNoMoreData(false)
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                viewModel.onLoadMore()
            }
    }

    override fun initData() {
        viewModel.cprOrdersListLV.observe(this,
            {
                // A refresh result replaces the list, and a null result leaves it empty. This
                // stream also receives the empty list posted by getOrderListError, so any failed
                // or skipped request clears the list.
                cprOrders.clear()
                it?.run {
                    cprOrders.addAll(it)
                }
                adapter.notifyDataSetChanged()
                addNoDataView()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishRefresh()
            })
        viewModel.cprOrdersLoadMoreListLV.observe(this,
            { it ->
                if (it == null || it.isEmpty()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setNoMoreData(true)
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setNoMoreData(false)
                }
                it?.run {
                    cprOrders.addAll(it)
                }
                adapter.notifyDataSetChanged()
                addNoDataView()
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishLoadMore()
            })
    }


    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            // Refreshes only when a token is stored, so no request is made while logged out.
            if (TextUtils.isEmpty(DataHelper.getToken())) return
            refreshList()
        }
    }

    fun refreshList() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.run {
                // Skips autoRefresh while a refresh is already running, so a second request is not
                // started.
                if (state != RefreshState.Refreshing) {
                    autoRefresh()
                }
            }


    }

    private fun addNoDataView() {
        // Shows the placeholder when the adapter has no items and hides it otherwise; it is called
        // after each result is applied.
        if (adapter.data.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvPlaceHolder)
                .visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvPlaceHolder)
                .visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(orderType: Int): CprListFragment {

            val fragment = CprListFragment()

            val bundle = Bundle()
            // This key must match the one read in onCreate.
            bundle.putInt("orderType", orderType)

            fragment.arguments = bundle


            return fragment
        }


    }
}
