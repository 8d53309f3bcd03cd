/*
 * Holds a rating and appraisal text for one order, keyed by its guid.
 */
package com.torsaro.media.network.http.api.order.dto

import androidx.annotation.Keep

@Keep
class RspGetOrderRate {
    var orderGuid: Int = 0
    var rate: String? = null
    var appraisal: String? = null
}
