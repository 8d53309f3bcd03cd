/*
 * Lets the user pick one or more orders from a paged, pull-to-refresh list and returns the picked
 * set to a caller reached through CC. The view model holds the picked orders and the loaded page
 * state. The activity forwards refresh, load-more and search requests to it and renders what its
 * LiveData emits. Orders passed in the "orders" extra start out picked, and the search page can
 * change the picked set or end the flow. When the intent has a "callId", saving, or finishing from
 * search, sends a success result with the picked orders, and onDestroy sends an error result.
 */
package com.torsaro.media.component.flow.selectorder.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.selectorder.view.adapter.OrderContentAdapter
import com.torsaro.media.component.flow.selectorder.vm.SelectOrderVM
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlinx.android.synthetic.main.flow_activity_select_order.*
import org.jetbrains.anko.dip

class SelectOrderActivity : BaseActivity() {
    val vm by viewModels<SelectOrderVM>()
    /**
     * Built with the view model and an empty list; the list is filled only by the orderContentList
     * observer in bindModel.
     */
    val adapter by lazy { OrderContentAdapter(vm, mutableListOf()) }
    override fun isStatusBarDarkMode() = false

    override fun getLayoutId(): Int = R.layout.flow_activity_select_order

    override fun initData(savedInstanceState: Bundle?) {
        // The caller's orders ("orders", e.g. the Count tab's) start out picked.
        if (savedInstanceState == null) {
            (intent.getSerializableExtra("orders") as? List<OrderContentUsePage>)?.let { vm.init(it.toMutableList()) }
        }
        vm.refreshContent()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (vm.needShowTips()) {
            showTips()
        }
        tipsIV.setOnClickListener {
            showTips()
        }
        backIV.setOnClickListener { finish() }
        refreshLayout.autoRefresh()
        refreshLayout.setOnRefreshListener {
            vm.refreshContent()
        }
        refreshLayout.setOnLoadMoreListener {
            vm.loadMoreContent()
        }
        saveOrdersBtn.setOnClickListener {
            // Saving with nothing picked only shows a warning and keeps the page open.
            if (vm.orders.isEmpty()) {
                CustomToast.warning("请选择至少一个订单!")
                return@setOnClickListener
            }
            // The analytics event tags the choice as single when exactly one order is picked, and
            // as multiple otherwise; for example, three picked orders give the multiple value.
            val eventMap = hashMapOf<String, String>()
            eventMap["是否选择订单"] = "已选"
            val size = vm.orders.size
            if (size == 1) {
                eventMap["是否多选"] = "单选"
            } else {
                eventMap["是否多选"] = "多选"
            }
            onPageEvent("statisitcs_select_order", eventMap)
            // Without a "callId" extra the page just closes and no caller receives the picks.
            if (intent.hasExtra("callId")) {
                CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success("orders", vm.orders))
            }
            finish()
        }

        recyclerView.addItemDecoration(
            RecyclerViewDivider.linear().dividerSize(dip(12)).asSpace().build()
        )
        recyclerView.adapter = adapter

        tvSearch.setOnClickListener {
            startForResult(
                this, Intent(this, SearchOrderActivity::class.java),
                mapOf("orderCodes" to vm.orders)
            ) { it: ActivityResult<List<OrderContentUsePage>> ->
                if (it.isSucceed) {
                    it.data?.apply {
                        // A null result list leaves the picks unchanged, but the list is redrawn
                        // either way.
                        vm.setSearchResult(this.toMutableList())
                    }
                    adapter.notifyDataSetChanged()
                    // The search page can finish the whole selection directly
                    if (it.getParam("completed", false)) {
                        if (intent.hasExtra("callId")) {
                            CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success("orders", vm.orders))
                        }
                        finish()
                    }
                }
            }
        }
    }

    fun showTips() {
        CommonDialogFragment.Builder(this)
            .setLayoutId(R.layout.common_notify_dialog_single_btn)
            .widthDp(259)
            .setText(R.id.titleTV, "温馨提示")
            .setText(
                R.id.msgTV,
                "1.多选订单时，请选择同一素材订单，以保证数据报表的准确性\r\n\r\n2.统计分析数据将在次日进行更新，而非实时数据。"
            )
            .setText(R.id.centerTV, "确定")
            .addOnClickListener(R.id.centerTV) { dialog, _ -> dialog.dismiss() }
            .build().show(supportFragmentManager, "ordersTips")
    }

    override fun bindModel() {
        vm.orderContentUsePage.observe(this) {
            // Refresh and load-more share this LiveData, so any settled state stops both spinners,
            // whichever one started the request.
            if (!it.loading()) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

            if (it.succeed()) {
                // Load-more stays enabled only while the last page reports a next page; null data
                // or a missing flag turns it off.
                refreshLayout.setEnableLoadMore(it.data?.hasNextPage == true)
            }
            if (it.failed()) {
                CustomToast.error(it.message)
            }
        }

        vm.selectedNumDes.observe(this) {
            selectedOrderNumTV.text = it
        }

        vm.orderContentList.observe(this) {
            adapter.setNewInstance(it?.toMutableList())
            adapter.hasEmptyView()
        }

        vm.showDialogLiveData.observe(this) {
            // False is also the value posted on dismissal, so it never opens a dialog.
            if (!it) {
                return@observe
            }
            val builder = SpanUtils()
                .append("该订单与已选中的订单涉及").setForegroundColor(Color.parseColor("#0d0e10"))
                .append("两个数据源").setForegroundColor(Color.parseColor("#ff3973"))
                .append("，请分别合并查看订单数据。").setForegroundColor(Color.parseColor("#0d0e10"))
                .create()
            CommonDialogFragment.Builder(this)
                .setLayoutId(R.layout.common_notify_dialog_data_ware_house)
                .setText(R.id.msgTV, builder)
                .addOnClickListener(R.id.centerTV) { dialog, _ ->
                    dialog.dismiss()
                    // Resetting to false stops a re-delivered true, for example after the activity
                    // is recreated, from showing the dialog again.
                    vm.showDialogLiveData.postValue(false)
                }
                .build().show(supportFragmentManager, "selectedOrderActivity")
        }
    }

    override fun onDestroy() {
        // Runs on every destroy while the intent has a "callId", including after a success result
        // was already sent on save or from search.
        if (intent.hasExtra("callId")) {
            CC.sendCCResult(intent.getStringExtra("callId"), CCResult.error("取消操作"))
        }
        super.onDestroy()
    }
}
