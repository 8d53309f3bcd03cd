/*
 * Declares the Retrofit endpoints for the order-confirmation flow: fetching confirmation info,
 * counting plans and saving an order device, each a suspend POST that sends the request object as
 * the body and wraps the reply in ApiResponse. The companion builds the service from
 * AppModule.provideRetrofit with the current UrlServerManager.link, and SubmitOrderRepo reads api
 * once and keeps the instance.
 */
package com.torsaro.media.component.cpr.submitorder.data.remote

import android.content.Context
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqSaveOrder
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspSaveOrder
import java.lang.reflect.Type
import retrofit2.http.Body
import retrofit2.http.POST

interface SubmitOrderApi {

    @POST("boss/app/search/v2/nbhd/flow")
    suspend fun getConfiemOrderInfo(@Body reqConfirmOrderInfo: ReqConfirmOrderInfo): ApiResponse<RspConfirmOrderInfo>

    /**
     * Takes the same request type as the confirmation call but returns only a String payload.
     */
    @POST("boss/app/search/v2/planCount")
    suspend fun caseCount(@Body reqConfirmOrderInfo: ReqConfirmOrderInfo): ApiResponse<String>

    @POST("dsp/app/order/v2/saveOrderDevice")
    suspend fun saveOrderDevice(@Body request: ReqSaveOrder): ApiResponse<RspSaveOrder>

    companion object {
        private val type: Type = String::class.java
        private val sp = BaseApp.instance.getSharedPreferences(BaseApp.instance.packageName, Context.MODE_PRIVATE)
        private val env: String by SpProperty("url_environment", type, sp)

        // Each read creates a new service proxy against whatever UrlServerManager.link holds at
        // that moment, so a holder that keeps the result stays on that base URL.
        val api: SubmitOrderApi
            get() {
                return AppModule.provideRetrofit(UrlServerManager.link).create(SubmitOrderApi::class.java)
            }
    }
}
