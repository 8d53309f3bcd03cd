/*
 * Carries the user, accounts, date range and operation type for a request about monthly capital
 * flows.
 */
package com.torsaro.media.component.user.capitalflow.data.model.request

class ReqMonthCapitalFlows(
    /**
     * use accountIds
     */
    @Deprecated("use accountIds")
    val accountId: Int,
    val accountIds: ArrayList<Int>,
    val endDate: String,
    val startDate: String,
    val optType: Int,
    val userId: Int
)
