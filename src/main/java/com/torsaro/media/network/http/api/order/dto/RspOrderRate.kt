/*
 * Mutable holder for an order GUID, defaulting to 0, with rate and appraisal text that stay null
 * until set.
 */
package com.torsaro.media.network.http.api.order.dto

class RspOrderRate {
    var orderGuid = 0
    var rate: String? = null
    var appraisal: String? = null
}
