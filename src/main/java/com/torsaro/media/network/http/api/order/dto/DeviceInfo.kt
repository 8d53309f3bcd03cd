/*
 * Immutable value pairing an elevator number with its active play count.
 */
package com.torsaro.media.network.http.api.order.dto

data class DeviceInfo(
    val activePlayCount: Int,
    val elevatorNo: String
)
