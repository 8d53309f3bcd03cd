/*
 * Declares Retrofit suspend endpoints for the user's account: balances, creating an Alipay order
 * and checking its result, account history and brokerage reports. Each call returns the parsed
 * body inside an ApiResponse wrapper. The companion object creates the service from the Retrofit
 * instance that AppModule.provideRetrofit returns. It uses UrlServerManager.link as the base URL
 * unless another one is passed. The api property calls getApi on every read, so this code caches
 * no instance.
 */
package com.torsaro.media.component.user.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.user.data.model.request.ReqCheckAlipaySyn
import com.torsaro.media.component.user.data.model.response.RspAccountHistory
import com.torsaro.media.component.user.data.model.response.RspAccountHistoryFromData
import com.torsaro.media.component.user.data.model.response.RspBrokerageAndActivityInfo
import com.torsaro.media.component.user.data.model.response.RspBrokerageHistory
import com.torsaro.media.component.user.data.model.response.RspSimpleBrokerageInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {
    /**
     * 账户列表
     */
    @GET("customer/api/v3/user/{userId}/accounts")

    @Headers("Content-Type: application/json")
    suspend fun accounts(@Path("userId") id: Int): ApiResponse<List<AccountBalance>>


    /**
     * 获取支付宝订单
     *
     * @param amount 充值金额
     */
    @GET("app/alipay/v2/getOrderString")

    @Headers("Content-Type: application/json")
    suspend fun getOrderString(@Query("amount") amount: Double): ApiResponse<String>

    /**
     * 查询支付结果
     */
    @Headers("Content-Type: application/json")
    @POST("app/alipay/v2/checkAlipaySyn")
    suspend fun checkAlipaySyn(@Body reqCheckAlipaySyn: ReqCheckAlipaySyn): ApiResponse<Any>

    /**
     * 账户历史记录的类型列表
     */
    @GET("app/accounthistory/v2/queryAccountHistory")

    @Headers("Content-Type: application/json")
    suspend fun queryAccountHistory(@Query("optType") optType: Int?): ApiResponse<RspAccountHistory>

    /**
     * Pages through account history. Retrofit leaves out a query parameter whose value is null, so
     * a null pageIndex or pageSize is not sent.
     */
    @GET("app/accounthistory/v2/getAccountHistoryFromData")

    @Headers("Content-Type: application/json")
    suspend fun getAccountHistoryFromData(
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResponse<RspAccountHistoryFromData>

    /**
     * Pages the same way as getAccountHistoryFromData, but returns the brokerage history list.
     */
    @GET("app/accounthistory/v2/getBrokerageHistory")

    @Headers("Content-Type: application/json")
    suspend fun getBrokerageHistory(
        @Query("pageIndex") pageIndex: Int?,
        @Query("pageSize") pageSize: Int?,
    ): ApiResponse<RspBrokerageHistory>

    /**
     * 佣金相关的总报表查询
     * @param timeType 1-年 2-月
     */
    @GET("app/accounthistory/v2/getSimpleBrokerageInfo")

    @Headers("Content-Type: application/json")
    suspend fun getSimpleBrokerageInfo(@Query("timeType") timeType: Int?): ApiResponse<RspSimpleBrokerageInfo>

    /**
     * 佣金相关的对账单查询
     */
    @GET("app/accounthistory/v2/getBrokerageAndActivityInfo")

    @Headers("Content-Type: application/json")
    suspend fun brokerageAndActivityInfo(): ApiResponse<RspBrokerageAndActivityInfo>


    companion object {
        // Without @get:JvmName this getter would compile to getApi(), which would clash with the
        // no-argument getApi overload that @JvmOverloads generates below. Each read creates a
        // fresh service, so callers that make many calls can keep the returned instance.
        @get:JvmName("api") val api: AccountApi get() = getApi()

        // @JvmOverloads gives Java callers a no-argument getApi that uses the default link server.
        @JvmOverloads
        fun getApi(baseUrl: String = UrlServerManager.link): AccountApi {
            return AppModule.provideRetrofit(baseUrl).create(AccountApi::class.java)
        }
    }
}
