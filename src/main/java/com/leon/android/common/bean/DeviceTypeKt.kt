/*
 * Defines the three device type codes, an array of all of them, and their mapping to request
 * values.
 */
@file:JvmName("DeviceTypeKt")

package com.leon.android.common.bean

const val ALL_DEVICE = 0
const val LIFT_IN_DEVICE = 1
const val LIFT_OUT_DEVICE = 2

fun deviceTypes(): Array<Int> {
    return arrayOf(ALL_DEVICE,LIFT_IN_DEVICE, LIFT_OUT_DEVICE)
}

/**
 * LIFT_IN_DEVICE maps to 0 and LIFT_OUT_DEVICE to 1, while ALL_DEVICE or any other code gives -1.
 */
fun convert2ServerParam(deviceType:Int):Int{
    return when(deviceType){
        LIFT_IN_DEVICE ->0
        LIFT_OUT_DEVICE ->1
        else -> -1
    }
}
