/*
 * Declares the suspend Retrofit calls used while placing an order: time-activity lookup,
 * unused-coupon lookup by amount and clienteleGuid, and confirmNbhdsDevice. The companion builds
 * the client on the UrlServerManager.boss base URL. The coupon amount is written with Double's
 * toString, so 100 becomes amount=100.0 and 12.5 becomes amount=12.5. All calls must run inside a
 * coroutine.
 */
package com.torsaro.media.app

import android.content.Context

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.ConfirmOrderDevicesRequest
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.torsaro.media.network.http.api.coupon.dto.RspUnusedCoupon
import com.torsaro.media.ui.putin.TimeActivityRequest
import com.torsaro.media.ui.putin.entity.TimeActivityResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlaceOrderApi {
    // 活动处理
    @POST("app/activity/v2/getTimeActivityList")
    suspend fun getTimeActivityList(@Body request: TimeActivityRequest?): ApiResponse<TimeActivityResponse>

    // 优惠券
    @GET("app/userCoupon/v2/getUnusedCoupon")
    suspend fun getUnusedCoupon(
        @Query("amount") amount: Double,
        @Query("clienteleGuid") clienteleGuid: Int
    ): ApiResponse<RspUnusedCoupon>

    @POST("app/deviceSlot/v2/confirmNbhdsDevice")
    suspend fun confirmNbhdsDevice(@Body request: ConfirmOrderDevicesRequest?): ApiResponse<ConfirmOrderDevicesResponse>

    companion object {
        // 当前环境, 存于 SharedPreferences
        private val env by SpProperty<String>(
            "url_environment",
            String::class.java,
            BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().packageName, Context.MODE_PRIVATE)
        )


        // Like FlowApi.api, this getter runs on every read, repeating provideRetrofit and create
        // each time.
        val api: PlaceOrderApi
            get() = AppModule.provideRetrofit(
                UrlServerManager.boss
            ).create(PlaceOrderApi::class.java)
    }
}
