/*
 * Fetches a token for an order and uses it to open a WeChat mini program through the WeChat
 * OpenSDK. fetchMiniProgramToken posts the token into tokenLV from a coroutine.
 * navigationToMiniProgram reads tokenLV.value, so it only works once that posted value has reached
 * the main thread.
 */
package com.torsaro.media.component.flow.trace.view

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.apkfuns.logutils.LogUtils
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.constant.ThirdPlatformParam
import com.leon.android.common.utils.CustomToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torsaro.media.component.flow.real.data.remote.FlowApi

import kotlinx.coroutines.launch

class FlowTraceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Empty until a successful response; it can hold null if the response has no data.
     */
    val tokenLV = MutableLiveData<String>()

    fun fetchMiniProgramToken(orderId: Int) {
        this.viewModelScope.launch {
            try {
                val resp = FlowApi.getApi().getQRCode(orderId, 0)
                // Only code 0 counts as success; any other code is logged, and tokenLV keeps its
                // earlier value.
                if (resp.code == 0) {
                    tokenLV.postValue(resp.data?.token)
                } else {
                    LogUtils.i("get mini program token error ${resp.code} , ${resp.msg}")
                }
            }catch (e: Exception) {
                // Network or parsing errors are printed and the token stays unset, so navigation
                // later shows the warning.
                e.printStackTrace()
            }


        }
    }

    fun navigationToMiniProgram(context: Context) {
        // Covers both a token that never arrived and an empty one, so no launch request is sent
        // without a token.
        if (tokenLV.value.isNullOrEmpty()) {
            CustomToast.showWarning("系统开小差了,请稍后再试~")
            return
        }
        val api = WXAPIFactory.createWXAPI(context, ThirdPlatformParam.wechatAppId)
        val req = WXLaunchMiniProgram.Req().apply {
            userName = ThirdPlatformParam.wechatMiniProgramId
            // The token is passed to the mini program as a query parameter on its start path.
            path = "/ptrace/trace?token=${tokenLV.value}"
            miniprogramType = ThirdPlatformParam.wechatMiniProgramEnv
        }
        api.sendReq(req)
    }
}
