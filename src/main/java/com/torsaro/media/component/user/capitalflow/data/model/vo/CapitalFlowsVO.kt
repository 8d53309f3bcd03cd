/*
 * Bundles the per-month items with a date-range label and the summed total, recharge and cost
 * amounts.
 */
package com.torsaro.media.component.user.capitalflow.data.model.vo

class CapitalFlowsVO(
        val dateDuration: String ,
        val monthList:List<MonthItemVO> ,
        val totalAmount:Double,
        val totalRechargeAmount:Double,
        val totalCostAmount:Double
)
