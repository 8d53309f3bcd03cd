/*
 * Fills one order-list row for an unpaid order and wires its click handlers. It writes a fixed
 * placeholder into the content-name slot and shows the pre-display and validity descriptions that
 * the item computes itself. It also shows the status name, device count and amount, and tints the
 * status button. The divider, material-check icon and action buttons are hidden. Each handler
 * re-checks real-name status through LoginHelper against the current foreground activity, so
 * nothing opens until that check passes.
 */
package com.torsaro.media.ui.order.orderlist

import android.graphics.Color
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

internal class UnpaidOrderConverter :
    OrderConverter {

    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.contentNameTV).text = "虚位以待"
            findViewById<TextView>(R.id.contentNameTV).textColor = Color.parseColor("#FF999999")
            findViewById<TextView>(R.id.text_view_pre_date).text = item.getDisplayPreDayDesc(item)
            findViewById<TextView>(R.id.contentDateTV).text = item.getDisplayValidDayDesc(item)
            findViewById<MaterialButton>(R.id.orderStatusTV).text = item.orderStatusName
            findViewById<TextView>(R.id.deviceCountTV).text = "共${item.deviceCount}个屏幕"
            findViewById<TextView>(R.id.amountTV).text = item.displayAmount
            findViewById<MaterialButton>(R.id.orderStatusTV).apply {
                setTextColor(Color.parseColor("#CC2D2CB6"))
                setBackgroundColor(Color.parseColor("#1A2D2CB6"))
            }
            // These views are hidden so the unpaid row shows no divider, check icon or action
            // buttons.
            findViewById<View>(R.id.div).gone()
            findViewById<ImageView>(R.id.materialCheckStatusIV).gone()
            findViewById<View>(R.id.btnDiv).gone()
            findViewById<MaterialButton>(R.id.flowSourceBTN).gone()
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).gone()

            findViewById<MaterialButton>(R.id.orderStatusTV).setOnClickListener {
                // The cast requires the foreground activity tracked by AppManager to be a
                // FragmentActivity and throws a ClassCastException otherwise; isRealName then
                // decides whether the detail screen opens for this order's guid.
                val currentActivity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(currentActivity)) {
                    Navigator.navigateToOrderDetailActivityFromList(
                        context,
                        item.guid
                    )
                }
            }
            // Tapping anywhere on the card does the same as tapping the status button.
            findViewById<MaterialCardView>(R.id.orderItemCard).setOnClickListener {
                val currentActivity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(currentActivity)) {
                    Navigator.navigateToOrderDetailActivityFromList(
                        context,
                        item.guid
                    )
                }
            }
            // Unlike the detail handlers, the upload screen takes the guid as a String.
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).setOnClickListener {
                val currentActivity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(currentActivity)) {
                    Navigator.navigateToUploadMaterialActivity(
                        context,
                        item.guid.toString()
                    )
                }
            }

        }
    }
}
