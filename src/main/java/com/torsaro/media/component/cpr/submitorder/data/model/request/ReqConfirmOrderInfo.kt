/*
 * Mutable parameter holder whose fields are all nullable except duration; only duration (default
 * 15) and noPlayingLabels (default null) may be omitted at construction.
 */
package com.torsaro.media.component.cpr.submitorder.data.model.request

class ReqConfirmOrderInfo (
    var endDate: String?,
    var industryCodes: List<String>?,
    var addressCodes: List<String>?,
    var lat: String?,
    var lon: String?,
    var packageVoucherCodes: List<String>?,
    var startDate: String?,
    var radius: String?,
    var duration: Int = 15,
    var noPlayingLabels: Set<String>? = null
)
