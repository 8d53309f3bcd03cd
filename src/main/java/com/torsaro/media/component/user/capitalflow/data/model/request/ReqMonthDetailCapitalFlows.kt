/*
 * Carries the same user, accounts, date range and operation type as ReqMonthCapitalFlows, plus a
 * month name and a MonthItemVO item.
 */
package com.torsaro.media.component.user.capitalflow.data.model.request

import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthItemVO

class ReqMonthDetailCapitalFlows(
    /**
     * use accountIds
     */
    @Deprecated("use accountIds")
    val accountId: Int,
    val accountIds: ArrayList<Int>,
    val endDate: String,
    val monthName: String,
    val startDate: String,
    val optType: Int,
    val userId: Int,
    val monthItemVO: MonthItemVO
)
