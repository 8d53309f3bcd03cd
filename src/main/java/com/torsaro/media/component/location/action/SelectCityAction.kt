/*
 * Handles location_select_city by opening SelectCityActivity with the call's callId and the
 * currently selected city id. It returns true without sending a result itself.
 */
package com.torsaro.media.component.location.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.component.location.selectcity.view.SelectCityActivity

/**
 * 选城市界面
 */
class SelectCityAction : ILocationProcessor {
    override fun getActionName(): String {
        return "location_select_city"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, SelectCityActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("callId", cc.callId)
        // A missing selectedCityId is passed on as an empty string.
        intent.putExtra("selectedCityId", cc.getParamItem("selectedCityId", ""))
        context.startActivity(intent)
        return true
    }

}
