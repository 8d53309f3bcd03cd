/*
 * Opens MessageActivity for app_message_center_act, first routing through the login component when
 * no user is signed in.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.message.MessageActivity

class MessageCenterActAction : IAppActionProcessor {
    override fun getActionName(): String
        = "app_message_center_act"

    override fun onActionCall(cc: CC): Boolean {

        // When logged out, an asynchronous login_login call on the login component runs first, and
        // the message screen opens only if that call reports success, so a cancelled or failed
        // login opens nothing.
        if (!LoginHelper.isLogin()) {
            CC.obtainBuilder("login")
                .setActionName("login_login")
                .build()
                .callAsync { cc, result ->
                    if (result.isSuccess) {
                        startActivity(cc, MessageActivity::class.java)
                    }
                }
        } else {
            startActivity(cc, MessageActivity::class.java)
        }

        // Returns true on both paths, including before the asynchronous login has finished.
        return true
    }

}
