/*
 * Pairs a unit string with the devices listed under it.
 */
package com.torsaro.media.network.http.api.order.dto

data class UnitInfo(
    val deviceInfoList: List<DeviceInfo>,
    val unit: String
)
