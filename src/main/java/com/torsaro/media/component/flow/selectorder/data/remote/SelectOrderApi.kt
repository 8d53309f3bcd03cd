/*
 * Declares the Retrofit endpoint for the paged order-content query, with a companion that builds
 * the service against the server URL from UrlServerManager.getDsp().
 */
package com.torsaro.media.component.flow.selectorder.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.PageInfo
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.flow.selectorder.data.model.request.OrderQueryRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SelectOrderApi {
    /**
     * The api getter calls provideRetrofit and create on every access instead of keeping one
     * instance.
     */
    companion object {
        val api: SelectOrderApi
            get() = AppModule.provideRetrofit(UrlServerManager.getDsp()).create(SelectOrderApi::class.java)
    }

    @POST("app/order/v2/getOrderContentUsePage")
    suspend fun getOrderContentUsePage(
        @Body request: OrderQueryRequest
    ): ApiResponse<PageInfo<OrderContentUsePage>>
}
