/*
 * Pairs a device id with an elevator number that may be null.
 */
package com.leon.android.common.bean

data class ElevatorInfo(
    var deviceGuid: Int,
    var elevatorNo: String?
)
