/*
 * Opens TargetLabelsActivity with the call's "type" param, empty when absent, and its callId.
 */
package com.torsaro.media.component.placeorder.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.component.placeorder.label.TargetLabelsActivity

class TargetLabelsAction : IPlaceOrderProcessor {
    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, TargetLabelsActivity::class.java)
        intent.putExtra("type",cc.getParamItem("type","")as String)
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)

        // Returns true because no result is sent here; the activity receives the callId instead.
        return true
    }

    override fun getActionName(): String {
        return "target_labels"
    }
}
