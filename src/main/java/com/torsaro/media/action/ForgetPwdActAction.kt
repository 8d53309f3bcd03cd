/*
 * Handles the app_forget_pwd_act call by opening ForgetPwdActivity and passing the caller's
 * phoneNumber parameter through under the same key.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.user.forgetPwd.ForgetPwdActivity

class ForgetPwdActAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_forget_pwd_act"

    override fun onActionCall(cc: CC): Boolean {
        // A missing phoneNumber becomes an empty string, so the forwarded value is never null.
        val phoneNumber = cc.getParamItem<String>("phoneNumber", "")
        startActivity(cc, ForgetPwdActivity::class.java, "phoneNumber" to phoneNumber)

        return true
    }

}
