package com.torsaro.media.network.http.api.order.dto

/** Page query for the order content items of every status (app/order/v2/getOrderContentPage). */
class ReqGetOrderContentAllPage {
    var pageIndex: Int = 1
    var pageSize: Int = 20
}
