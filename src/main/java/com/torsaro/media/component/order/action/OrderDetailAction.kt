/*
 * Handles "order_detail" by opening OrderDetailActivity. The call's parameters are copied into the
 * intent's extras, and the method returns true once the activity is started.
 */
package com.torsaro.media.component.order.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.torsaro.media.component.order.detail.view.OrderDetailActivity

class OrderDetailAction : IOrderProcessor {
    override fun onActionCall(cc: CC): Boolean {
        val context: Context = cc.context
        val intent = Intent(context, OrderDetailActivity::class.java)
        // A context that is not an Activity, such as an application context, needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        LogUtils.d(cc.getParamItem<Int>("guid"))
        intent.putExtra("callId", cc.callId)
        val guid: Int = cc.getParamItem<Int>("guid")
        intent.putExtra("guid", guid)
        // A missing or null packageOrderId is sent as 0.
        val packageOrderId = cc.getParamItem<Int?>("packageOrderId")?:0
        intent.putExtra("packageOrderId", packageOrderId)
        // Both source flags default to false when the caller leaves them out.
        val fromPutin: Boolean = cc.getParamItem("fromPutin", false)
        intent.putExtra("fromPutin", fromPutin)
        val fromCheckList: Boolean = cc.getParamItem("fromCheckList", false)
        intent.putExtra("fromCheckList", fromCheckList)
        context.startActivity(intent)
        // The method sends no CCResult itself. It only reports that the call was handled.
        return true
    }

    override fun getActionName(): String {
        return "order_detail"
    }
}
