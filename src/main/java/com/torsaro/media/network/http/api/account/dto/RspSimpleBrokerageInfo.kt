/*
 * Holds a total amount that starts at zero, together with an integer order count.
 */
package com.torsaro.media.network.http.api.account.dto

import java.math.BigDecimal

class RspSimpleBrokerageInfo {
    var totalAmount: BigDecimal =
        BigDecimal(0)
    var orderCount = 0
}
