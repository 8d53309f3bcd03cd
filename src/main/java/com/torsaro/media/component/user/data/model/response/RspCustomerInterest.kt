/*
 * Interest or VIP status response in which every property is nullable and has no default, so
 * callers must pass each one, even as null.
 */
package com.torsaro.media.component.user.data.model.response

data class RspCustomerInterest(
    var customerInterestValue: Int?,
    var deviceType: Int?,
    var roleName: String?,
    var surplusInterestDay: Boolean?,
    var surplusInterestSum: Int?,
    var surplusInterestTime: String?,
    var vip: Boolean?,
    var vipTime: String?
)
