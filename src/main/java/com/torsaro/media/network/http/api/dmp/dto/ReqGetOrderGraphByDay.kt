/*
 * Request body naming an order and a target date for a daily graph query.
 */
package com.torsaro.media.network.http.api.dmp.dto

class ReqGetOrderGraphByDay(
    /**
     * 订单Code
     */
    var orderCode: String,
    /**
     * 查询时间
     */
    var targetDate: String
)
