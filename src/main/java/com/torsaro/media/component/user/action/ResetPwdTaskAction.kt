/*
 * Handles the "user_mine_reset_pwd_task" action by building a ReqResetPwd from the call's
 * phoneNumber, pwd and smsCode parameters. It runs ResetPwdTask on the main thread under a
 * temporary lifecycle owner. Success, or the task's error message, goes back to the caller via
 * CC.sendCCResult, keyed by the call id.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.data.model.request.ReqResetPwd
import com.torsaro.media.component.user.mine.task.ResetPwdTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ResetPwdTaskAction : IUserActionProcessor {
    val userApi = UserApi.api
    override fun onActionCall(cc: CC): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            ResetPwdTask(
                userApi, ReqResetPwd(
                    cc.getParamItem("phoneNumber", ""),
                    cc.getParamItem("pwd", ""),
                    cc.getParamItem("smsCode", "")
                )
            ).liveData.observe(lifecycleOwner, {
                if (it.succeed()) {
                    CC.sendCCResult(cc.callId, CCResult.success())
                } else if (it.failed()) {
                    // Falls back to fixed text when the failure carries no message.
                    CC.sendCCResult(cc.callId, CCResult.error(it.message ?: "密码重置失败"))
                }
            })

        }
        // The reply is sent later from the observer, not by this return value.
        return true
    }

    override fun getActionName(): String = "user_mine_reset_pwd_task"
}
