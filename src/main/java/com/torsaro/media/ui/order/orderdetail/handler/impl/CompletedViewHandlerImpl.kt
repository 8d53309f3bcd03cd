/*
 * Fills the completed-order status view. It switches the layout to COMPLETED and then, if
 * orderInfo exists, sets up the rating button, the validity date, the order code and contract
 * labels, and a button that opens the per-device play summary. Both buttons start other components
 * through CC calls to the app component by action name. A successful rating call asks the view
 * model to reload the order detail.
 */
package com.torsaro.media.ui.order.orderdetail.handler.impl

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.view.handler.StatusViewHandler
import com.torsaro.media.component.order.detail.vm.OrderDetailVM
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 投放完成
 */
class CompletedViewHandlerImpl : StatusViewHandler {

    override fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View) {
        switchView(OrderStatus.COMPLETED, root)
        viewModel.orderInfo?.let { orderInfo ->
            if (orderInfo.appralId != 0) {
                root.findViewById<MaterialButton>(R.id.commentOrderBtn)
                    .setBackgroundResource(R.drawable.common_btn_disable)
            }
            // 评价按钮
            root.findViewById<MaterialButton>(R.id.commentOrderBtn).onClick {
                // 未评价
                if (orderInfo.appralId == 0) {
                    // 去评价页面
                    val cc = CC.obtainBuilder("app")
                        .setActionName("app_order_rating")
                        .addParam("guid", viewModel.orderId)
                        .build()

                    // Only a successful result triggers a refresh, and any other result leaves the
                    // screen as it is.
                    cc.callAsync { _, result ->
                        if (result.isSuccess) {
                            viewModel.refreshOrderDetail()
                        }
                    }
                } else {
                    // Already rated, so the click does nothing.
                    return@onClick
                }
            }

            root.findViewById<TextView>(R.id.text_view_valid_date)
                .text = viewModel.validDate
            // Hidden unless hasValidDate is true, so the text set above only shows when there is a
            // date.
            root.findViewById<TextView>(R.id.text_view_valid_date).visibility =
                if (viewModel.hasValidDate()) View.VISIBLE else View.GONE

            root.findViewById<TextView>(R.id.orderCodeTV)
                .text = SpanUtils().append("订单编号：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append(viewModel.orderCode.toString())
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()

            root.findViewById<TextView>(R.id.tvCompletedContractNo)
                .text = SpanUtils().append("合同编码：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append(viewModel.contractNo.toString())
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()

            // 投放详情汇总
            root.findViewById<MaterialButton>(R.id.playDetailInfoFinishBtn).onClick {
                // Reads viewModel.orderInfo at click time instead of the captured orderInfo, so
                // the order as it stands when clicked decides the type. No packageInfo means CPD,
                // otherwise CPR.
                val type = if (viewModel.orderInfo?.packageInfo == null)
                    "CPD" else "CPR"
                // callAsync is given no callback here, so whether the summary screen opened is not
                // checked.
                CC.obtainBuilder("app")
                    .setActionName("app_order_devices_detail")
                    .addParam("guid", viewModel.orderId)
                    .addParam("targetDates", orderInfo.dateList)
                    .addParam("type", type)
                    .build()
                    .callAsync()
            }
        }
    }
}
