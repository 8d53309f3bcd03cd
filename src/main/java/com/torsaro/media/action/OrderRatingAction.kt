/*
 * Opens OrderRatingActivity for app_order_rating with the call id and the order guid as extras.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.order.orderrating.OrderRatingActivity

class OrderRatingAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_order_rating"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context

        val intent = Intent(context, OrderRatingActivity::class.java)

        // The new-task flag is required only when starting from a non-Activity context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.putExtra("callId", cc.callId)

        // guid is read with no default and typed as a non-null Int, so the caller must supply it.
        val guid: Int = cc.getParamItem("guid")
        intent.putExtra(
            "guid",
            guid
        )

        context.startActivity(intent)

        return true
    }

}
