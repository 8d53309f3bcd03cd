/*
 * Answers the "common_get_industries" action with the industry list from CommonRepository.
 * onActionCall launches a main-thread coroutine and returns true at once. The result is sent later
 * by call id, when the LiveData from getIndustries reaches success or failure; other states send
 * nothing.
 */
package com.leon.android.common.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.leon.android.common.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 获取所有行业
 */
class ActionGetIndustries : ICommonActionProcessor {

    override fun getActionName(): String = "common_get_industries"

    val commonRepository = CommonRepository(GlobalScope)

    override fun onActionCall(cc: CC): Boolean {
        // Dispatchers.Main is needed because LiveData.observe must run on the main thread.
        commonRepository.coroutineScope.launch(Dispatchers.Main) {
            val lifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val fromNet = cc.getParamItem("fromRemote", false)
            val industriesResourceLiveData = commonRepository.getIndustries(fromNet)
            industriesResourceLiveData.observe(lifecycleOwner) {
                if (it.succeed()) {
                    CC.sendCCResult(cc.callId, CCResult.success("data", it.data))
                    // Observers are removed after the first success or failure, so one call never
                    // gets more than one result.
                    industriesResourceLiveData.removeObservers(lifecycleOwner)
                } else if (it.failed()) {
                    CC.sendCCResult(cc.callId, CCResult.error(it.message))
                    industriesResourceLiveData.removeObservers(lifecycleOwner)
                }
            }
        }
        return true
    }
}
