/*
 * Binds an executing-order row, the only state among these converters where every optional view is
 * shown: the material-check icon, both dividers, the flow-source button and the upload button.
 * Text, the placeholder and the upload label follow the same rules as the canceled and completed
 * converters, while the status chip uses the #FF3973 accent on a translucent tint of the same
 * color. Taps lead to order detail, material upload, or fetchQrCode with the held FragmentManager,
 * and each runs only after LoginHelper.isRealName passes for the current activity, which must be a
 * FragmentActivity.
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
import com.leon.android.common.extensions.visible
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage

import org.jetbrains.anko.textColor

/**
 * fragmentManager is captured by the flow-source click lambda and passed to fetchQrCode only when
 * that button is tapped.
 */
class ExecutingOrderConverter(val fragmentManager: FragmentManager) : OrderConverter {
    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {
        val itemView = holder.itemView
        // An empty or null contentName shows the placeholder text, and it also gets the lighter
        // gray color set a few lines below.
        itemView.findViewById<TextView>(R.id.contentNameTV).text = if (TextUtils.isEmpty(item.contentName)) "虚位以待" else item.contentName
        itemView.findViewById<TextView>(R.id.text_view_pre_date).text = item.getDisplayPreDayDesc(item)
        itemView.findViewById<TextView>(R.id.contentDateTV).text = item.getDisplayValidDayDesc(item)
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).text = item.orderStatusName
        itemView.findViewById<TextView>(R.id.deviceCountTV).text = "共" + item.deviceCount + "个屏幕"
        itemView.findViewById<TextView>(R.id.amountTV).text = item.displayAmount
        // The check icon is chosen from execStatus by getMaterialCheckStatusIcon and is made
        // visible further down.
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).setImageResource(getMaterialCheckStatusIcon(item.execStatus))
        // execStatus 0 selects the first label here and the accent text color below, while any
        // other value, such as 1 or -1, selects the second label and dark text.
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).text = if (item.execStatus == 0) "上传素材" else "更换素材"
        itemView.findViewById<TextView>(R.id.contentNameTV).textColor = if (TextUtils.isEmpty(item.contentName)) Color.parseColor("#FF999999") else Color.parseColor("#FF282729")
        // The accent text sits on the same RGB at alpha 0x1A, so the chip reads as a light tint of
        // its label color.
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setTextColor(Color.parseColor("#FFFF3973"))
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setBackgroundColor(Color.parseColor("#1AFF3973"))
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).setTextColor(if (item.execStatus == 0) Color.parseColor("#FFFF3973") else Color.parseColor("#FF282729"))
        // All five optional views are made visible explicitly, because a recycled holder may come
        // from a completed or canceled row that hid some of them.
        itemView.findViewById<View>(R.id.div).visible()
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).visible()
        itemView.findViewById<View>(R.id.btnDiv).visible()
        itemView.findViewById<MaterialButton>(R.id.flowSourceBTN).visible()
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).visible()


        // A tap first needs the real-name check, then is dropped if buttonTraceClicked is already
        // true, and otherwise sets the flag before calling fetchQrCode so a quick second tap
        // cannot start another fetch.
        itemView.findViewById<MaterialButton>(R.id.flowSourceBTN).setOnClickListener {
            if (!LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                return@setOnClickListener
            }
            if (buttonTraceClicked) return@setOnClickListener
            buttonTraceClicked = true
            fetchQrCode(itemView.context, fragmentManager, item.guid)
        }

        // The status chip and the card share one behavior, opening order detail for item.guid when
        // the real-name check passes.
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

        // The upload screen receives the guid converted to a String, whereas detail navigation
        // gets item.guid unchanged.
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).setOnClickListener {
            if (LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                Navigator.navigateToUploadMaterialActivity(itemView.context, item.guid.toString())
            }
        }
    }
}
