/*
 * Routes component calls to processors registered by action name. onCall looks up cc.actionName
 * and either hands the call to the matching processor or sends an unsupported-action error and
 * returns false.
 */
package com.leon.android.common.base

import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseComponent : IComponent {

    private val map = HashMap<String, IActionProcessor>()
    private val initialized = AtomicBoolean(false)

    fun <T : IActionProcessor> add(processor: T) {
        // A second processor with the same action name replaces the first.
        map[processor.getActionName()] = processor
    }

    private fun initProcessors() {

    }

    override fun onCall(cc: CC): Boolean {

        // 仅在首次调用时初始化处理器
        synchronized(map) {
            // compareAndSet lets initProcessors run once, on the first call only.
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }

        val ccResult: CCResult

        val actionProcessor = map[cc.actionName]
        LogUtils.d(cc.actionName)
        if (actionProcessor != null) {
            // The processor's return value is returned as is, and no result is sent here on this
            // path.
            return actionProcessor.onActionCall(cc)
        } else {
            ccResult = CCResult.errorUnsupportedActionName()
        }

        CC.sendCCResult(cc.callId, ccResult)

        return false
    }

}
