/*
 * Opens RechargeActivity for app_account_recharge, passing only the call's id as an extra.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.recharge.RechargeActivity

class RechargeAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_account_recharge"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, RechargeActivity::class.java)

        // Without an Activity context, the new-task flag is required for startActivity to succeed.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.putExtra("callId", cc.callId)

        context.startActivity(intent)

        // Returns true once the activity has been started.
        return true
    }

}
