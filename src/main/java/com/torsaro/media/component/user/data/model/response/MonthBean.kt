/*
 * Serializable month group holding its ItemBean entries, with a total amount that starts at zero
 * instead of null.
 */
package com.torsaro.media.component.user.data.model.response

import java.io.Serializable
import java.math.BigDecimal

class MonthBean : Serializable {
    /**
     * 明细列表
     */
    var list: List<ItemBean>? = null

    /**
     * 月份
     */
    var month = 0

    /**
     * 月份总金额
     */
    var totalAmount: BigDecimal = 0.toBigDecimal()
}
