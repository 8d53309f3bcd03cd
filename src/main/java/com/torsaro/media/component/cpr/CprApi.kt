/*
 * Declares the Retrofit endpoints for a customer's valid packages and their count, both as suspend
 * calls wrapped in ApiResponse.
 */
package com.torsaro.media.component.cpr

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes

import retrofit2.http.GET
import retrofit2.http.Query

interface CprApi {


    @GET("package/api/app/v3_1/valid-customer-packages")
    suspend fun getValidCustomerPackages(@Query("creatorGuid") creatorGuid: Int, @Query("packageInfoCode") packageInfoCode: String?): ApiResponse<List<PackageInfoAppRes>>

    @GET("package/api/app/v2/valid-customer-packages/num")
    suspend fun getValidCustomerPackagesNum(@Query("creatorGuid") creatorGuid: Int): ApiResponse<Int>

    companion object {
        // Calls provideRetrofit and create again on every access, using whatever link
        // UrlServerManager returns at that moment.
        val api: CprApi
            get() = AppModule.provideRetrofit(UrlServerManager.getLink())
                .create(CprApi::class.java)
    }
}
