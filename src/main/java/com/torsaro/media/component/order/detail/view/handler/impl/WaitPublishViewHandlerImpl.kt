/*
 * Renders the awaiting-publish state of the order detail page. apply calls switchView, and then,
 * only when viewModel.orderInfo is non-null, fills in the order code and contract number. It also
 * routes the material button to an async CC call to the app component's app_upload_material
 * action, with the order id as guid. Finally it styles a review-status strip and sets the button
 * label from execStatus.
 */
package com.torsaro.media.component.order.detail.view.handler.impl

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

class WaitPublishViewHandlerImpl : StatusViewHandler {
    override fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View) {
        switchView(OrderStatus.WAIT_PUBLISH, root)
        viewModel.orderInfo?.apply {
            // Each line appends a grey label and a dark value as separate spans; a null orderCode
            // or contractNo renders as the text null through the template.
            root.findViewById<TextView>(R.id.orderStatusTipWaitPublishTV).text = SpanUtils().append("订单编号：")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .append("${viewModel.orderCode}")
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .create()

            root.findViewById<TextView>(R.id.tvW8PublishContractNo).text = SpanUtils().append("合同编码：")
                    .setForegroundColor(Color.parseColor("#FF999999"))
                    .append("${viewModel.contractNo}")
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .create()

            // The call target is the same for every execStatus; only the button label changes in
            // the branches below.
            root.findViewById<MaterialButton>(R.id.changeMaterialWaitPublishBtn).onClick {
                CC.obtainBuilder("app")
                        .setActionName("app_upload_material")
                        .addParam("guid", viewModel.orderId)
                        .build()
                        .callAsync()
            }

            // 1, 3 and 2 show the strip tinted orange, red or blue with matching text. Any other
            // value hides the strip. The 0x0D alpha is 13/255, about 5% opacity.
            if (execStatus == 1) {
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).visibility = View.VISIBLE
                // Each property set looks the same view up again under root, so the id must
                // resolve in every branch.
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).setBackgroundColor(Color.parseColor("#0DFF6D39"))
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text = "审核中"
                root.findViewById<MaterialButton>(R.id.changeMaterialWaitPublishBtn).text = "更换素材"
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).setTextColor(Color.parseColor("#ff6d39"))
            } else if (execStatus == 3) {
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).setBackgroundColor(Color.parseColor("#0Dff3973"))
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text = "审核失败"
                root.findViewById<MaterialButton>(R.id.changeMaterialWaitPublishBtn).text = "更换素材"
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).setTextColor(Color.parseColor("#ff3973"))
            } else if (execStatus == 2) {
                // 审核通过, as the running order shows it.
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text = "审核通过"
                // Every state that shows the strip, including a passed review, labels the button
                // as replacing the material rather than uploading it.
                root.findViewById<MaterialButton>(R.id.changeMaterialWaitPublishBtn).text = "更换素材"
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).setBackgroundColor(Color.parseColor("#0D6296FF"))
                root.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).setTextColor(Color.parseColor("#6296FF"))
            } else {
                // This covers 0, negative numbers and any unlisted code: the button asks for an
                // upload, and the strip is hidden, keeping its last background and text.
                root.findViewById<MaterialButton>(R.id.changeMaterialWaitPublishBtn).text = "上传素材"
                root.findViewById<LinearLayout>(R.id.llMaterialStatusWaitPublish).visibility = View.GONE
            }

        }
    }
}
