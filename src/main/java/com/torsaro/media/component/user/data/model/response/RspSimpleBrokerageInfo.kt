/*
 * Response model for a brokerage summary: an order count and a total amount, both defaulting to
 * zero.
 */
package com.torsaro.media.component.user.data.model.response

import java.math.BigDecimal

class RspSimpleBrokerageInfo {
    /**
     * 订单数量
     */
    var orderCount: Int = 0

    /**
     * 总金额
     */
    var totalAmount: BigDecimal = BigDecimal.valueOf(0)
}
