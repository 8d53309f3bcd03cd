/*
 * Wrapper around a nullable list of ad slot time entries, each holding dictionary item fields.
 */
package com.torsaro.media.network.http.api.main.dto

class HomeAdSlotTime {

    class AdSlotTime {
        var guid = 0
        var dictItemCode: String? = null
        var dictItemName: String? = null
        var order: String? = null
        var appCodes: String? = null
    }

    var data: List<AdSlotTime>? = null
}
