/*
 * Holds plan, real, target and valid counts plus a noSchedule flag; AggDateStat carries one of
 * these for each date.
 */
package com.torsaro.media.components.analysis.entity

data class BaseData(
    val noSchedule: Boolean,
    val planDeviceNum: Int,
    val planFlowNum: Int,
    val planNbhdNum: Int,
    val realFlowNum: Int,
    val realPlayCount: Int,
    val targetFlowNum: Int,
    val validDeviceNum: Int,
    val validNbhdNum: Int
)
