/*
 * Opens OrderDevicesDetailActivity for app_order_devices_detail, forwarding the call id, device
 * guid, target dates and order type as intent extras.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.leon.android.common.extensions.toJson
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDevicesDetailActivity

class OrderDevicesDetailAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_order_devices_detail"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, OrderDevicesDetailActivity::class.java)

        // The new-task flag is needed only when the context is not an Activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.putExtra("callId", cc.callId)

        // guid defaults to -1 when the caller omits it.
        val guid: Int = cc.getParamItem("guid", -1)
        intent.putExtra(
            "guid",
            guid
        )
        // The dates list defaults to empty and is sent as a JSON string, so an omitted list
        // arrives as [].
        val targetDates = cc.getParamItem("targetDates", emptyList<String>())
        intent.putExtra(
            "targetDates",
            targetDates.toJson()
        )
        // type defaults to CPD when the caller does not supply one.
        intent.putExtra("type", cc.getParamItem<String>("type", "CPD"))
        context.startActivity(intent)

        return true
    }

}
