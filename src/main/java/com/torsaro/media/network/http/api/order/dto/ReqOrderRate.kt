/*
 * Request body carrying an order id, a rate string and an appraisal text.
 */
package com.torsaro.media.network.http.api.order.dto

class ReqOrderRate {
    var orderGuid: Int = 0
    var rate: String? = null
    var appraisal: String? = null
}
