/*
 * Answers login and verification questions from LocalUserDataSource. The FragmentActivity
 * overloads also prompt the user with a dialog when a check fails. Navigation goes through
 * asynchronous CC component calls: "login" with action "login_force", and "app" with action
 * "app_real_name". The overloads without an activity only return a result. The activity overloads
 * show a dialog and return false on failure, so callers should go on only when the result is true.
 */
package com.leon.android.common.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.billy.cc.core.component.CC
import com.leon.android.common.R
import com.leon.android.common.app.BaseApp
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.widgets.CommonDialogFragment

/**
 * Desc : 登录辅助类
 */
object LoginHelper {

    /**
     * Private preferences file named after the package. It is opened when LoginHelper is first
     * accessed, so BaseApp.instance must already be set by then.
     */
    private val spFile =
        BaseApp.instance.getSharedPreferences(BaseApp.instance.packageName, Context.MODE_PRIVATE)

    fun navigateToLoginActivity(context: Context) {
        // Unlike the dialog buttons below, this call passes the caller's context to the login
        // component.
        CC.obtainBuilder("login")
            .setContext(context)
            .setActionName("login_force")
            .build()
            .callAsync()
    }

    @JvmStatic
    fun isLogin(): Boolean {
        return LocalUserDataSource.isLogin()
    }

    @JvmStatic
    fun isRealName(): Boolean {
        if (!LocalUserDataSource.isLogin()) {
            return false
        } else {
            //  登录用户 是否实名认证
            val userInfo = LocalUserDataSource.getUserInfo()
            // Missing user info does not fail here. Only user info that is present with customerId
            // 0 returns false; otherwise the answer rests on customer info alone.
            if (userInfo != null && userInfo.customerId == 0) {
                return false
            }
            val customerInfo = LocalUserDataSource.getCustomerInfo()
            // Verified means customer info exists and checkStatus is exactly 1. A null record or
            // any other status counts as not verified.
            return if (customerInfo == null || customerInfo.checkStatus != 1) {
                false
            } else {
                true
            }
        }
    }

    @JvmStatic
    fun isRealName(activity: FragmentActivity): Boolean {
        // Gates on login info being present rather than on LocalUserDataSource.isLogin(). It also
        // skips the customerId check that the no-argument overload makes.
        if (LocalUserDataSource.getLoginInfo() != null) {
            //  登录用户 是否实名认证
            val loginInfo = LocalUserDataSource.getCustomerInfo()
            if (loginInfo == null || loginInfo.checkStatus != 1) {
                CommonDialogFragment.Builder(activity)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog)
                        .setText(R.id.titleTV, "温馨提示")
                        .setText(R.id.cancelTV, "先看看")
                        .setText(R.id.confirmTV, "去认证")
                        .setText(R.id.msgTV, "需要认证资质才能继续")
                        .addOnClickListener(R.id.cancelTV) { fragment, _ -> fragment.dismiss() }
                        .addOnClickListener(R.id.confirmTV) { fragment, _ ->
                            fragment.dismiss()
                            // The confirm button dismisses the dialog before asking the app
                            // component to open verification. The method has already returned
                            // false by the time this runs.
                            CC.obtainBuilder("app")
                                    .setActionName("app_real_name")
                                    .build()
                                    .callAsync()
                        }
                        .build()
                        .show(activity.supportFragmentManager, "realName")
                // Returns false as soon as the dialog is shown, without waiting for the user's
                // choice.
                return false
            }
            return true
        }
        // Reached when there is no login info. It shows the login prompt instead, under the same
        // "realName" fragment tag.
        CommonDialogFragment.Builder(activity)
                .widthDp(260)
                .setLayoutId(R.layout.common_notify_dialog)
                .setText(R.id.titleTV, "温馨提示")
                .setText(R.id.cancelTV, "先看看")
                .setText(R.id.confirmTV, "去登录")
                .setText(R.id.msgTV, "需要登录才能继续")
                .addOnClickListener(R.id.cancelTV) { fragment, _ -> fragment.dismiss() }
                .addOnClickListener(R.id.confirmTV) { fragment, _ ->
                    fragment.dismiss()
                    CC.obtainBuilder("login")
                            .setActionName("login_force")
                            .build()
                            .callAsync()
                }
                .build()
                .show(activity.supportFragmentManager, "realName")
        return false
    }

    @JvmStatic
    fun isLogin(activity: FragmentActivity): Boolean {
        // Shows the same login prompt as isRealName(activity), but only when the user is not
        // logged in. Otherwise it returns true with no UI.
        if (!LocalUserDataSource.isLogin()) {
            CommonDialogFragment.Builder(activity)
                    .widthDp(260)
                    .setLayoutId(R.layout.common_notify_dialog)
                    .setText(R.id.titleTV, "温馨提示")
                    .setText(R.id.cancelTV, "先看看")
                    .setText(R.id.confirmTV, "去登录")
                    .setText(R.id.msgTV, "需要登录才能继续")
                    .addOnClickListener(R.id.cancelTV) { fragment, _ -> fragment.dismiss() }
                    .addOnClickListener(R.id.confirmTV) { fragment, _ ->
                        fragment.dismiss()
                        CC.obtainBuilder("login")
                                .setActionName("login_force")
                                .build()
                                .callAsync()
                    }
                    .build()
                    .show(activity.supportFragmentManager, "realName")
            return false
        }
        return true
    }
}
