/*
 * Sends "order" component calls to action processors, keyed by action name. The map of processors
 * is filled once, on the first onCall. After that, each call looks up its processor by action name
 * and returns that processor's result.
 */
package com.torsaro.media.component.order

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.order.action.IOrderProcessor
import com.torsaro.media.component.order.action.OrderDetailAction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentOrder : IComponent {
    /**
     * The flag is checked inside the lock so that two first calls running at once can't both
     * register the processors.
     */
    private val initialized = AtomicBoolean(false)
    private val map = HashMap<String, IActionProcessor>()

    private fun initProcessors() {
        add(OrderDetailAction())
    }

    private fun add(processor: IOrderProcessor){
        // If two processors report the same action name, the one added later replaces the earlier
        // one.
        map[processor.getActionName()] = processor
    }

    override fun onCall(cc: CC): Boolean {
        // processors are registered lazily on the first call
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }
        val actionName = cc.actionName
        val processor = map[actionName]
        if (processor != null) {
            return processor.onActionCall(cc)
        }
        // An action name with no processor, for example anything other than "order_detail", gets
        // an error result sent back on its call id.
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }

    override fun getName(): String {
        return "order"
    }
}
