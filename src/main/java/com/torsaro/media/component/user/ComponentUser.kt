/*
 * Routes calls for the "user" component to action processors by action name. The first call fills
 * the processor map once under a lock. Each call then looks up cc.actionName and returns whatever
 * that processor returns. Unknown names get an unsupported-action error result and false.
 * Processors register under their own actionName, so a later processor with the same name replaces
 * an earlier one.
 */
package com.torsaro.media.component.user

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.user.action.AccountCancellationAction
import com.torsaro.media.component.user.action.CapitalFlowsActAction
import com.torsaro.media.component.user.action.GetRsaAction
import com.torsaro.media.component.user.action.IUserActionProcessor
import com.torsaro.media.component.user.action.MineFragmentAction
import com.torsaro.media.component.user.action.RefreshUserInfoAction
import com.torsaro.media.component.user.action.ResetPwdTaskAction
import com.torsaro.media.component.user.action.UpdatePayPwdTaskAction
import com.torsaro.media.component.user.action.UpdatePwdTaskAction

import java.util.concurrent.atomic.AtomicBoolean

class ComponentUser : IComponent {

    private val initialized = AtomicBoolean(false)
    /**
     * Keys are each processor's actionName; the map is filled lazily by initProcessors.
     */
    private val map: HashMap<String, IActionProcessor> = HashMap()


    override fun getName(): String {
        return "user"
    }

    override fun onCall(cc: CC): Boolean {
        // Because the flag is flipped inside the lock, a concurrent first call waits until the map
        // is filled before its lookup, and initProcessors runs once.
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
        // The error result is sent here, before returning false.
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }

    private fun initProcessors() {
        add(AccountCancellationAction())
        add(GetRsaAction())
        add(CapitalFlowsActAction())
        add(RefreshUserInfoAction())
        add(ResetPwdTaskAction())
        add(UpdatePayPwdTaskAction())
        add(UpdatePwdTaskAction())
        add(MineFragmentAction())
    }

    private fun add(processor: IUserActionProcessor) {
        map[processor.actionName] = processor
    }

}
