/*
 * Opens SelectOrderActivity for "flow_select_order" through the login-gated start. It passes on
 * the call's orders, or an empty list when none are given.
 */
package com.torsaro.media.component.flow.action

import com.billy.cc.core.component.CC
import com.torsaro.media.component.flow.selectorder.view.SelectOrderActivity

class SelectOrderAction : IFlowProcessor {

    override fun getActionName(): String {
        return "flow_select_order"
    }

    override fun onActionCall(cc: CC): Boolean {
        startActivityNeedLogin(cc, SelectOrderActivity::class.java,
            "orders" to cc.getParamItem<Any>("orders", emptyList<Any>()))
        // Unlike the other flow actions, this returns true.
        return true
    }
}
