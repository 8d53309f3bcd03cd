/*
 * Response holder for a customer's interest and VIP figures; every property is nullable and has no
 * default.
 */
package com.torsaro.media.network.http.api.user.dto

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
