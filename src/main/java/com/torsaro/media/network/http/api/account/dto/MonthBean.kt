/*
 * Serializable month bucket: a month number, a total that starts at zero instead of null, and its
 * optional ItemBean entries.
 */
package com.torsaro.media.network.http.api.account.dto

import java.io.Serializable
import java.math.BigDecimal

class MonthBean : Serializable {
    var month = 0
    var totalAmount: BigDecimal =
        BigDecimal(0)
    var list: List<ItemBean>? = null
}
