/*
 * Binds a completed-order row, with the same text fields and empty-name placeholder as the other
 * converters, a dark status chip, a visible material-check icon and divider, and the flow-source
 * button as the only visible action. The FragmentManager passed to the constructor is kept for the
 * converter's lifetime and handed to fetchQrCode when the flow-source button is tapped. Every tap
 * handler first requires LoginHelper.isRealName on the current activity, which must be a
 * FragmentActivity for the cast to succeed. Visibility is set for all five optional views on every
 * bind, so recycled holders show the right set.
 */
package com.torsaro.media.ui.order.orderlist

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.leon.android.common.app.AppManager
import com.leon.android.common.extensions.gone
import com.leon.android.common.extensions.visible
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage

import org.jetbrains.anko.textColor

/**
 * fragmentManager is read only inside the flow-source click lambda, so it is used at tap time
 * rather than at bind time.
 */
class CompletedOrderConverter(val fragmentManager: FragmentManager) : OrderConverter {
    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.contentNameTV).text = if (TextUtils.isEmpty(item.contentName)) "虚位以待" else item.contentName
        itemView.findViewById<TextView>(R.id.text_view_pre_date).text = item.getDisplayPreDayDesc(item)
        itemView.findViewById<TextView>(R.id.contentDateTV).text = item.getDisplayValidDayDesc(item)
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).text = item.orderStatusName
        itemView.findViewById<TextView>(R.id.deviceCountTV).text = "共" + item.deviceCount + "个屏幕"
        itemView.findViewById<TextView>(R.id.amountTV).text = item.displayAmount
        // The icon resource comes from execStatus via getMaterialCheckStatusIcon, and unlike
        // canceled rows the icon is shown below.
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).setImageResource(getMaterialCheckStatusIcon(item.execStatus))
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).text = if (item.execStatus == 0) "上传素材" else "更换素材"
        itemView.findViewById<TextView>(R.id.contentNameTV).textColor = if (TextUtils.isEmpty(item.contentName)) Color.parseColor("#FF999999") else Color.parseColor("#FF282729")
        // Text #FF282729 and fill #1A282729 share one RGB, with alpha 0xFF against 0x1A, so the
        // chip background is a faint tint of its own text color.
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setTextColor(Color.parseColor("#FF282729"))
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setBackgroundColor(Color.parseColor("#1A282729"))
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).setTextColor(if (item.execStatus == 0) Color.parseColor("#FFFF3973") else Color.parseColor("#FF282729"))
        // The divider, check icon and flow-source button are shown, while the button divider and
        // upload button are hidden, which leaves the flow-source button standing alone.
        itemView.findViewById<View>(R.id.div).visible()
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).visible()
        itemView.findViewById<View>(R.id.btnDiv).gone()
        itemView.findViewById<MaterialButton>(R.id.flowSourceBTN).visible()
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).gone()

        // The order of steps is the real-name check, then the buttonTraceClicked gate, then
        // setting the flag before fetchQrCode runs, so further taps are dropped while the flag
        // stays true.
        itemView.findViewById<MaterialButton>(R.id.flowSourceBTN).setOnClickListener {
            if (!LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                return@setOnClickListener
            }
            // The flag is not stored on the item, so it is not kept per row, and while it is true
            // the flow-source taps on other rows are ignored too.
            if (buttonTraceClicked) return@setOnClickListener
            buttonTraceClicked = true
            fetchQrCode(itemView.context, fragmentManager, item.guid)
        }

        // After the real-name check, the chip and the card open order detail for item.guid, and a
        // failed check does nothing here.
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setOnClickListener {
            if (LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                Navigator.navigateToOrderDetailActivityFromList(itemView.context, item.guid)
            }
        }

        itemView.findViewById<MaterialCardView>(R.id.orderItemCard).setOnClickListener {
            if (LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                Navigator.navigateToOrderDetailActivityFromList(itemView.context, item.guid)
            }
        }

        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).setOnClickListener {
            if (LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                Navigator.navigateToUploadMaterialActivity(itemView.context, item.guid.toString())
            }
        }
    }
}
