/*
 * Pairs a build string with a list of UnitInfo entries.
 */
package com.torsaro.media.network.http.api.order.dto

data class RspOrderDevicePlayInfo(
    val build: String,
    val unitInfoList: List<UnitInfo>,
)
