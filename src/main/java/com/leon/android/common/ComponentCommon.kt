/*
 * Routes calls to the "common" component to processors keyed by action name. The map is filled on
 * the first call. Each call then goes to the matching processor's onActionCall, whose Boolean
 * becomes the answer. An unregistered action name gets an unsupported-action error sent for its
 * call id, and onCall returns false.
 */
package com.leon.android.common

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.ActionGetIndustries
import com.leon.android.common.action.IActionProcessor
import com.leon.android.common.action.ICommonActionProcessor
import java.util.concurrent.atomic.AtomicBoolean

class ComponentCommon : IComponent {

    private val initialized = AtomicBoolean(false)
    private val map = HashMap<String, IActionProcessor>()

    private fun initProcessors() {
        add(ActionGetIndustries())
    }

    private fun add(processor: ICommonActionProcessor) {
        // A later processor with the same action name replaces the earlier one.
        map[processor.getActionName()] = processor
    }

    override fun getName(): String = "common"

    override fun onCall(cc: CC): Boolean {
        // Only the first call registers processors; later calls find the flag set under the same
        // lock and go on to the lookup.
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }
        return map[cc.actionName]?.onActionCall(cc)?.also {
            return it
        } ?: run {
            CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            return@run false
        }

    }
    
}
