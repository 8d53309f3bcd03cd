/*
 * Opens AuthenticationInfoActivity for app_real_name and picks its boolean mode from the stored
 * user info.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.leon.android.common.bean.UserInfo
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.user.authentication.AuthenticationInfoActivity
import com.torsaro.media.util.DataHelper

class RealNameAction : IAppActionProcessor {
    override fun getActionName(): String
        // 跳转，实名认证页面
        = "app_real_name"

    override fun onActionCall(cc: CC): Boolean {
        val userInfo: UserInfo? = DataHelper.getUserInfo()
        val context = cc.context
        // The flag is false only when user info exists and customerId is 0. A missing user, or any
        // other id such as 42, passes true.
        if (userInfo != null && userInfo.customerId == 0) {
            AuthenticationInfoActivity.go(
                context,
                false,
                cc.getParamItem<String>("")
            )
        } else {
            AuthenticationInfoActivity.go(context, true, cc.getParamItem<String>(""))
        }

        return true
    }
}
