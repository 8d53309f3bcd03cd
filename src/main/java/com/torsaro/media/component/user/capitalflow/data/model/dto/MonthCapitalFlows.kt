/*
 * Groups one month's string-keyed totals and balances under its month name.
 */
package com.torsaro.media.component.user.capitalflow.data.model.dto

data class MonthCapitalFlows(
    val optTypeMap: Map<String, Long>,
    val balanceMap: Map<String, Long>,
    val monthName: String
)
