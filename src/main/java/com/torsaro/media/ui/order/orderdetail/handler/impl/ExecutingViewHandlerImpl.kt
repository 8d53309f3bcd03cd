/*
 * Fills in the order detail screen for an order in the executing state. After switching the
 * section views to that state, it writes the order and contract numbers as two-colour spans and
 * wires a button that opens play details through a CC component call. It then styles a material
 * review badge from `execStatus` and wires an upload-or-replace material button. Nothing after the
 * view switch runs when the view model has no `orderInfo`, so those views keep whatever they
 * showed before.
 */
package com.torsaro.media.ui.order.orderdetail.handler.impl

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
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

class ExecutingViewHandlerImpl : StatusViewHandler {
    override fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View) {
        //显示隐藏视图
        switchView(OrderStatus.EXECUTING, root)

        //赋值
        val orderInfo = viewModel.orderInfo ?: return

        // The status description is a fixed string resource, not derived from `orderInfo`.
        root.findViewById<TextView>(R.id.orderStatusDescExecutingTV)
                .setText(R.string.order_info_pay_status_order_doing)

        // In SpanUtils each style call applies to the text most recently appended, so the first
        // colour styles the label and the second styles the number.
        root.findViewById<TextView>(R.id.orderStatusTipExecutingTV).text = SpanUtils().apply {
            append("订单编号：")
            setForegroundColor(Color.parseColor("#FF999999"))
            append("${viewModel.orderCode}")
            setForegroundColor(Color.parseColor("#FF282729"))
        }.create()

        root.findViewById<TextView>(R.id.tvDoingContractNo).text = SpanUtils().apply {
            append("合同编码：")
            setForegroundColor(Color.parseColor("#FF999999"))
            append("${viewModel.contractNo}")
            setForegroundColor(Color.parseColor("#FF282729"))
        }.create()

        //查看播放详情
        root.findViewById<MaterialButton>(R.id.playDetailInfoExecutingBtn).onClick {
            // `type` is read from the view model when the button is clicked, while `dateList`
            // below comes from the `orderInfo` captured when `apply` ran; an order with no
            // `packageInfo` sends "CPD", any other sends "CPR".
            val type = if (viewModel.orderInfo?.packageInfo==null) "CPD" else "CPR"
            // Sends an async request to the "app" component's devices detail action with the order
            // id, target dates and type, so the click handler does not wait on the result.
            CC.obtainBuilder("app")
                    .setActionName("app_order_devices_detail")
                    .addParam("guid",viewModel.orderId)
                    .addParam(
                            "targetDates",
                            orderInfo.dateList
                    )
                    .addParam("type",type)
                    .build().callAsync()
        }

        // The badge is made visible first so a `GONE` left by an earlier call with status 0 is
        // undone before the branches below restyle it.
        root.findViewById<LinearLayout>(R.id.llMaterialStatusExecuting).visibility = View.VISIBLE
        // Status 2, 1 and 3 each set their own background, label and text colour; any other value,
        // 0 included, hides the badge.
        if (orderInfo.execStatus == 2) {
            //审核通过
            root.findViewById<LinearLayout>(R.id.llMaterialStatusExecuting).setBackgroundColor(Color.parseColor("#1A6296FF"))
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setText("审核通过")
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setTextColor(Color.parseColor("#6296FF"))
        } else if (orderInfo.execStatus == 1) {
            //审核中
            root.findViewById<LinearLayout>(R.id.llMaterialStatusExecuting).setBackgroundColor(Color.parseColor("#1AFF6D39"))
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setText("审核中")
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setTextColor(Color.parseColor("#FF6D39"))
        }else if (orderInfo.execStatus == 3) {
            //审核失败
            root.findViewById<LinearLayout>(R.id.llMaterialStatusExecuting).setBackgroundColor(Color.parseColor("#1Aff3973"))
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setText("审核失败")
            root.findViewById<TextView>(R.id.tvMaterialStatusExecuting).setTextColor(Color.parseColor("#ff3973"))
        } else {
            //未上传
            root.findViewById<LinearLayout>(R.id.llMaterialStatusExecuting).visibility = View.GONE
        }

        //上传或更换素材
        if (viewModel.orderInfo?.execStatus == 0) {
            // Only status 0 gets the upload label; every other value, including ones with no
            // badge, gets the replace label.
            root.findViewById<MaterialButton>(R.id.changeMaterialExecutingBtn).text = "上传素材"
        } else {
            root.findViewById<MaterialButton>(R.id.changeMaterialExecutingBtn).text = "更换素材"
        }
        // Both labels launch the same upload action, which receives only the order id.
        root.findViewById<MaterialButton>(R.id.changeMaterialExecutingBtn).onClick {
            CC.obtainBuilder("app")
                    .setActionName("app_upload_material")
                    .addParam("guid",viewModel.orderId)
                    .build()
                    .callAsync()

        }
    }
}
