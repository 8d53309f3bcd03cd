/*
 * Starts CprOrderDetailActivity with the "packageOrderId" param, or 0 when it is absent, and
 * reports success to CC right away without waiting on the screen.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.cpr.CprOrderDetailActivity

/**
 * Opens the detail of the package order "packageOrderId".
 */
class CprDetailPackageAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_cpr_detail_package"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, CprOrderDetailActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("packageOrderId", cc.getParamItem("packageOrderId", 0))
        context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())
        // Returns false because the result was already sent by sendCCResult above.
        return false
    }
}
