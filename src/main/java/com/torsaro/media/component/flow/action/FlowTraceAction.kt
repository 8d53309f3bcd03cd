/*
 * Opens FlowTraceActivity for "flow_trace" and passes on the call's orderId and url parameters
 * under the same keys.
 */
package com.torsaro.media.component.flow.action

import com.billy.cc.core.component.CC
import com.torsaro.media.component.flow.trace.view.FlowTraceActivity

/**
 * 广告订单更新轨迹流程
 */
class FlowTraceAction : IFlowProcessor {

    override fun getActionName(): String {
        return "flow_trace"
    }

    override fun onActionCall(cc: CC): Boolean {
        startActivity(cc, FlowTraceActivity::class.java,
        "orderId" to cc.getParamItem<Any>("orderId"),
            "url" to cc.getParamItem<Any>("url")
        )
        return false
    }
}
