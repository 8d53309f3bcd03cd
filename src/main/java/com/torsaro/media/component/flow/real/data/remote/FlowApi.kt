/*
 * Retrofit service for the flow statistics and trace QR code endpoints, with a companion that
 * builds the service against the current server link. Each call returns the shared ApiResponse
 * wrapper, so callers check success themselves, as the repositories do.
 */
package com.torsaro.media.component.flow.real.data.remote

import android.content.Context
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.torsaro.media.component.flow.real.data.model.response.FlowTraceCodeV2
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalRes
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalValResV2
import com.torsaro.media.component.flow.real.data.model.response.StatsRes
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FlowApi {
    /**
     * Each Int in "times" is sent as its own repeated query parameter, e.g. listOf(5, 10) gives
     * times=5&times=10.
     */
    @GET("flow-analytics/stats/{nbhdGuid}")
    suspend fun getNbhdAllStats(@Path("nbhdGuid") nbhdGuid:String, @Query("time") time:Long): ApiResponse<StatsRes>

    @GET("flow-analytics/stats/interval/{nbhdGuid}")
    suspend fun getNbhdIntervalStats(@Path("nbhdGuid") nbhdGuid:String, @Query("times") times:List<Int>): ApiResponse<List<StatsIntervalRes>>

    @GET("traceability/app/trace/getQRCodeV2")
    suspend fun getQRCode(@Query("orderId") orderId:Int, @Query("type") type:Int): ApiResponse<FlowTraceCodeV2>

    @GET("flow-analytics/app/stats/v2/interval/{nbhdGuid}")
    suspend fun getStatsInterval(@Path("nbhdGuid") nbhdGuid:String, @Query("times") times:List<Int>):
            ApiResponse<List<@JvmSuppressWildcards StatsIntervalValResV2>>

    companion object {
        // Builds a new service through provideRetrofit on every call. Callers that keep the
        // result, as both repositories do in a field, keep the link resolved at that moment.
        fun getApi() = AppModule.provideRetrofit(
            UrlServerManager.getLink()
        )
            .create(FlowApi::class.java)

        // Read through SpProperty under the key url_environment, from the preferences file named
        // after the app's package.
        private val env: String? by(SpProperty(
            "url_environment",
            String::class.java,
            BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().packageName, Context.MODE_PRIVATE)
        ))
    }
}
