/*
 * Handles "user_capital_flows_act" by passing the call and CapitalFlowsDetailActivity's class to
 * the startActivity helper, then returning false.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.torsaro.media.component.user.capitalflow.view.CapitalFlowsDetailActivity

class CapitalFlowsActAction : IUserActionProcessor {
    override fun getActionName(): String = "user_capital_flows_act"
    override fun onActionCall(cc: CC): Boolean {
        startActivity(cc, CapitalFlowsDetailActivity::class.java)
        return false
    }
}
