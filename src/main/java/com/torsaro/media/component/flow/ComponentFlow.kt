/*
 * Routes calls to the "flow" component to one of four action processors, chosen by action name.
 * The processors are registered on the first onCall. Later calls only look the name up, and an
 * unknown name gets an unsupported-action error result.
 */
package com.torsaro.media.component.flow

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.flow.action.FlowDetailAction
import com.torsaro.media.component.flow.action.FlowTraceAction
import com.torsaro.media.component.flow.action.IFlowProcessor
import com.torsaro.media.component.flow.action.NbhdRealFlowAction
import com.torsaro.media.component.flow.action.SelectOrderAction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentFlow : IComponent {

    private val initialized = AtomicBoolean(false)
    private val map: HashMap<String, IActionProcessor> = HashMap()

    private fun initProcessors() {
        add(FlowDetailAction())
        add(NbhdRealFlowAction())
        add(FlowTraceAction())
        add(SelectOrderAction())
    }

    private fun add(processor: IFlowProcessor) {
        // A processor with an action name already in the map replaces the earlier one.
        map[processor.getActionName()] = processor
    }

    override fun getName(): String {
        return "flow"
    }

    override fun onCall(cc: CC): Boolean {
        synchronized(map) {
            // Only the first caller wins compareAndSet and registers. The lock makes concurrent
            // callers wait until the map is filled.
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }

        // 根据不同的 actionName 分发到不同的 Processor
        val actionName = cc.actionName
        val processor = map[actionName]
        if (processor != null) {
            return processor.onActionCall(cc)
        }
        // The error result is sent here, before returning false.
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }
}
