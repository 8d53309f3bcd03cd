/*
 * Handles "user_get_rsa" by fetching a key via UserApi.loginRsa on a GlobalScope coroutine and
 * returning true at once. The outcome reaches the caller later through CC.sendCCResult.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.user.data.remote.UserApi

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetRsaAction: IUserActionProcessor {
    override fun onActionCall(cc: CC): Boolean {
        GlobalScope.launch {
            try {
                val rsaResp = UserApi.api.loginRsa()
                // Code 0 counts as success and sends data under "key". Any other code sends the
                // response message, or "支付失败" when the message is null.
                if (rsaResp.code == 0) {
                    CC.sendCCResult(cc.callId, CCResult.success(mapOf("key" to rsaResp.data)))
                } else {
                    CC.sendCCResult(cc.callId, CCResult.error(rsaResp.message ?: "支付失败"))
                }
            } catch (e: Exception) {
                CC.sendCCResult(cc.callId, CCResult.error(e.toString()))
            }
        }
        return true
    }

    override fun getActionName(): String
        = "user_get_rsa"

}
