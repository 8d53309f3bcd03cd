/*
 * Request naming an order code and a target date, both empty by default, for daily crowd data.
 */
package com.torsaro.media.network.http.api.dmp.dto

data class ReqOrderCrowdByDay(private val unused: Int = -1) {
    /**
     * 订单Code
     */
    var orderCode: String = ""

    /**
     * 查询时间
     */
    var targetDate: String = ""
}
