/*
 * Pairs a lift name with a list of image strings that is filled in place.
 */
package com.torsaro.media.component.order.detail.data.model.vo

class OrderLiftFlowPicVO {

    val images: MutableList<String> = ArrayList()
    var liftName: String = ""
}
