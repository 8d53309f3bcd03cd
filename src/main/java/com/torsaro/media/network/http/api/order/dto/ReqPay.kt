/*
 * Request body holding just the pay password, filled from the constructor.
 */
package com.torsaro.media.network.http.api.order.dto

class ReqPay(payPassword: String) {
    var payPassword: String = payPassword
}
