/*
 * Declares a Retrofit service with one GET call, getQRCode, whose orderId and type become query
 * parameters such as orderId=5&type=1. Because it is a suspend function, it must be called from a
 * coroutine. The companion's api property builds the client on the UrlServerManager.link base URL.
 */
package com.torsaro.media.app

import android.content.Context

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty

import retrofit2.http.GET
import retrofit2.http.Query

interface FlowApi {
    // 获取二维码
    @GET("traceability/app/trace/getQRCode")
    suspend fun getQRCode(
        @Query("orderId") orderId: Int,
        @Query("type") type: Int
    ): ApiResponse<Any>

    companion object {
        // 当前环境, 存于 SharedPreferences
        private val env by SpProperty<String>(
            "url_environment",
            String::class.java,
            BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().packageName, Context.MODE_PRIVATE)
        )


        // A custom getter, so every read calls provideRetrofit and create again; keep the returned
        // service if it is used repeatedly.
        val api: FlowApi
            get() = AppModule.provideRetrofit(
                UrlServerManager.link
            ).create(FlowApi::class.java)
    }
}
