package com.torsaro.media.component.order.detail.data.model.vo

/**
 * Valuation type codes 1 to 4, compared as plain Int values.
 */
object OrderConst{
    /**
     * 点位计价  播次
     */
    const val VALUATION_TYPE_CPD = 1
    /**
     * 点位计价  播放天
     */
    const val VALUATION_TYPE_CPR_BY_DAY = 2
    /**
     * 点位计价  播放量
     */
    const val VALUATION_TYPE_CPR_BY_FLOW = 3

    /**
     * 点位计价  套包
     */
    const val VALUATION_TYPE_PACKAGE = 4
}
