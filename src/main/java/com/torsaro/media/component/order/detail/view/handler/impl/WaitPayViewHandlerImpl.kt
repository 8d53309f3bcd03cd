/*
 * Renders the awaiting-payment state of the order detail page and wires up its cancel and pay
 * buttons. apply calls switchView first. Only when viewModel.orderInfo is non-null does it copy a
 * non-zero packageOrderId into the view model, fill in the amount, order code and contract number,
 * and set the click listeners. The pay path later reads that copied viewModel.packageOrderId, so
 * apply must run before the button is tapped. Orders opened from the check list get a notice
 * dialog for cancelling and a relabelled pay button, while other orders use CancelOrderDialog and
 * a refresh with needPay set.
 */
package com.torsaro.media.component.order.detail.view.handler.impl

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.leon.android.common.widgets.NotifyDialog
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.utils.OrderDetailUtil
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.view.CancelOrderDialog
import com.torsaro.media.component.order.detail.view.handler.StatusViewHandler
import com.torsaro.media.component.order.detail.vm.OrderDetailVM
import org.jetbrains.anko.sdk27.coroutines.onClick

class WaitPayViewHandlerImpl : StatusViewHandler {

    override fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View) {
        switchView(OrderStatus.WAIT_PAY, root)
        viewModel.orderInfo?.apply {
            // Zero is treated as no package order, so it is skipped and any value the view model
            // already holds is not overwritten.
            if (packageOrderId != 0) {
                viewModel.packageOrderId = packageOrderId
            }

            root.findViewById<CustomFontTextView>(R.id.tvOrderAmount).text =
                OrderDetailUtil.getSpannableString("¥$displayAmount", 19, 15, 15)//更改字体显示
            // The label and the value are appended as separate spans so each gets its own colour;
            // if orderCode is null, the string template renders it as the text null.
            root.findViewById<TextView>(R.id.tvTotalScreenAndApartment).text = SpanUtils().append("订单编号：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append("${viewModel.orderCode}")
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()
            root.findViewById<TextView>(R.id.tvW8PayContractNo).text = SpanUtils().append("合同编码：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append("${viewModel.contractNo}")
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()

            // The listener is set inside apply, so each call to apply replaces the previous
            // listener on this button.
            root.findViewById<MaterialButton>(R.id.cancelOrderBtn).onClick {

                //投屏订单列表过来的
                if (viewModel.fromCheckList) {
                    // Orders from the check list skip CancelOrderDialog and use the notice dialog,
                    // which cancels with a fixed reason instead.
                    clickCancelFromCheckMessage(viewModel, context, root)
                    return@onClick
                }

                val dialog = CancelOrderDialog.newInstance(context.supportFragmentManager)
                dialog.setTitle("取消订单")
                        .setMessage("订单取消后将无法恢复～")
                dialog.setOnConfirmClickListener {
                    // The confirm callback supplies the reason that is passed straight to
                    // cancelOrder.
                    viewModel.cancelOrder(it)
                }
                dialog.show()
            }

            root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).onClick {
                // This packageOrderId is the orderInfo field captured by the apply block, not the
                // view-model copy. When it is non-zero, the helper chooses between paying directly
                // and prompting about the unpaid package, and the detail is refreshed right after
                // in either case.
                if (packageOrderId != 0) {
                    //弹框显示后刷新页面
                    clickConfirmFromCheckMessage(viewModel, context, root)
                    viewModel.refreshOrderDetail()
                    return@onClick
                }
                // The button is disabled so repeated taps do not start more refreshes, and needPay
                // is set before refreshOrderDetail so that the refresh sees it.
                root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).isEnabled = false
                viewModel.needPay = true
                viewModel.refreshOrderDetail() //刷新订单详情
            }

            // 投屏过来的 按钮名字改为立即支付
            if (viewModel.fromCheckList){
                root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).visibility = View.VISIBLE
                root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).text ="立即支付"
            }else{
                root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Used only for check-list orders. Confirming cancels with the reason 其他, and the cancel
     * button only dismisses the dialog.
     */
    private fun clickCancelFromCheckMessage(viewModel: OrderDetailVM,
                                            context: FragmentActivity,
                                            root: View) {
        val dialog = NotifyDialog.newInstance(context.supportFragmentManager)
        dialog.setTitle("温馨提醒")
                .setMessage("您确定取消此次投放吗？（若本订单使用的套餐码未支付将一并取消购买）")
                .setBtnCancel("再想想")
                .setBtnConfirm("确定")
        dialog.setOnConfirmClickListener { viewModel.cancelOrder("其他") }
        dialog.setOnCancelClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Reached from the pay button only when orderInfo.packageOrderId is non-zero. The decision
     * then rests on the view-model copy that apply wrote earlier.
     */
    private fun clickConfirmFromCheckMessage(viewModel: OrderDetailVM,
                                            context: FragmentActivity,
                                            root: View) {
        // Example: if apply copied 5 into viewModel.packageOrderId, a tap takes the dialog branch.
        // A value of 0 means nothing was copied, and the tap falls back to the same disable,
        // needPay and refresh steps a plain order uses.
        if (viewModel.packageOrderId==0){
            root.findViewById<MaterialButton>(R.id.continuePayOrderBtn).isEnabled = false
            viewModel.needPay = true
            viewModel.refreshOrderDetail() //刷新订单详情
            return
        }else{
            val dialog = NotifyDialog.newInstance(context.supportFragmentManager)
            dialog.setTitle("温馨提醒")
                    .setMessage("本次投放使用的套餐还未支付，请先支付，完成套餐购买")
                    .setBtnCancel("再想想")
                    .setBtnConfirm("立即查看")
            dialog.setOnConfirmClickListener {
                // Confirming makes an async CC call to the app component's app_cpr_detail_package
                // action, passing orderId and packageOrderId. Its result is not observed here.
                CC.obtainBuilder("app")
                        .setContext(context)
                        .setActionName("app_cpr_detail_package")
                        .addParam("orderId", viewModel.orderId)
                        .addParam("packageOrderId", viewModel.packageOrderId)
                        .build()
                        .callAsync() }
            dialog.setOnCancelClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
