/*
 * Aggregate flow figures for a chosen period, with per-segment entries, play count, device and
 * neighbourhood totals, and a target share of total flow that is 0.0 when the total is zero.
 */
package com.torsaro.media.components.analysis.entity

class OrderFlowrate {
    /**
     * 标签人流分时列表
     */
    var orderFlowrateTimeList: List<OrderFlowrateTime>? = null

    /**
     * 限定时间总撞击次数
     */
    var totalPlayCount: Long = 0

    /**
     * 限定时间总花费
     */
    private var totalCost: Long = 0

    /**
     * The stored cost is divided by 1000, so a stored 2500 reads as 2.5.
     */
    @Deprecated("latest UI was not used")
    fun getTotalCost(): Double = totalCost / 1000.0

    /**
     * 限定时间目标人流总数
     */
    var targetFlowrateNum: Long = 0

    /**
     * 限定时间目标和其他人流总数
     */
    var totalFlowrateNum: Long = 0

    /**
     * 环比人流量增量（分时趋势）
     */
    var trend = 0

    /**
     * 覆盖设备总数
     */
    var totalDeviceNum = 0

    /**
     * 覆盖小区户数
     */
    var totalNbhdNum = 0

    /**
     * 目标人流量占比
     */
    val percent: Double
        get() = if (totalFlowrateNum == 0L) 0.0 else targetFlowrateNum.toDouble() / totalFlowrateNum
}
