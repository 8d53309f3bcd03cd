/*
 * Total amount, set to zero by default, plus an optional list of AmountActivityBean entries.
 */
package com.torsaro.media.network.http.api.account.dto

import java.math.BigDecimal

class RspBrokerageAndActivityInfo {
    var totalAmount: BigDecimal =
        BigDecimal(0)
    var activities: List<AmountActivityBean>? = null
}
