/*
 * Handles the "login_register" action. It starts RegisterActivity with the CC call's callId as an
 * extra, adds FLAG_ACTIVITY_NEW_TASK when the call's context is not an Activity, and returns true.
 */
package com.torsaro.media.component.login.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.component.login.register.view.RegisterActivity

/**
 * 注册
 */
class RegisterAction : ILoginActionProcessor {

    override fun startActivity(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>) {
        super.startActivity(cc, clazz, *pairs)
    }

    override fun startActivityNeedLogin(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>): Boolean {
        return super.startActivityNeedLogin(cc, clazz, *pairs)
    }

    override fun getActionName(): String {
        return "login_register"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, RegisterActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Unlike ForceLoginAction, the callId is always attached, because there is no fromSplash
        // check.
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }
}
