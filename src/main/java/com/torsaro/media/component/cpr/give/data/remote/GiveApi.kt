/*
 * Retrofit service for giving packages and for fetching gift records, both as suspend calls that
 * return ApiResponse wrappers. The companion creates the service from AppModule.provideRetrofit
 * for a base URL that defaults to UrlServerManager.link.
 */
package com.torsaro.media.component.cpr.give.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.give.data.model.request.ReqGivePackage
import com.torsaro.media.component.cpr.give.data.model.response.RspPresentRecord

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface GiveApi {

    @Headers("Content-Type: application/json")
    @POST("/package/api/app/v3/user-packages")
    suspend fun givePackage(@Body reqGivePackage: ReqGivePackage): ApiResponse<PackageInfoAppRes>

    /**
     * Retrofit leaves a null query argument out of the URL, so a null filter is omitted rather
     * than sent empty.
     */
    @Headers("Content-Type: application/json")
    @GET("/package/api/app/v3/present-package")
    suspend fun presentRecord(
        @Query("creatorGuid") creatorGuid: Int?,
        @Query("date") date: String?,
        @Query("type") type: Int?
    ): ApiResponse<RspPresentRecord>

    companion object {
        // UrlServerManager.link is read on each call, so a changed link only affects later calls.
        fun getApi(): GiveApi {
            return getApi(UrlServerManager.link)
        }

        fun getApi(baseUrl: String): GiveApi {
            return AppModule.provideRetrofit(baseUrl).create(GiveApi::class.java)
        }
    }
}
