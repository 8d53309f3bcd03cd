/*
 * Fills the cancelled-order status view. After switching the layout to the CANCELED state, it
 * writes the order code and contract number as two-colour labels and wires a button that asks the
 * main screen to navigate. None of this filling happens when the view model has no orderInfo.
 */
package com.torsaro.media.ui.order.orderdetail.handler.impl

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.view.handler.StatusViewHandler
import com.torsaro.media.component.order.detail.vm.OrderDetailVM
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 投放已取消
 */
class CanceledViewHandlerImpl : StatusViewHandler {
    override fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View) {
        // Called before the null check, so the state switch happens even when orderInfo is null.
        switchView(OrderStatus.CANCELED, root)
        viewModel.orderInfo?.let {
            // Grey prefix followed by the code in dark text. Because of toString, a null orderCode
            // would show as the literal text null.
            root.findViewById<TextView>(R.id.orderStatusTipCanceledTV)
                .text = SpanUtils().append("订单编号：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append(viewModel.orderCode.toString())
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()

            root.findViewById<TextView>(R.id.tvCanceledContractNo)
                .text = SpanUtils().append("合同编码：")
                .setForegroundColor(Color.parseColor("#FF999999"))
                .append(viewModel.contractNo.toString())
                .setForegroundColor(Color.parseColor("#FF282729"))
                .create()

            root.findViewById<MaterialButton>(R.id.backHomePageBtn)
                .onClick {
                    // Posts 0 on the navigator_main_page bus channel, and whatever observes that
                    // key decides what 0 means.
                    LiveEventBus.get(
                        "navigator_main_page",
                        Int::class.java
                    ).post(0)
                }
        }
    }
}
