/*
 * Handles the CC action named below by opening the slot search screen. It passes along the
 * caller's city name, or an empty string when that param is missing, and the CC call id. A
 * non-Activity context gets a new-task flag first.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.putin.SlotSearchActivity

/**
 * 地址选择回调
 */
class SearchAddressAction : IAppActionProcessor {
    override fun getActionName(): String {
        return "app_search_address"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, SlotSearchActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("cityName", cc.getParamItem<String>("cityName", ""))
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }

}
