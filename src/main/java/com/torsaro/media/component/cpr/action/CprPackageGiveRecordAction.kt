/*
 * Opens the gift record screen for the cpr_package_give_record action, or shows a login warning
 * toast when startActivityNeedLogin returns false.
 */
package com.torsaro.media.component.cpr.action

import com.billy.cc.core.component.CC
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.cpr.give.view.GiveRecordActivity

class CprPackageGiveRecordAction : ICprProcessor {
    override fun getActionName(): String = "cpr_package_give_record"
    override fun onActionCall(cc: CC): Boolean {
        if(!startActivityNeedLogin(cc,GiveRecordActivity::class.java)){
            CustomToast.warning("请登录后继续")
        }
        // Returns true in both cases.
        return true
    }
}
