/*
 * Declares the login module's Retrofit endpoints: RSA key, login, image captcha, SMS code,
 * password reset, token update, and user and customer info. Most are suspend functions wrapped in
 * ApiResponse. loginRsa returns RspLoginKey directly, and genCaptcha returns a raw
 * Call<ResponseBody> that the caller must execute or enqueue. The resetPassword and updateToken
 * paths start with "/". In Retrofit that resolves them against the host root, dropping any path in
 * the base URL, while the other relative paths are appended to it.
 */
package com.torsaro.media.component.login.login.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.login.bean.ReqResetPassword
import com.torsaro.media.component.login.bean.RspLoginKey
import com.torsaro.media.component.login.login.data.model.request.ReqLogin
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 登录相关接口
 */
interface LoginApi {
    /**
     * ## 获取RSAKey
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/public-key")
    suspend fun loginRsa(): RspLoginKey

    /**
     * ## 登录
     */
    @Headers("Content-Type: application/json")
    @POST("customer/api/v3/login")
    suspend fun login(@Body reqLogin: ReqLogin): ApiResponse<RspLogin>

    /**
     * ## 获取图形验证码
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/captcha")
    fun genCaptcha(): Call<ResponseBody>


    /**
     * ## 获取短信验证码（需图形验证码）
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/sms/verify-code")
    suspend fun verifyCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: Int,
        @Query("captChaCode") captChaCode: String,
        @Query("token") token: String
    ): ApiResponse<Any>

    /**
     * ## 修改用户密码
     */
    @Headers("Content-Type: application/json")
    @PUT("/customer/api/v3/user/password/reset")
    suspend fun resetPassword(@Body reqResetPassword: ReqResetPassword): ApiResponse<Any?>

    /**
     * ## 更新token
     */
    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/user/{userId}/update-token")
    suspend fun updateToken(
        @Path("userId") userId: Int,
        @Query("phoneNumber") phoneNumber: String,
        @Query("smsVerifyCode") smsVerifyCode: String,
        @Query("type") type: Int
    ): ApiResponse<Any?>

    /**
     * 获取用户信息
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/user/{id}")
    suspend fun getUserInfo(@Path("id") id: Int): ApiResponse<UserInfo>

    /**
     * The Int argument, named customerGuid, fills the {customerId} placeholder of the path.
     */
    @Headers("Content-Type: application/json")
    @GET("customer/api/v3/customer/{customerId}")
    suspend fun customerInfo(@Path("customerId") customerGuid: Int): ApiResponse<RspCustomerInfo>

    companion object {

        // Creates a LoginApi proxy from the Retrofit instance that AppModule.provideRetrofit
        // returns for baseUrl.
        fun getApi(baseUrl: String): LoginApi {
            return AppModule.provideRetrofit(baseUrl).create(LoginApi::class.java)
        }
        // Reads UrlServerManager.getLink() on every call, so a changed server link applies to
        // proxies obtained afterwards.
        fun getApi(): LoginApi {
            return getApi(UrlServerManager.getLink())
        }
    }

}
