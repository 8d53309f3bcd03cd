/*
 * Handles the "login_force" action by logging the user out and showing the login page.
 * onActionCall clears LocalUserDataSource, posts an empty string on the "logout" LiveEventBus
 * channel, then starts LoginActivity from the call's context. The two startActivity overrides only
 * delegate to the interface defaults.
 */
package com.torsaro.media.component.login.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.component.login.login.LoginActivity

/**
 * 强制登录的ActionService：清除本地用户数据，发送登出事件后打开登录页
 */
class ForceLoginAction : ILoginActionProcessor {

    override fun startActivity(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>) {
        super.startActivity(cc, clazz, *pairs)
    }

    override fun startActivityNeedLogin(cc: CC, clazz: Class<out Activity>, vararg pairs: Pair<String, *>): Boolean {
        return super.startActivityNeedLogin(cc, clazz, *pairs)
    }

    override fun getActionName(): String {
        return "login_force"
    }

    override fun onActionCall(cc: CC): Boolean {
        LocalUserDataSource.clear()
        LiveEventBus.get<String>("logout").post("")
        val context = cc.context
        val intent = Intent(context, LoginActivity::class.java)
        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK,
        // or Android rejects the start.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // fromSplash defaults to false, so the callId is attached unless the caller sets it to
        // true.
        if (!cc.getParamItem("fromSplash", false)) {
            intent.putExtra("callId", cc.callId)
        }
        context.startActivity(intent)
        return true
    }
}
