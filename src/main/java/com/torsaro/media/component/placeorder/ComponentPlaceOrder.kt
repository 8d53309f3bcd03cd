/*
 * Routes CC component calls for "place_order" to action processors keyed by their action name. The
 * first onCall fills the map once under a lock. Each call then looks up the processor for
 * cc.actionName and returns its result. Unknown names get an unsupported-action error result and
 * false.
 */
package com.torsaro.media.component.placeorder

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.placeorder.action.GetTargetLabelsResultAction
import com.torsaro.media.component.placeorder.action.IPlaceOrderProcessor
import com.torsaro.media.component.placeorder.action.TargetFragmentAction
import com.torsaro.media.component.placeorder.action.TargetGuideLabelsApplyAction
import com.torsaro.media.component.placeorder.action.TargetLabelsAction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentPlaceOrder : IComponent {
    private val map: MutableMap<String, IActionProcessor> = HashMap()
    /**
     * Ensures processors are registered only once, even if first calls race.
     */
    private val initialized = AtomicBoolean(false)
    private fun initProcessors() {
        add(TargetFragmentAction())

        add(TargetGuideLabelsApplyAction())

        add(TargetLabelsAction())

        add(GetTargetLabelsResultAction())
    }

    private fun add(processor: IPlaceOrderProcessor) {
        // A processor with a repeated action name replaces the earlier one.
        map[processor.actionName] = processor
    }

    override fun onCall(cc: CC): Boolean {
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }
        val processor = map[cc.actionName]
        if (processor != null) {
            return processor.onActionCall(cc)
        }
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }

    override fun getName(): String {
        return "place_order"
    }
}
