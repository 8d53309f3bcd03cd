/*
 * Holds a confirmed order's device summary, keeping inside-lift and outside-lift neighbourhood
 * lists in separate fields; getNbhdList and setNbhdList choose between them by the device type
 * constants.
 */
package com.leon.android.common.bean

import java.io.Serializable

data class ConfirmOrderDevicesResponse(
    var amount: Double = 0.0,
    var audienceNumber: Int = 0,
    var confirmNbhdRes: List<ConfirmNbhdRe>? = emptyList(),
    var twConfirmNbhdRes: List<ConfirmNbhdRe>? = emptyList(),
    var deviceCount: Int = 0,
    var nbhdCount: Int = 0,
    var nbhdMap: Map<String,List<String>> = emptyMap()
) : Serializable{
    /**
     * ALL_DEVICE joins the inside list then the outside list, a null list counts as empty, and any
     * unknown type gives an empty list.
     */
    fun getNbhdList(@DeviceType deviceType: Int = ALL_DEVICE): List<ConfirmNbhdRe> {
        return when(deviceType){
            ALL_DEVICE->
                (confirmNbhdRes?: emptyList()) + (twConfirmNbhdRes?: emptyList())
            LIFT_IN_DEVICE-> confirmNbhdRes?: emptyList()
            LIFT_OUT_DEVICE-> twConfirmNbhdRes?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * Only the two single types store the list; ALL_DEVICE or any other value leaves both lists
     * unchanged.
     */
    fun setNbhdList(nbhdRes: List<ConfirmNbhdRe>,@DeviceType deviceType: Int = ALL_DEVICE){
        when(deviceType){
            LIFT_IN_DEVICE-> confirmNbhdRes = nbhdRes
            LIFT_OUT_DEVICE-> twConfirmNbhdRes = nbhdRes
        }
    }
}
