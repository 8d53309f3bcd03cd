/*
 * Declares the Retrofit endpoints for order detail work: order info and cancellation, account
 * balances, customer and user info, per-order community info, target-info submission and flow
 * pictures. Each method is a suspend function returning ApiResponse, so callers run it in a
 * coroutine and check the wrapper themselves. The companion builds the implementation from the
 * address in UrlServerManager.link.
 */
package com.torsaro.media.component.order.detail.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.order.detail.data.model.request.ReqCancelOrder
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderTargetInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderNbhdInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderDetailApi {

    /**
     * 订单详情
     */
    @GET("dsp/app/order/v2/getOrderInfo")
    suspend fun getOrderInfo(@Query("guid") orderGuid: Int): ApiResponse<RspGetOrderInfo>

    /**
     * 取消订单
     */
    @POST("dsp/app/order/v2/canlOrder")
    suspend fun cancelOrder(@Body reqCancelOrder: ReqCancelOrder): ApiResponse<Any>

    /**
     * 获取账户余额
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/user/{userId}/accounts")
    suspend fun accounts(@Path("userId") id: Int): ApiResponse<List<AccountBalance>>

    /**
     * 客户信息
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/customer/{customerId}")
    suspend fun customerInfo(@Path("customerId") customerGuid: Int): ApiResponse<RspCustomerInfo>

    /**
     * 用户信息
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/user/{id}")
    suspend fun getUserInfo(@Path("id") id: Int): ApiResponse<UserInfo>

    /**
     * The three ids go as integer query parameters, and the reply is a list rather than a single
     * object.
     */
    @GET("dsp/app/order/v2/getOrderNbhdInfo")
    suspend fun getOrderNbhdInfo(
        @Query("nbhdGuid") nbhdGuid: Int,
        @Query("orderGuid") orderGuid: Int,
        @Query("screenType") screenType: Int,
    ): ApiResponse<List<RspGetOrderNbhdInfo>>

    /**
     * 提交客户画像
     */
    @POST("dsp/app/order/v2/orderTargetInfo")
    suspend fun orderTargetInfo(@Body reqOrderTargetInfo: ReqOrderTargetInfo): ApiResponse<Any>

    /**
     * orderCode is placed in the path while device and date travel as query parameters; list
     * elements are nullable String, so callers must handle null entries.
     */
    @GET("chain/app/images/{orderCode}")
    suspend fun getOrderFlowPic(
        @Path("orderCode") orderCode: String,
        @Query("deviceGuid") deviceGuid: Int,
        @Query("targetDate") targetDate: String,
    ): ApiResponse<List<String?>>

    companion object {
        // This is a getter, not a stored value: every access calls provideRetrofit with the
        // current UrlServerManager.link and create() again, so a caller that keeps the result
        // keeps the address it was built with.
        val api: OrderDetailApi
            get() = AppModule
                .provideRetrofit(UrlServerManager.link)
                .create(OrderDetailApi::class.java)
    }

}
