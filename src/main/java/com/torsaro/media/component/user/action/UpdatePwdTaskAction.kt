/*
 * Handles the "user_mine_update_pwd_task" action by turning the call's oldPwd, pwd and confirmPwd
 * parameters into a ReqUpdatePwd for UpdatePwdTask. The task's LiveData is observed on the main
 * thread under a temporary lifecycle owner. Success and failure emissions are each forwarded to
 * the caller through CC.sendCCResult with the original call id.
 */
package com.torsaro.media.component.user.action

import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.data.model.request.ReqUpdatePwd
import com.torsaro.media.component.user.mine.task.UpdatePwdTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpdatePwdTaskAction : IUserActionProcessor{
    val userApi = UserApi.api
    override fun onActionCall(cc: CC): Boolean {
        // Observing LiveData requires the main thread, hence Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            UpdatePwdTask(
                userApi, ReqUpdatePwd(
                    cc.getParamItem("oldPwd",""),
                    cc.getParamItem("pwd",""),
                    cc.getParamItem("confirmPwd","")
                )
            ).liveData.observe(lifecycleOwner,{
                if (it.succeed()){
                    CC.sendCCResult(cc.callId, CCResult.success())
                }else if (it.failed()){
                    // The whole failed state is logged, while the caller receives only its message
                    // or fixed fallback text.
                    LogUtils.d(it)
                    CC.sendCCResult(cc.callId, CCResult.error(it.message?:"密码重置失败"))
                }
            })

        }
        // The reply arrives asynchronously from the observer, not through this return value.
        return true
    }

    override fun getActionName(): String = "user_mine_update_pwd_task"
}
