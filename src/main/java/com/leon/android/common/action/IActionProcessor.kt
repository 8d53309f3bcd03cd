package com.leon.android.common.action

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.utils.LoginHelper

interface IActionProcessor {

    fun getActionName(): String

    /**
     * @return true if handle async.
     */
    fun onActionCall(cc: CC): Boolean

    /**
     * The call id goes into the intent so the started activity can send the result for this call.
     */
    fun startActivity(cc: CC, clazz: Class<out Activity>, vararg params: Pair<String, *>) {
        val intent = Intent(cc.context, clazz)
        // An activity started from an application context needs a new task.
        if (cc.context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (params.isNotEmpty()) {
            intent.fillIntentArguments(params)
        }
        intent.putExtra("callId", cc.callId)
        cc.context.startActivity(intent)
    }

    /**
     * Returns true when already logged in and the activity has started. Otherwise it returns false
     * and first calls the login component.
     */
    fun startActivityNeedLogin(cc: CC, clazz: Class<out Activity>, vararg params: Pair<String, *>): Boolean {
        if (LoginHelper.isLogin()) {
            startActivity(cc, clazz, *params)
            return true
        }
        CC.obtainBuilder("login")
            .setActionName("login_login")
            .build()
            .callAsync { ccc, result ->
                if (result.isSuccess) {
                    // Uses the login call's CC, so that call's id goes into the intent.
                    startActivity(ccc, clazz, *params)
                } else {
                    CC.sendCCResult(ccc.callId, CCResult.error("请登录后操作"))
                }
            }
        return false
    }
}
