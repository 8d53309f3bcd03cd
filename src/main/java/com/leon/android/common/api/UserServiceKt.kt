/*
 * Same verify-code request as CommonUserApi.verifyCode, but its Retrofit comes from
 * RetrofitUtil.getRetrofit rather than AppModule.provideRetrofit.
 */
package com.leon.android.common.api

import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.network.http.util.RetrofitUtil
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface UserServiceKt {

    companion object {

        val api: UserServiceKt get() =
            RetrofitUtil.getRetrofit(UrlServerManager.boss).create(UserServiceKt::class.java)
    }

    /**
     * The leading "/" resolves the path from the host root of UrlServerManager.boss.
     */
    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/sms/verify-code")
    suspend fun verifyCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("type") type: Int,
        @Query("captChaCode") captChaCode: String,
        @Query("token") token: String
    ): ApiResponse<Any>

}
