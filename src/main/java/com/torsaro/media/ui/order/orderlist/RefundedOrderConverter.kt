/*
 * Fills an order row for the refunded status, code 5 in the adapter's map. It writes the same text
 * fields and icon as the preparing converter, with the status badge in its own color. It then
 * hides the divider, check icon and both action buttons, undoing what the preparing converter may
 * have shown on a recycled row. It holds no fragment manager because it offers no QR trace action.
 * Clicks on the badge or the card open the order detail screen only when LoginHelper accepts the
 * current activity's real-name check.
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

class RefundedOrderConverter : OrderConverter {
    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {

        // Inside run, findViewById and context refer to holder.itemView, the recycled row being
        // bound.
        holder.itemView.run {

            // content name
            findViewById<TextView>(R.id.contentNameTV).text =
                    if (item.contentName.isNullOrEmpty()) "虚位以待"
                    else item.contentName
            findViewById<TextView>(R.id.text_view_pre_date).text = item.getDisplayPreDayDesc(item)
            findViewById<TextView>(R.id.contentDateTV).text = item.getDisplayValidDayDesc(item)

            // order status
            findViewById<MaterialButton>(R.id.orderStatusTV).text = item.orderStatusName

            // device count
            findViewById<TextView>(R.id.deviceCountTV).text = "共${item.deviceCount}个屏幕"

            // amount
            findViewById<TextView>(R.id.amountTV).text = item.displayAmount

            // material check status
            findViewById<ImageView>(R.id.materialCheckStatusIV).setImageResource(
                getMaterialCheckStatusIcon(item.execStatus)
            )

            // upload material btn show
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).text =
                    if (item.execStatus ==0 ) "上传素材" else "更换素材"

            // colors
            findViewById<TextView>(R.id.contentNameTV).textColor = if (item.contentName.isNullOrEmpty()) Color.parseColor(
                "#FF999999"
            ) else Color.parseColor("#FF282729")
            // Same CC text alpha and 1A background alpha as the preparing badge, over this
            // converter's own base color.
            findViewById<MaterialButton>(R.id.orderStatusTV).setTextColor(
                Color.parseColor(
                    "#CCE95A27"
                )
            )
            findViewById<MaterialButton>(R.id.orderStatusTV).setBackgroundColor(
                Color.parseColor(
                    "#1AE95A27"
                )
            )
            // The upload button's label and color are still set from execStatus even though the
            // button is hidden below.
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).setTextColor(
                if (item.execStatus ==0 ) Color.parseColor(
                    "#FFFF3973"
                ) else Color.parseColor(
                    "#FF282729"
                )
            )

            // view show / hide
            findViewById<View>(R.id.div).gone()
            // Hiding these is needed because the preparing converter calls visible() on the same
            // views, and a recycled row may arrive with them shown.
            findViewById<ImageView>(R.id.materialCheckStatusIV).gone()
            findViewById<MaterialButton>(R.id.flowSourceBTN).gone()
            findViewById<View>(R.id.btnDiv).gone()
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).gone()

            // buttons click
            findViewById<MaterialButton>(R.id.orderStatusTV).setOnClickListener {
                // The current activity is cast to FragmentActivity, so a tap throws if the
                // foreground activity is of another type.
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    Navigator.navigateToOrderDetailActivityFromList(context, item.guid)
                }
            }
            findViewById<MaterialCardView>(R.id.orderItemCard).setOnClickListener {
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    // The badge and the card run the same real-name check and navigation, so
                    // either tap opens this guid's detail.
                    Navigator.navigateToOrderDetailActivityFromList(context, item.guid)
                }
            }
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).setOnClickListener {
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    // This listener is attached to a button hidden above, so it can only fire if a
                    // later bind shows the button without replacing the listener.
                    Navigator.navigateToUploadMaterialActivity(context, item.guid.toString())
                }
            }
        }
    }
}
