/*
 * Opens NbhdLimitDetailActivity for app_nbhd_limit_detail, passing the requested id and the call's
 * id as extras.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.putin.limit.NbhdLimitDetailActivity

class NbhdLimitDetailAction : IAppActionProcessor {

    override fun getActionName(): String =
        "app_nbhd_limit_detail"

    override fun onActionCall(cc: CC): Boolean {
        val context = cc.context
        val intent = Intent(context, NbhdLimitDetailActivity::class.java)

        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if(context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // A missing id arrives as -1L, and the explicit Long type keeps the extra a long.
        val id: Long = cc.getParamItem("id", -1L)

        intent.putExtra(
            "id",
            id
        )
        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)

        return true
    }

}
