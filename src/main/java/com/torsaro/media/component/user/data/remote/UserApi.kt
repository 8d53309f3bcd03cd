/*
 * Declares Retrofit suspend endpoints for the user's profile and security: user and customer info,
 * password update and reset, token refresh, avatar and phone changes, pay password, customer save,
 * activity details and account closing. Most calls return an ApiResponse wrapper. loginRsa is the
 * exception: it returns RspLoginKey directly, so its body is parsed without that wrapper. The
 * companion object creates the service against UrlServerManager.boss by default.
 */
package com.torsaro.media.component.user.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.user.data.model.request.ReqCustomerSave
import com.torsaro.media.component.user.data.model.request.ReqModifyPhone
import com.torsaro.media.component.user.data.model.request.ReqSetPayPwd
import com.torsaro.media.component.user.data.model.response.RspActivityDetail
import com.torsaro.media.component.user.mine.data.model.request.ReqResetPwd
import com.torsaro.media.component.user.mine.data.model.request.ReqUpdatePwd
import com.torsaro.media.component.user.mine.data.model.response.RspLoginKey

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Retrofit resolves a path that starts with '/' from the host root and drops any path in the
     * base URL. getActivityDetail has no leading slash, so it resolves under the base URL's path
     * instead.
     */
    @GET("/customer/api/v3/user/{id}")

    @Headers("Content-Type: application/json")
    suspend fun getUserInfo(@Path("id") id: Int): ApiResponse<UserInfo>


    @PUT("/customer/api/v3/user/password")
    @Headers("Content-Type: application/json")
    suspend fun modifyPassword(@Body reqUpdatePwd: ReqUpdatePwd): ApiResponse<Any>

    @PUT("/customer/api/v3/user/password/reset")
    @Headers("Content-Type: application/json")
    suspend fun resetPassword(@Body reqResetPwd: ReqResetPwd): ApiResponse<Any>

    /**
     * 注销用户
     */
    @GET("/customer/api/v3/logout")
    @Headers("Content-Type: application/json")
    suspend fun logout(): ApiResponse<Any>

    /**
     * 获取客户信息
     */
    @GET("/customer/api/v3/customer/{customerId}")
    @Headers("Content-Type: application/json")
    suspend fun customerInfo(@Path("customerId") customerGuid: Int): ApiResponse<RspCustomerInfo>

    /**
     * 更新登录token
     */
    @GET("/customer/api/v3/user/{userId}/update-token")

    @Headers("Content-Type: application/json")
    suspend fun updateToken(@Path("userId") userId: Int): ApiResponse<String>

    /**
     * @param userId 用户ID
     * @param imageUrl 图像URL
     */
    @PATCH("/customer/api/v3/user/{userId}/head-image")
    @Headers("Content-Type: application/json")
    suspend fun modifyLogo(@Path("userId") userId: Int, @Query("imageUrl") imageUrl: String): ApiResponse<Any>

    /**
     * modifyLogo puts imageUrl in the query string, but here the new phone data travels in the
     * JSON body of a PATCH.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/customer/api/v3/user/phone")
    suspend fun modifyPhone(@Body reqModifyPhone: ReqModifyPhone): ApiResponse<Any>

    /**
     * 获取登录公钥
     */
    @GET("/customer/api/v3/public-key")
    @Headers("Content-Type: application/json")
    suspend fun loginRsa(): RspLoginKey


    /**
     * 设置支付密码
     */

    @Headers("Content-Type: application/json")
    @PUT("/customer/api/v3/user/pay-password")
    suspend fun setPayPwd(@Body reqSetPayPwd: ReqSetPayPwd): ApiResponse<Any>


    /**
     * Posts to the v4 customer endpoint, while the other customer routes in this interface use v3.
     */
    @Headers("Content-Type: application/json")
    @POST("/customer/api/v4/customer")
    suspend fun customerSave(@Body reqCustomerSave: ReqCustomerSave): ApiResponse<Any>

    /**
     * The type parameter is non-null, so this query value is always sent.
     */
    @GET("app/activity/v2/getActivityDetailList")

    @Headers("Content-Type: application/json")
    suspend fun getActivityDetail(@Query("type") type: String): ApiResponse<RspActivityDetail>

    /**
     * 账户可否注销
     */
    @GET("/customer/api/v3/user/closing-user")
    @Headers("Content-Type: application/json")
    suspend fun cancellationEnable(): ApiResponse<Any>

    /**
     * 注销账户
     */

    @DELETE("/customer/api/v3/user/closing-user")
    @Headers("Content-Type: application/json")
    suspend fun cancelAccount(
        @Query("smsVerifyCode") smsVerifyCode: String,
        @Query("reason") reason: String,
    ): ApiResponse<Any>

    companion object {
        // Without @get:JvmName this getter would compile to getApi() and clash with the
        // @JvmOverloads no-argument overload. Each read creates a fresh service.
        @get:JvmName("api") val api: UserApi get() = getApi()

        @JvmOverloads
        fun getApi(baseUrl: String = UrlServerManager.boss): UserApi {
            // The service is created from whatever Retrofit instance AppModule.provideRetrofit
            // returns for the given base URL.
            return AppModule.provideRetrofit(baseUrl).create(UserApi::class.java)
        }
    }
}
