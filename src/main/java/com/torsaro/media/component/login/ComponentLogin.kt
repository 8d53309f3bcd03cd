/*
 * Serves the "login" component to CC by sending each call to an action processor keyed by action
 * name. The map is filled lazily on the first onCall, under a lock on the map plus an atomic flag,
 * so the processors are added once. Later lookups read it without the lock. Action names with no
 * processor get an unsupported-action error result.
 */
package com.torsaro.media.component.login

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.login.action.ForceLoginAction
import com.torsaro.media.component.login.action.ILoginActionProcessor
import com.torsaro.media.component.login.action.LoginAction
import com.torsaro.media.component.login.action.RegisterAction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentLogin: IComponent {
    private val initialized = AtomicBoolean(false)
    /** 该组件支持的 Action */
    private val map: MutableMap<String, IActionProcessor> = HashMap()

    /**
     * 添加支持的 action
     */
    private fun initProcessors() {
        add(LoginAction())
        add(RegisterAction())
        add(ForceLoginAction())
    }

    private fun add(processor: ILoginActionProcessor) {
        // A processor with a duplicate actionName replaces the earlier one.
        map.put(processor.actionName, processor)
    }

    override fun getName(): String {
        return "login"
    }

    override fun onCall(cc: CC): Boolean {
        // 初始化组件支持的 actions
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }

        // 处理组件支持的 actions
        val actionName = cc.actionName
        val actionProcessor = map[actionName]
        if (actionProcessor != null) {
            // The processor's return value goes back to CC unchanged. The error branch returns
            // false after sending its result.
            return actionProcessor.onActionCall(cc)
        } else {
            // 组件支持但没实现的 Actions，当做错误处理
            CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        }
        return false
    }
}
