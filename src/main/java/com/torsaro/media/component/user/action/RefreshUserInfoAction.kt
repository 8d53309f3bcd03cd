/*
 * Handles the "user_refresh_data" component action by running RefreshUserDataTask and relaying its
 * outcome back to the caller through CC. Work starts on the main dispatcher and observes the
 * task's LiveData under a temporary lifecycle owner. Once the task leaves the loading state, the
 * caller gets either a success map or an error.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.task.RefreshUserDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshUserInfoAction : IUserActionProcessor{

    override fun onActionCall(cc: CC): Boolean {
        // LiveData.observe must be called on the main thread, hence Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            val lifeCycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val api= UserApi.api
            val liveData = RefreshUserDataTask(api).liveData
            liveData.observe(lifeCycleOwner,{
                // The first non-loading emission ends observation, so each call sends at most one
                // result.
                if (!it.loading()){
                    liveData.removeObservers(lifeCycleOwner)
                }
                if (it.succeed()){
                    // The task's data is a pair: its first element becomes userInfo and its second
                    // becomes customerInfo.
                    CC.sendCCResult(cc.callId, CCResult.success(mapOf(
                        "userInfo" to it.data?.first,
                        "customerInfo" to it.data?.second)
                    ))
                }else if (it.failed()){
                    CC.sendCCResult(cc.callId, CCResult.error(it.message))
                }
            })
        }
        return true
    }

    override fun getActionName(): String = "user_refresh_data"
}
