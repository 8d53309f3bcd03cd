/*
 * Handles the "login_login" action as a login gate. If LocalUserDataSource reports a login, it
 * answers the CC call at once with a success result. Otherwise it starts LoginActivity with the
 * callId, so that screen can send the result later.
 */
package com.torsaro.media.component.login.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.component.login.login.LoginActivity

/**
 * 登录拦截的ActionService：已登录时直接返回成功结果，否则打开登录页并由登录页异步回传结果
 */
class LoginAction : ILoginActionProcessor {
    override fun startActivity(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>) {
        super.startActivity(cc, clazz, *pairs)
    }

    override fun startActivityNeedLogin(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>): Boolean {
        return super.startActivityNeedLogin(cc, clazz, *pairs)
    }

    override fun getActionName(): String {
        return "login_login"
    }

    override fun onActionCall(cc: CC): Boolean {
        if (LocalUserDataSource.isLogin()) {
            val result = CCResult.success()
            CC.sendCCResult(cc.callId, result)
            // Returns false because the result has already been sent, while the login-page path
            // below returns true.
            return false
        }
        val context = cc.context
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The class comment has LoginActivity return the result asynchronously, and the callId
        // identifies which CC call it answers.
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }
}
