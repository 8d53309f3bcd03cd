/*
 * Declares the Retrofit endpoints for monthly capital-flow summaries and for one month's paged
 * detail records, both suspending and wrapped in ApiResponse. The companion builds a new Retrofit
 * service from the current server link each time api is read. A caller that stores the result
 * therefore keeps the base URL in use at that moment.
 */
package com.torsaro.media.component.user.capitalflow.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.PageInfo
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.user.capitalflow.data.model.dto.CapitalFlowsDetail
import com.torsaro.media.component.user.capitalflow.data.model.dto.MonthCapitalFlows
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit sends each accountIds entry as its own repeated query parameter, and leaves null date
 * or monthName arguments out of the URL.
 */
interface CapitalFlowsApi {

    companion object {
        val api: CapitalFlowsApi
            get() = AppModule.provideRetrofit(UrlServerManager.getLink()).create(CapitalFlowsApi::class.java)
    }

    //资金流水明细  按月汇总
    @GET("billing/api/v3/capital-flows-gather")
    suspend fun getMonth(
            @Query("accountIds") accountIds: ArrayList<Int>,
            @Query("endDate") endDate: String?,
            @Query("startDate") startDate: String?,
            @Query("optType") optType: Int,
            @Query("userId") userId: Int
    ): ApiResponse<List<MonthCapitalFlows>>


    //按月的具体明细数据
    @GET("billing/api/v3/capital-flows-gather/page")
    suspend fun getMonthDetail(
        @Query("accountIds") accountIds: ArrayList<Int>,
        @Query("endDate") endDate: String?,
        @Query("monthName") monthName: String?,
        @Query("startDate") startDate: String?,
        @Query("optType") optType: Int,
        @Query("userId") userId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<PageInfo<CapitalFlowsDetail>>

}
