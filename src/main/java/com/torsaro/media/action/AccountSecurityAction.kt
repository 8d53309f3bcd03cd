package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.setting.accountSecurity.AccountSecurityActivity

/**
 * Opens account security; "viewId" picks the panel it opens on and "from" the screen that asked,
 * as AccountSecurityActivity reads them.
 */
class AccountSecurityAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_account_security"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, AccountSecurityActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("callId", cc.callId)
        cc.getParamItem<Int>("viewId")?.let { intent.putExtra("viewId", it) }
        cc.getParamItem<String>("from")?.let { intent.putExtra("from", it) }
        context.startActivity(intent)
        return true
    }
}
