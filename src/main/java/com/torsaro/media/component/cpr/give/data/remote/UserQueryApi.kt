/*
 * Retrofit service that looks up a user by phone number as a suspend call. Its companion builds
 * the service the same way GiveApi does, from AppModule.provideRetrofit.
 */
package com.torsaro.media.component.cpr.give.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.cpr.give.data.model.response.QueryUserInfo

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface UserQueryApi {

    /**
     * A null phone leaves the phone parameter out of the request.
     */
    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/user")
    suspend fun getUserInfo(@Query("phone") phone: String?): ApiResponse<QueryUserInfo>


    companion object {
        // The base URL is read from UrlServerManager.link on each call, not cached.
        fun getApi(): UserQueryApi {
            return getApi(UrlServerManager.link)
        }

        fun getApi(baseUrl: String): UserQueryApi {
            return AppModule.provideRetrofit(baseUrl).create(UserQueryApi::class.java)
        }
    }
}
