/*
 * Opens the analysis date-range screen for a CC call. Four numeric time params are copied into a
 * Bundle as Longs, and the call id is added. A new-task flag is set when the caller's context is
 * not an Activity.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.components.analysis.AnalysisSelectDateActivity

/**
 * 分析-日期段选择
 */
class SelectDateRangeAction : IAppActionProcessor {
    override fun getActionName(): String {
        return "app_select_date_range"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context: Context = cc.context
        val intent = Intent(context, AnalysisSelectDateActivity::class.java)

        val bundle = Bundle()
        // Going through Number accepts Int, Long or Double params, and a Double such as 1.9 is
        // truncated to 1. A null or non-numeric value makes the cast throw before any screen
        // starts.
        bundle.putLong("startTime", (cc.getParamItem<Any>("startTime") as Number).toLong())
        bundle.putLong("endTime", (cc.getParamItem<Any>("endTime") as Number).toLong())
        bundle.putLong("selctedStartRange", (cc.getParamItem<Any>("selctedStartRange") as Number).toLong())
        bundle.putLong("selectedEndRange", (cc.getParamItem<Any>("selectedEndRange") as Number).toLong())

        intent.putExtra("callId", cc.callId)
        intent.putExtras(bundle)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)

        return true
    }

}
