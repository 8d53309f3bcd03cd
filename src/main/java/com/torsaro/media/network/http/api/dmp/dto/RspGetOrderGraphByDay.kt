/*
 * Response holding order-wide totals plus a per-period breakdown in nested beans for one day.
 * Totals and each period bean derive a target-to-total user ratio the same way, returning 0.0 when
 * the total is zero instead of dividing.
 */
package com.torsaro.media.network.http.api.dmp.dto

class RspGetOrderGraphByDay {

    /**
     * One time period's cost, user counts and play count.
     */
    class orderGraphBean {
        /**
         * 时段
         */
        var peroidTime: String? = null

        /**
         * 费用
         */
        var cost = 0.0

        /**
         * 全部目标用户
         */
        var targetCount = 0

        /**
         * 全部用户
         */
        var totalCount = 0

        /**
         * 全小区用户
         */
        var nbhdCount = 0

        /**
         * 全电梯用户
         */
        var deviceCount = 0

        /**
         * 播放次数
         */
        var playCount = 0

        /**
         * 触达目标时段
         */
        var targetTime: String? = null

        /**
         * 是否入刊时段
         */
        var isShort = false

        /**
         * Fraction of all users in this period that are target users, for example 30 target of 120
         * total gives 0.25.
         */
        val percent: Double
            get() = if (totalCount == 0) {
                0.0
            } else targetCount.toDouble() / totalCount
    }


    /**
     * 总共电梯
     */
    var deviceAllCount = 0

    /**
     * 电梯对应的小区
     */
    var nhbdAllCount = 0

    /**
     * 触达目标用户数量
     */
    var targetAllCount = 0

    /**
     * 总共用户数量
     */
    var totalAllCount = 0

    /**
     * 投放数量
     */
    var playAllCount = 0

    /**
     * 总费用
     */
    var allCost = 0.0

    /**
     * 广告效果，-1无效果
     */
    var trend = -1
    /**
     * Null when the response carries no period breakdown.
     */
    var orderGraphResponses: List<orderGraphBean>? = null

    /**
     * Fraction of target users over the whole order, using the totals rather than summing the
     * period beans.
     */
    val percent: Double
        get() = if (totalAllCount == 0) {
            0.0
        } else targetAllCount.toDouble() / totalAllCount
}
