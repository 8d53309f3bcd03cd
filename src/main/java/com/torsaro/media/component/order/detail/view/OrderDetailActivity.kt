/*
 * Reads the launch extras into the view model and starts the detail load, puts both fragments into
 * their frames at once, and lets two tabs switch between them. Every later change arrives through
 * bindModel: each detail result decides whether the tab bar shows and, at most once per pay
 * request, which pay step opens. A successful cancel, or a pay or upload event from another
 * screen, reloads the detail through refreshOrderDetail. The view model is the state these steps
 * share.
 */
package com.torsaro.media.component.order.detail.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.NotifyDialog
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.fragment.OrderDetailFragment
import com.torsaro.media.component.order.detail.view.fragment.OrderFlowPicContainFragment
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

/**
 * 订单详情: reached only through the CC action order/order_detail. Hosts OrderDetailFragment and,
 * once the order plays (executing or completed), its lift photos (OrderFlowPicContainFragment)
 * with their search. When the detail was loaded to pay (from the put-in submit, or "continue pay"),
 * GetOrderDetailTask's codes route it: -10086 no pay password, -10000 balance too low, else the
 * pay screen.
 */
class OrderDetailActivity : BaseActivity() {

    /**
     * Activity-scoped, so it keeps needPay, the launch flags and the last loaded order across
     * configuration changes.
     */
    val viewModel: OrderDetailVM by viewModels()

    override fun getLayoutId(): Int = R.layout.order_activity_order_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Answers the CC call that opened this screen with success right away, before any data
        // loads.
        CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success())
        viewModel.fromCheckList = intent.getBooleanExtra("fromCheckList", false)
        // Defaults to 0 when the extra is absent.
        viewModel.packageOrderId = intent.getIntExtra("packageOrderId", 0)
        // needPay must be set before the load starts, because the detail observer reads it when
        // the result arrives.
        viewModel.needPay = intent.getBooleanExtra("fromPutin", false)
        // A missing guid is passed on as -1.
        viewModel.getOrderDetailInfo(intent.getIntExtra("guid", -1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // commitNow attaches both fragments before any tab click can change their frames'
        // visibility.
        supportFragmentManager.beginTransaction()
            .replace(R.id.orderDetailFL, OrderDetailFragment.newInstance())
            .replace(R.id.flowPicFL, OrderFlowPicContainFragment.newInstance())
            .commitNow()
        findViewById<View>(R.id.backIV).setOnClickListener { finish() }
        findViewById<View>(R.id.detailTabTV).setOnClickListener { showFlowPic(false) }
        findViewById<View>(R.id.flowPicTabTV).setOnClickListener { showFlowPic(true) }
        findViewById<View>(R.id.searchFlowPicTV).setOnClickListener {
            // Sends viewModel.orderInfo as it stands at the tap; the empty callback ignores any
            // result.
            startForResult<Any>(Intent(this, FlowPicSearchActivity::class.java), mapOf("orderInfo" to viewModel.orderInfo)) {}
        }
    }

    /**
     * show true hides the detail and shows the photo frame with its search button. The two tab
     * views mark the shown side through isSelected, so only one of them is selected at a time.
     */
    private fun showFlowPic(show: Boolean) {
        findViewById<View>(R.id.orderDetailFL).visibility = if (show) View.GONE else View.VISIBLE
        findViewById<View>(R.id.flowPicFL).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.searchFlowPicTV).visibility = if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.detailTabTV).isSelected = !show
        findViewById<TextView>(R.id.flowPicTabTV).isSelected = show
    }

    override fun bindModel() {
        viewModel.orderDetail.observe(this) {
            val info = it.data?.orderInfo
            // Failed results, and results without orderInfo, change nothing on screen.
            if (!it.succeed() || info == null) return@observe
            // Statuses "3" and "4" are the only ones that show the tabs; a reload to any other
            // status hides them again.
            findViewById<View>(R.id.tabsLL).visibility =
                if (info.orderStatus == "3" || info.orderStatus == "4") View.VISIBLE else View.GONE
            // Pay steps run only for a detail loaded to pay whose status is "0". needPay is
            // cleared first, so later reloads after a cancel or a pay event do not open them
            // again. Example: fromPutin true and code -10000 open the recharge dialog once; the
            // reload after order_pay_succeed finds needPay false and only updates the tabs.
            if (!viewModel.needPay || info.orderStatus != "0") return@observe
            viewModel.needPay = false
            // The branch is chosen by the code of a result that already passed succeed(); any code
            // other than the two below opens app_order_pay with guid, displayAmount and
            // clienteleName.
            when (it.code) {
                -10086 -> NotifyDialog.newInstance(supportFragmentManager).apply {
                    setTitle("提示").setMessage("您还没有设置支付密码，请先设置支付密码再继续")
                        .setBtnConfirm("前往设置").setBtnCancel("稍等")
                    setOnConfirmClickListener {
                        // Opens account security with viewId 4 and names this screen as the caller
                        // in from.
                        CC.obtainBuilder("app").setContext(this@OrderDetailActivity)
                            .setActionName("app_account_security")
                            .addParam("viewId", 4).addParam("from", "OrderDetailActivity")
                            .build().callAsync()
                    }
                }.show()
                -10000 -> NotifyDialog.newInstance(supportFragmentManager).apply {
                    setTitle("温馨提醒").setMessage("您的余额不足，请先充值再支付")
                        .setBtnConfirm("去充值").setBtnCancel("稍等")
                    setOnConfirmClickListener {
                        CC.obtainBuilder("app").setContext(this@OrderDetailActivity)
                            .setActionName("app_account_recharge").build().callAsync()
                    }
                }.show()
                else -> CC.obtainBuilder("app").setContext(this)
                    .setActionName("app_order_pay")
                    .addParam("guid", info.guid)
                    .addParam("amount", info.displayAmount)
                    .addParam("clienteleName", info.clienteleName)
                    .build().callAsync()
            }
        }
        // Only the two final states act; a result that is neither succeed nor failed is ignored.
        viewModel.cancelOrder.observe(this) {
            if (it.succeed()) {
                CustomToast.succeed("订单已取消")
                // The reload also reapplies the tab rule to the new status.
                viewModel.refreshOrderDetail()
            } else if (it.failed()) {
                CustomToast.error(it.message)
            }
        }
        // Paying or uploading material elsewhere changes this order's state.
        LiveEventBus.get("order_pay_succeed", Int::class.java).observe(this) { viewModel.refreshOrderDetail() }
        // Both events reload whatever their payload, so a pay or upload for any order refreshes
        // this one.
        LiveEventBus.get("upload_material", String::class.java).observe(this) { viewModel.refreshOrderDetail() }
    }
}
