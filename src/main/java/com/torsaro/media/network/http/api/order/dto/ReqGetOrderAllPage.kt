package com.torsaro.media.network.http.api.order.dto

/** Page query for the orders of every status (app/order/v2/getOrderPage without a status filter). */
class ReqGetOrderAllPage {
    var pageIndex: Int = 1
    var pageSize: Int = 20
}
