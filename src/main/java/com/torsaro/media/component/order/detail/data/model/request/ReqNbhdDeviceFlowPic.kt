/*
 * Device flow-picture request. liftName is transient, so transient-aware serializers skip it.
 */
package com.torsaro.media.component.order.detail.data.model.request

class ReqNbhdDeviceFlowPic(
        val deviceGuid:Int, val orderCode:String, val targetDate:String,
        @Transient val liftName:String,
) {
}
