/*
 * Routes each CC call to a processor looked up by the call's action name, and reports itself under
 * the component name "permissions". onCall fills the action-name table once, on the first call,
 * and then delegates to the matching processor. An action name with no processor gets an
 * unsupported-action error result, and onCall returns false.
 */
package com.leon.android.component.permissions

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.leon.android.component.permissions.action.CheckAppPermissionAction
import com.leon.android.component.permissions.action.IPermissionProcessor
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentPermissions : IComponent {

    private val initialized = AtomicBoolean(false)
    private val map = HashMap<String, IActionProcessor>()

    private fun initProcessors() {
        add(CheckAppPermissionAction())
    }

    private fun add(processor: IPermissionProcessor){
        map[processor.getActionName()] = processor
    }

    override fun onCall(cc: CC): Boolean {

        // Locking on the map together with compareAndSet makes initProcessors run only once, even
        // when the first calls arrive at the same time.
        synchronized(map){
            if (initialized.compareAndSet(false, true)) {
                //初始化各个Action
                initProcessors()
            }
        }

        val actionName = cc.actionName
        val processor = map[actionName]
        if (processor != null) {
            return processor.onActionCall(cc)
        }

        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }

    override fun getName(): String {
        return "permissions"
    }
}
