/*
 * Handles location_search by opening SearchActivity and handing it the call's callId. No result is
 * sent here, and the method returns true.
 */
package com.torsaro.media.component.location.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.location.search.view.SearchActivity

/**
 * 搜索界面
 */
class SearchLocationAction : ILocationProcessor {
    override fun getActionName(): String {
        return "location_search"
    }

    val spUtils = SpUtils.getInstance()


    override fun onActionCall(cc: CC): Boolean {

        val context = cc.context
        val intent = Intent(context, SearchActivity::class.java)
        if (context !is Activity) {
            // Starting an activity from a non-Activity context, such as the application, needs the
            // new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }
}
