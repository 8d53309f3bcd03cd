/*
 * Serializable, mutable record of a neighbourhood's address, location, device count, slot amount
 * and valid days.
 */
package com.torsaro.media.network.http.api.order.dto

import java.io.Serializable

/**
 * Only the unused constructor value takes part in equals, hashCode and toString, so instances with
 * different body fields still compare equal.
 */
data class OrderNbhdRes(
    private val unused: Int = 0
):Serializable{
    var address: String =""
    var deviceCount: Int =0
    var guid: Int =0
    var location: String =""
    var name: String=""
    var slotAmount: Double =0.0
    var url: String=""
    var validDays: Int =0
}
