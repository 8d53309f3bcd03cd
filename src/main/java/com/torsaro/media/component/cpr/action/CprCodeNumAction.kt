/*
 * Answers the cpr_package_code_num action asynchronously by returning at once, then fetching the
 * valid package count and sending it back as the "num" result.
 */
package com.torsaro.media.component.cpr.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.cpr.data.repo.CprRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CprCodeNumAction: ICprProcessor {
    override fun getActionName(): String {
        return "cpr_package_code_num"
    }

    private val cprRepo = CprRepo(GlobalScope)

    override fun onActionCall(cc: CC): Boolean {

        // Uses the main dispatcher because LiveData observe must be called on the main thread.
        cprRepo.coroutineScope.launch (Dispatchers.Main) {
            val tempraryLifeCycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val mutableLiveData = cprRepo.getValidCustomerPackagesNum()
            // Only success or failure sends a result, and each then removes the observers so that
            // only one result is sent. Any other state is ignored, and observation continues.
            mutableLiveData.observe(tempraryLifeCycleOwner) { resource ->
                if (resource.succeed()) {
                    CC.sendCCResult(cc.callId, CCResult.success("num", resource.data))
                    mutableLiveData.removeObservers(tempraryLifeCycleOwner)
                } else if (resource.failed()) {
                    CC.sendCCResult(cc.callId, CCResult.error(resource.message))
                    mutableLiveData.removeObservers(tempraryLifeCycleOwner)
                }
            }
        }
        // True means the result is sent later by the observer above.
        return true
    }
}
