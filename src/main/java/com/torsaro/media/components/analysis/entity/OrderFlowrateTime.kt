/*
 * Holds one time slot's figures: total and labelled flow, device, neighbourhood and play counts, a
 * cost scaled down by 1000, and a labelled-to-total ratio that is 0.0 when the total is zero.
 */
package com.torsaro.media.components.analysis.entity

class OrderFlowrateTime {
    var timeRemark: String? = null
    var isShort = false
    var deviceNum = 0
    var nbhdNum = 0

    /**
     * 人流合计
     */
    var flowrateNum = 0

    /**
     * 标签人流总数
     */
    var targetFlowrateNum = 0

    var playCount = 0


    /**
     * 撞次花费
     */
    private var cost: Long = 0

    @Deprecated("\u65b0\u7248\u672c\u542f\u7528\u8fd9\u4e2a\u53c2\u6570,ui\u4e0d\u518d\u663e\u793a")
    fun getCost(): Double {
        // A stored 1500 returns 1.5.
        return cost / 1000.0
    }

    /**
     * 占比
     */
    val percent: Double
        get() = if (flowrateNum == 0) 0.0 else targetFlowrateNum.toDouble() / flowrateNum
}
