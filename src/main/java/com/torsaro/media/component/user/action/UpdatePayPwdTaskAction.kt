/*
 * Handles the "user_mine_update_pay_pwd_task" action by passing the call's pwd, confirmPwd and
 * smsCode parameters straight to UpdatePayPwdTask. The task's LiveData is observed on the main
 * thread under a temporary lifecycle owner. Observation stops at the first success or failure,
 * which is then reported to the caller.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.task.UpdatePayPwdTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdatePayPwdTaskAction: IUserActionProcessor {
    /**
     * Read once when the action is created and reused for every call.
     */
    val userApi = UserApi.api
    override fun onActionCall(cc: CC): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val liveData = UpdatePayPwdTask(
                userApi,
                cc.getParamItem("pwd",""),
                cc.getParamItem("confirmPwd",""),
                cc.getParamItem("smsCode","")
            ).liveData
            liveData.observe(lifecycleOwner,{
                // Loading states match neither branch, so observation continues until a final
                // state arrives.
                if (it.succeed()){
                    liveData.removeObservers(lifecycleOwner)
                    CC.sendCCResult(cc.callId,CCResult.success())
                }else if (it.failed()){
                    liveData.removeObservers(lifecycleOwner)
                    // Uses fixed fallback text when the failure has no message of its own.
                    CC.sendCCResult(cc.callId,CCResult.error(it.message?:"密码设置失败"))
                }
            })
        }

        return true
    }

    override fun getActionName(): String = "user_mine_update_pay_pwd_task"
}
