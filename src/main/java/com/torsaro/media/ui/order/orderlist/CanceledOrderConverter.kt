/*
 * Binds one canceled-order row of the order list, filling the card's text from a
 * RspGetOrderPage.ListBean, greying the status chip, hiding the optional icon, dividers and both
 * action buttons, and wiring tap handlers. The list adapter calls convert for each bound holder.
 * Because recycled holders keep whatever their last bind set, convert sets every text, color,
 * visibility and listener it touches on every call. A tap on the card or the status chip opens
 * order detail only after LoginHelper.isRealName passes for the current activity.
 */
package com.torsaro.media.ui.order.orderlist

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.leon.android.common.app.AppManager
import com.leon.android.common.extensions.gone
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage

import org.jetbrains.anko.textColor

/**
 * Holds no state of its own, so one instance can serve every canceled row.
 */
class CanceledOrderConverter : OrderConverter {
    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {
        val itemView = holder.itemView
        // An empty or null contentName shows the fixed placeholder text instead, and the same test
        // below picks the lighter gray text color so the placeholder looks muted.
        itemView.findViewById<TextView>(R.id.contentNameTV).text = if (TextUtils.isEmpty(item.contentName)) "虚位以待" else item.contentName
        itemView.findViewById<TextView>(R.id.text_view_pre_date).text = item.getDisplayPreDayDesc(item)
        itemView.findViewById<TextView>(R.id.contentDateTV).text = item.getDisplayValidDayDesc(item)
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).text = item.orderStatusName
        // The label is built by string concatenation, so deviceCount 3 gives 共3个屏幕.
        itemView.findViewById<TextView>(R.id.deviceCountTV).text = "共" + item.deviceCount + "个屏幕"
        itemView.findViewById<TextView>(R.id.amountTV).text = item.displayAmount
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).setImageResource(getMaterialCheckStatusIcon(item.execStatus))
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).text = if (item.execStatus == 0) "上传素材" else "更换素材"

        itemView.findViewById<TextView>(R.id.contentNameTV).textColor = if (TextUtils.isEmpty(item.contentName)) Color.parseColor("#FF999999") else Color.parseColor("#FF282729")
        // The chip uses gray text at alpha 0xCC on a fill of the same gray at alpha 0x1A, while
        // the completed and executing converters use darker and accent base colors.
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setTextColor(Color.parseColor("#CC999999"))
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setBackgroundColor(Color.parseColor("#1A999999"))
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).setTextColor(if (item.execStatus == 0) Color.parseColor("#FFFF3973") else Color.parseColor("#FF282729"))

        // Canceled rows show only text and the status chip, and each optional view is hidden
        // explicitly because another converter may have made it visible on this recycled holder.
        itemView.findViewById<View>(R.id.div).gone()
        itemView.findViewById<ImageView>(R.id.materialCheckStatusIV).gone()
        itemView.findViewById<View>(R.id.btnDiv).gone()
        itemView.findViewById<MaterialButton>(R.id.flowSourceBTN).gone()
        itemView.findViewById<MaterialButton>(R.id.uploadMaterialBTN).gone()

        // If the real-name check fails the tap does nothing here, and the cast needs the current
        // activity to be a FragmentActivity or it throws ClassCastException.
        itemView.findViewById<MaterialButton>(R.id.orderStatusTV).setOnClickListener {
            if (LoginHelper.isRealName(AppManager.getInstance().currentActivity() as FragmentActivity)) {
                Navigator.navigateToOrderDetailActivityFromList(itemView.context, item.guid)
            }
        }

        // The card uses the same guard and destination as the chip, so a tap anywhere on the row
        // behaves the same.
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
