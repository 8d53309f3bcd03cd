/*
 * Has the same fields as BaseData but is a separate type; GetOrderDataByTimeSegmentRsp carries one
 * for each time segment.
 */
package com.torsaro.media.components.analysis.entity

data class BaseData1(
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
