package com.torsaro.media.network.http.api.account.dto

import java.math.BigDecimal

/**
 * Brokerage earned from invited partners: their count, the share of the history, and a page of
 * partner records.
 */
class RspAccountHistoryFromData {

    class PageInfo {

        class ListBean {
            var mobilePhone: String? = null
            var createTime: String = ""
            var money: BigDecimal = BigDecimal(0)
            var amount: BigDecimal = BigDecimal(0)
        }

        var list: List<ListBean>? = null
    }

    var partnerSum: Long = 0
    var historyPercent: Double = 0.0
    var pageInfo: PageInfo? = null
}
