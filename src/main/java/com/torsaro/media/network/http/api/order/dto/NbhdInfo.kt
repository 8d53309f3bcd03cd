/*
 * Immutable summary of one nbhd: its id, name, device count and active play count.
 */
package com.torsaro.media.network.http.api.order.dto

data class NbhdInfo(
    val activePlayCount: Int,
    val deviceCount: Int,
    val nbhdGuid: Int,
    val nbhdName: String
)
