/*
 * Holds three decimal balances, each set to zero by default so none of them is ever null.
 */
package com.torsaro.media.network.http.api.account.dto

import java.math.BigDecimal

class RspAccountBalance {
    var cashBalance: BigDecimal =
        BigDecimal(0)
    var giveBalance: BigDecimal =
        BigDecimal(0)
    var avalibleBalance: BigDecimal =
        BigDecimal(0)
}
