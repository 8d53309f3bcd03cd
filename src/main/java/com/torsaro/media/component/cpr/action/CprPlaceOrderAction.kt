/*
 * Starts the place-order screen for the cpr_place_order_index action and passes the CC call id as
 * the "callId" extra.
 */
package com.torsaro.media.component.cpr.action

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.billy.cc.core.component.CC
import com.torsaro.media.component.cpr.placeorder.CprPlaceOrderIndexActivity

class CprPlaceOrderAction : ICprProcessor {
    override fun getActionName(): String = "cpr_place_order_index"
    override fun onActionCall(cc: CC): Boolean {

        val context: Context = cc.context
        val i = Intent(context, CprPlaceOrderIndexActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (context !is Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        i.putExtra("callId", cc.callId)
        context.startActivity(i)
        // No result is sent here.
        return true
    }
}
