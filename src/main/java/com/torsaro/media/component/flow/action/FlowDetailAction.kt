/*
 * Handles "flow_detail" by opening FlowDetailActivity. It passes on four call parameters under the
 * same keys they arrived with.
 */
package com.torsaro.media.component.flow.action

import com.billy.cc.core.component.CC
import com.torsaro.media.component.flow.real.view.FlowDetailActivity

class FlowDetailAction : IFlowProcessor {

    companion object {
        /**
         * This key's value differs from its constant name, so callers must use the string
         * "LiftStatsRes".
         */
        const val KEY_PARAM = "LiftStatsRes"
        const val KEY_GUID = "KEY_GUID"
        const val KEY_TIME = "KEY_TIME"
        const val KEY_NBHD = "KEY_NBHD"
    }

    override fun getActionName(): String {
        return "flow_detail"
    }

    override fun onActionCall(cc: CC): Boolean {
        startActivity(cc, FlowDetailActivity::class.java,
            KEY_PARAM to cc.getParamItem<Any>(KEY_PARAM),
            KEY_GUID to cc.getParamItem<Any>(KEY_GUID),
            KEY_TIME to cc.getParamItem<Any>(KEY_TIME),
            KEY_NBHD to cc.getParamItem<Any>(KEY_NBHD)
            )
        return false
    }
}
