/*
 * Routes CC calls for the "cpr" component to action processors looked up by action name, filling
 * the lookup map lazily on the first call.
 */
package com.torsaro.media.component.cpr

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.cpr.action.CprCodeNumAction
import com.torsaro.media.component.cpr.action.CprPackageGiveRecordAction
import com.torsaro.media.component.cpr.action.CprPlaceOrderAction
import com.torsaro.media.component.cpr.action.ICprProcessor

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentCpr : IComponent {
    override fun getName() = "cpr"
    private val initialized: AtomicBoolean = AtomicBoolean(false)
    private val map: HashMap<String, IActionProcessor> = HashMap()

    override fun onCall(cc: CC): Boolean {
        // The lock on map together with compareAndSet makes initProcessors run once even when
        // calls arrive concurrently.
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }

        val actionName = cc.actionName;
        val actionProcessor = map[actionName]
        // An unknown action name sends an unsupported-action error to the caller and returns
        // false; otherwise the processor's own return value is passed back.
        return actionProcessor?.onActionCall(cc) ?: CC.sendCCResult(
            cc.callId, CCResult.errorUnsupportedActionName()
        ).run { false }
    }

    private fun initProcessors() {
        add(CprPackageGiveRecordAction())
        add(CprCodeNumAction())
        add(CprPlaceOrderAction())
    }

    /**
     * Keys by each processor's actionName, so a later processor with a duplicate name replaces the
     * earlier one.
     */
    private fun add(processor: ICprProcessor) {
        map[processor.actionName] = processor
    }
}
