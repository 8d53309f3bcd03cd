/*
 * Opens NbhdRealFlowActivity for "flow_nbhd_real_flow" with the call's nbhd parameter, building
 * and starting the Intent directly.
 */
package com.torsaro.media.component.flow.action

import android.app.Activity
import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.component.flow.real.view.NbhdRealFlowActivity
import java.io.Serializable

/**
 * 小区实时客流
 */
class NbhdRealFlowAction : IFlowProcessor {

    override fun onActionCall(cc: CC): Boolean {
        val intent = Intent(cc.context, NbhdRealFlowActivity::class.java)
        // The parameter must be Serializable or null. Any other type makes this cast throw.
        intent.putExtra("nbhd", cc.getParamItem("nbhd") as Serializable?)
        // A context that is not an Activity has no task to join, so the activity needs a new task.
        if (cc.context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        cc.context.startActivity(intent)
        return false
    }

    override fun getActionName(): String {
        return "flow_nbhd_real_flow"
    }
}
