/*
 * Starts CprPackageBuyActivity for the CC call and passes cc.callId so that screen can answer it.
 * Returning true keeps the call open until then.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.cpr.CprPackageBuyActivity

/**
 * Opens the package purchase; its pay screen sends the result to "callId" once paid.
 */
class BuyCprPackageAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_buy_cpr_package"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, CprPackageBuyActivity::class.java)
        // A non-Activity context, such as the Application, needs FLAG_ACTIVITY_NEW_TASK to start
        // an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }
}
