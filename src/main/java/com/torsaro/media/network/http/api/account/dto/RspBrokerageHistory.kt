/*
 * Mutable holder for one page of brokerage records; the record list stays null until set.
 */
package com.torsaro.media.network.http.api.account.dto

import java.math.BigDecimal

/**
 * One page of brokerage records.
 */
class RspBrokerageHistory {

    class ListBean {
        var mobilePhone: String? = null
        var createTime: String? = null
        /**
         * Defaults to zero rather than null.
         */
        var amount: BigDecimal = BigDecimal(0)
    }

    var list: List<ListBean>? = null
}
