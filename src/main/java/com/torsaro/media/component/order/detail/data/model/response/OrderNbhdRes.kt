/*
 * Serializable nbhd response. Its fields are mutable body properties with zero or empty defaults,
 * and only unused counts toward data-class equality.
 */
package com.torsaro.media.component.order.detail.data.model.response

import java.io.Serializable

data class OrderNbhdRes(
    private val unused: Int = 0
): Serializable {
    var guid: Int = 0
    var deviceCount: Int = 0
    var validDays: Int= 0
    var slotAmount: Double = 0.0
    var name: String = ""
    var url: String = ""
    var address: String = ""
    var location: String = ""
}
