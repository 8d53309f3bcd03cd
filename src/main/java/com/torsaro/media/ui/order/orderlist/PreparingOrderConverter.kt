/*
 * Fills an order row for the preparing status, code 2 in the adapter's map. It writes the item's
 * text fields, a badge in this status's own color and the material check icon. It then makes the
 * divider, icon and both action buttons visible, because rows are recycled and another converter
 * may have hidden them. Every click listener first asks LoginHelper whether the current activity
 * passes the real-name check and does nothing if it fails. The trace button is also guarded by
 * buttonTraceClicked before it fetches a QR code through the held fragment manager.
 */
package com.torsaro.media.ui.order.orderlist

import android.graphics.Color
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
 * The fragment manager is kept only to pass to fetchQrCode from the trace button's listener.
 */
class PreparingOrderConverter(val fragmentManager: FragmentManager) : OrderConverter {
    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {

        // run makes the row view the receiver, so findViewById and context below resolve against
        // holder.itemView.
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
            // The badge uses one base color at two alphas, CC for the text and 1A for a faint
            // background. The refunded converter uses a different base color.
            findViewById<MaterialButton>(R.id.orderStatusTV).setTextColor(
                Color.parseColor(
                    "#CC6296FF"
                )
            )
            findViewById<MaterialButton>(R.id.orderStatusTV).setBackgroundColor(
                Color.parseColor(
                    "#1A6296FF"
                )
            )
            // Follows the same execStatus == 0 test as the label above: the highlight color for
            // upload, otherwise the dark color also used for a named content.
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).setTextColor(
                if (item.execStatus ==0 ) Color.parseColor(
                    "#FFFF3973"
                ) else Color.parseColor(
                    "#FF282729"
                )
            )

            // view show / hide
            findViewById<View>(R.id.div).visible()
            // The divider, icon, button divider and both buttons are shown explicitly, since the
            // refunded converter sets them gone on the same row layout.
            findViewById<ImageView>(R.id.materialCheckStatusIV).visible()
            findViewById<View>(R.id.btnDiv).visible()
            findViewById<MaterialButton>(R.id.flowSourceBTN).visible()
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).visible()

            // buttons click
            findViewById<MaterialButton>(R.id.flowSourceBTN).setOnClickListener {
                // The foreground activity must be a FragmentActivity, or this cast throws when the
                // button is tapped.
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (!LoginHelper.isRealName(activity)) return@setOnClickListener
                // The flag is set before the fetch starts, so repeated taps are ignored for as
                // long as it stays true.
                if (buttonTraceClicked) return@setOnClickListener
                buttonTraceClicked = true
                fetchQrCode(this.context, fragmentManager, item.guid)
            }
            findViewById<MaterialButton>(R.id.orderStatusTV).setOnClickListener {
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    // The status badge and the whole card lead to the same order detail screen for
                    // this guid.
                    Navigator.navigateToOrderDetailActivityFromList(context, item.guid)
                }
            }
            findViewById<MaterialCardView>(R.id.orderItemCard).setOnClickListener {
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    Navigator.navigateToOrderDetailActivityFromList(context, item.guid)
                }
            }
            findViewById<MaterialButton>(R.id.uploadMaterialBTN).setOnClickListener {
                val activity = AppManager.getInstance().currentActivity() as FragmentActivity
                if (LoginHelper.isRealName(activity)) {
                    // The upload screen receives the guid as a string, while the detail navigation
                    // takes it as it is.
                    Navigator.navigateToUploadMaterialActivity(context, item.guid.toString())
                }
            }
        }
    }
}
