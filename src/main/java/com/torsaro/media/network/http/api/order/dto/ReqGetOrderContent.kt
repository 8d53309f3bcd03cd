/*
 * Request parameter object holding only the order id, which stays 0 until it is set.
 */
package com.torsaro.media.network.http.api.order.dto

class ReqGetOrderContent {
    /**
     * 订单id
     */
    var orderGuid: Int = 0
}
