/*
 * Builds an intent for app_order_pay and hands it to Navigator.navigateToPayActivity instead of
 * starting an activity itself.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.app.Navigator

class OrderPayAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_order_pay"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        // The intent names no target class and carries only flags and extras for the navigator.
        val intent = Intent()
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.putExtra("callId", cc.callId)

        // amount travels as a string and defaults to empty, while guid below defaults to -1 and
        // clienteleName to empty.
        intent.putExtra(
            "amount",
            cc.getParamItem<String>("amount", "")
        )

        val guid: Int = cc.getParamItem("guid", -1)
        intent.putExtra(
            "guid",
            guid
        )
        intent.putExtra(
            "clienteleName",
            cc.getParamItem<String>("clienteleName", "")
        )

        Navigator.navigateToPayActivity(intent)

        return true
    }

}
