/*
 * Declares the Retrofit endpoints used during registration: the public key, user creation, the SMS
 * verify code, customer and user lookups, and an account check. Every call is a suspend function,
 * so callers must run it inside a coroutine, and most calls wrap their payload in ApiResponse. The
 * companion builds an implementation through AppModule.provideRetrofit, using either the server
 * link from UrlServerManager or an explicit base URL.
 */
package com.torsaro.media.component.login.register.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.login.bean.RspLoginKey
import com.torsaro.media.component.login.register.data.model.request.ReqRegister
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 用户注册api
 */
interface RegisterApi {
    /**
     * @return : 返回公钥
     */
    @GET("customer/api/v3/public-key")
    @Headers("Content-Type: application/json")
    suspend fun rsaKey(): RspLoginKey

    /**
     * 注册
     */
    @Headers("Content-Type: application/json")
    @POST("customer/api/v3/user")
    suspend fun register(@Body reqRegister: ReqRegister?): ApiResponse<RspLogin>

    /**
     * 短信验证 captChaCode:验证码
     */
    @GET("customer/api/v3/sms/verify-code")
    @Headers("Content-Type: application/json")
    suspend fun verifyCode(
        @Query("phoneNumber") phoneNumber: String?,
        @Query("type") type: Int,
        @Query("captChaCode") captChaCode: String?,
        @Query("token") token: String?
    ): ApiResponse<Any?>

    /**
     * Fetches a customer record. The Int argument fills the {customerId} path segment, and both
     * the wrapper and its data may be null.
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/customer/{customerId}")
    suspend fun customerInfo(@Path("customerId") customerGuid: Int): ApiResponse<RspCustomerInfo?>?

    /**
     * 账户验证
     */
    @GET("/customer/api/v3/user/{userId}/update-token")
    @Headers("Content-Type: application/json")
    suspend fun checkVerify(
        @Path("userId") userId: Int,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("smsVerifyCode") smsVerifyCode: String?,
        @Query("type") type: Int
    ): ApiResponse<Any?>?

    /**
     * 获取用户信息
     *
     * @param id userId
     * @return UserInfo
     */
    @GET("customer/api/v3/user/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(@Path("id") id: Int): ApiResponse<UserInfo>

    /**
     * Each factory call invokes provideRetrofit and create again, and nothing is kept here between
     * calls.
     */
    companion object {
        fun getApi(): RegisterApi {
            // The base URL is resolved at call time, so a changed server link only affects
            // instances obtained afterwards.
            return getApi(UrlServerManager.getLink())
        }

        fun getApi(baseUrl: String): RegisterApi {
            // create() returns a proxy that turns each annotated method into an HTTP request
            // against baseUrl.
            return AppModule.provideRetrofit(baseUrl).create(RegisterApi::class.java)
        }
    }
}
