/*
 * Opens the radius-setting screen for a CC call, forwarding the type and radius params as strings
 * plus the call id.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.putin.SearchRadiusActivity

/**
 * 投放附近-设置范围
 */
class SetRadiusAction : IAppActionProcessor {
    override fun getActionName(): String {
        return "app_search_set_radius"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, SearchRadiusActivity::class.java)
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses the launch.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("type", cc.getParamItem<String>("type", ""))
        intent.putExtra("radius", cc.getParamItem<String>("radius", ""))
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }

}
