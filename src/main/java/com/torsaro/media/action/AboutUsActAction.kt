/*
 * Handles "app_about_us_act" by starting AboutUsActivity via startActivity(cc, ...). Returning
 * true means the CC result is sent later.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.setting.AboutUsActivity

class AboutUsActAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_about_us_act"

    override fun onActionCall(cc: CC): Boolean {
        startActivity(cc, AboutUsActivity::class.java)

        return true
    }

}
