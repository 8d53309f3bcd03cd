/*
 * Mutable holder of clienteleGuid, an integer total, a target date string, a list of time strings
 * and a separate decimal amount.
 */
package com.torsaro.media.network.http.api.activity.dto

import java.math.BigDecimal

class ReqGetTimeActivityList {
    var clienteleGuid = 0
    var totalAmount = 0
    var targetDate: String? = null
    var timeTotalList: List<String>? = null
    var amount: BigDecimal? = null
}
