/*
 * Handles an invalid or expired login token once per episode, using a synchronized flag that
 * blocks repeat calls until the user answers or the fallback finishes. Each handled call clears
 * stored user data and posts a logout event. Then, on the main thread, it signs off analytics and
 * either shows a login prompt over the current AppCompatActivity or opens the main screen with a
 * toast.
 */
package com.leon.android.common.net

import androidx.appcompat.app.AppCompatActivity
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.R
import com.leon.android.common.app.AppManager
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.CommonDialogFragment
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//通用token错误处理
object CommonErrorHandler {
    /**
     * Set on entry and cleared only by a dialog button or by the branch with no dialog; while it
     * is true, further calls return at once.
     */
    private var tokenError = false

    @Synchronized
    fun tokenError(code: Int, errorMsg: String? = "") {
        if (tokenError) return
        tokenError = true
        LocalUserDataSource.clear()
        LiveEventBus.get<String>("logout").post("")
        // Dialog and navigation work needs the main thread, so this block runs after tokenError
        // has already returned.
        GlobalScope.launch(Dispatchers.Main) {
            // Analytics sign-off happens only once the stored privacy flag is true.
            if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
                MobclickAgent.onProfileSignOff()
            }
            if (AppManager.getInstance().currentActivity() is AppCompatActivity) {
                CommonDialogFragment.Builder(AppManager.getInstance().currentActivity()!!)
                    .widthDp(260)
                    .setLayoutId(R.layout.common_notify_dialog)
                    .setText(R.id.titleTV, "提示")
                    .setText(R.id.msgTV, if (errorMsg.isNullOrEmpty()) "授权已过期，需要重新登录" else errorMsg)
                    .setText(R.id.confirmTV, "登录")
                    .setText(R.id.cancelTV, "取消")
                    .addOnClickListener(R.id.confirmTV) { fragment, view ->
                        tokenError = false
                        fragment.dismiss()
                        // Confirm opens the forced login action, while cancel falls back to the
                        // main screen.
                        CC.obtainBuilder("login").setActionName("login_force").build()
                            .callAsync()
                    }
                    .addOnClickListener(R.id.cancelTV) { fragment, view ->
                        tokenError = false
                        CC.obtainBuilder("app")
                            .setActionName("app_main_act")
                            .build()
                            .callAsync()
                        fragment.dismiss()
                    }
                    .build()
                    .show((AppManager.getInstance()
                        .currentActivity() as AppCompatActivity).supportFragmentManager, "loginTips")
            } else {
                // With no AppCompatActivity on top, this blocking call opens the main screen
                // before the toast is shown.
                CC.obtainBuilder("app")
                    .setActionName("app_main_act")
                    .build()
                    .call()
                CustomToast.showToast("授权已过期，请重新登录", 2)
                tokenError = false
            }
        }

    }


}
