/*
 * Holds a list of per-date stats plus overall plan, real, play-count and target figures.
 */
package com.torsaro.media.components.analysis.entity

data class GetOrderDataByDaysRsp(
    val aggDateStats: List<AggDateStat>,
    val planFlowNumStat: Int,
    val realFlowNumStat: Int,
    val realPlayCountStat: Int,
    val realTargetFlowNumStat: Int
)
