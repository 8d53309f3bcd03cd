package com.torsaro.media.components.analysis.net

import com.torsaro.media.components.analysis.entity.GetOrderDataByDaysRsp
import com.torsaro.media.components.analysis.entity.GetOrderDataByTimeSegmentRsp
import com.torsaro.media.components.analysis.entity.Humanproperty
import com.torsaro.media.components.analysis.entity.OrderFlowrate
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime
import com.torsaro.media.components.analysis.entity.ProLabelDic
import com.torsaro.media.network.http.api.CodeMsg
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 流量分析 API 接口
 */
interface AnalysisApi {
    /**
     * 按天统计 获取广告订单流量数据
     * @param orderCodeList 订单编码
     */
    @Headers("Content-Type: application/json")
    @GET("adr/order/app/v2/advert-flowrates/days")
    fun getOrderFlowrates(@Query("orderCodeList") orderCodeList: List<String>): Observable<CodeMsg<OrderFlowrate>>

    /**
     * 按时间段统计 获取广告订单流量数据
     * @param orderCodeList 订单编码
     * @param targetDate 目标日期
     */
    @Headers("Content-Type: application/json")
    @GET("adr/order/app/v2/advert-flowrates/timeSegments")
    fun getOrderTimeSegmentsFlowrates(
        @Query("orderCodeList") orderCodeList: List<String>,
        @Query("targetDate") targetDate: String
    ): Observable<CodeMsg<List<OrderFlowrateTime>>>


    /**
     * 获取广告订单人流属性数据
     * @param labelType 类型
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param orderCodeList 订单编码
     */
    @GET("adr/order/app/v2/advert-flowrates/{labelType}")
    fun getAdvertHumanpropertyFlowrates(
        @Path("labelType") labelType: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("orderCodeList") orderCodeList: List<String>
    ): Observable<CodeMsg<Humanproperty>>

    /**
     * 广告包类型
     */
    @GET("adr/devicelabel/getProLabelDic")
    fun getAdvertPackageType(): Observable<CodeMsg<List<ProLabelDic>>>

    /**
     * 按天统计信息
     * @param orderCodes 订单号列表
     */
    @Headers("Content-Type: application/json")
    @GET("/advert-data-warehouse/v1/order/data-lake/date-stat")
    fun getOrderDataByDays(@Query("orderCodes") orderCodes: List<String>): Observable<CodeMsg<GetOrderDataByDaysRsp>>

    /**
     * 每日时间段统计流量
     * @param orderCodes 订单号列表
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    @Headers("Content-Type: application/json")
    @GET("/advert-data-warehouse/v1/order/data-lake/timeSegment-stat")
    fun getOrderDataByTimeSegment(
        @Query("orderCodes") orderCodes: List<String>,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Observable<CodeMsg<List<GetOrderDataByTimeSegmentRsp>>>
}
