/*
 * Holds one target date's device ids, device info and slot amount; every field has a default.
 */
package com.leon.android.common.bean

import java.io.Serializable

data class NbhdDailyRe(
    var deviceGuids: List<String> = emptyList(),
    var nhbdDeviceInfo: List<NhbdDeviceInfo> = emptyList(),
    var slotAmount: Double = 0.0,
    var targetDate: String = "",
    var isShowBelow: Boolean = false
) : Serializable
