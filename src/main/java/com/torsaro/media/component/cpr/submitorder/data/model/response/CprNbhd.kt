/*
 * Data class of nullable, mutable properties, used as the element type of
 * RspConfirmOrderInfo.nbhds; equals and hashCode compare all ten fields.
 */
package com.torsaro.media.component.cpr.submitorder.data.model.response

data class CprNbhd(
    var checkedPointNum: Int?,
    var days: List<String>?,
    var distance: Int?,
    var id: Int?,
    var location: String?,
    var name: String?,
    var pointIds: List<String>?,
    var pointNum: Int?,
    var recommend: Double?,
    var url: String?
)
