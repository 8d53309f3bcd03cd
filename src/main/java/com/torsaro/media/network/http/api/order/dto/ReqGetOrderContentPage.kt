package com.torsaro.media.network.http.api.order.dto

/** Page query for order content items of the given statuses (app/order/v2/getOrderContentPage). */
class ReqGetOrderContentPage {
    var pageIndex: Int = 1
    var pageSize: Int = 20
    var orderStatus: String = "" // 订单状态码
}
