/*
 * Retrofit endpoints on the boss server for the SMS verify code, for updating a user's token with
 * phone and SMS code, and for the captcha. Paths start with "/", so Retrofit resolves them from
 * the host root and drops any path in the base URL. genCaptcha is not suspend: it returns a
 * Call<ResponseBody> that the caller must execute or enqueue and then read as raw bytes. The other
 * two calls return parsed ApiResponse replies.
 */
package com.leon.android.common.api

import android.content.Context
import com.leon.android.common.app.BaseApp
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.leon.common.utils.SpUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonUserApi {

    companion object {
        private val env: String by SpProperty(
            "url_env",
            String::class.java,
            spFile = SpUtils.getInstance().spFile
        )

        /**
         * This is a getter, so a new Retrofit proxy is created on every read.
         */
        val api: CommonUserApi
            get() = AppModule.provideRetrofit(UrlServerManager.boss).create(CommonUserApi::class.java)
    }

    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/sms/verify-code")
    suspend fun verifyCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: Int,
        @Query("captChaCode") captChaCode: String,
        @Query("token") token: String
    ): ApiResponse<Any>

    /**
     * 变更token
     * @param phoneNumber 手机号码
     * @param smsVerifyCode 短信验证码
     */
    @GET("/customer/api/v3/user/{userId}/update-token")
    @Headers("Content-Type: application/json")
    suspend fun checkVerify(
        @Path("userId") userId: Int,
        @Query("phone") phoneNumber: String,
        @Query("smsVerifyCode") smsVerifyCode: String
    ): ApiResponse<Any>


    /**
     * 生成图形验证码
     */
    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/captcha")
    fun genCaptcha(): Call<ResponseBody>

}
