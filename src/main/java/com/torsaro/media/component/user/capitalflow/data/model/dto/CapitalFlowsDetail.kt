/*
 * Holds one capital-flow entry's account, amounts, time, codes and remark; every field is nullable
 * and reassignable.
 */
package com.torsaro.media.component.user.capitalflow.data.model.dto

data class CapitalFlowsDetail(
    var accountId: Int?,
    var balance: Long?,
    var dateTime: String?,
    var historyCode: String?,
    var historyDetailCode: Int?,
    var historyOptType: Int?,
    var money: Long?,
    var remark: String?
)
