/*
 * Plain data holder whose five fields are all nullable and reassignable.
 */
package com.torsaro.media.ui.putin.entity

data class VipPutInterestResponse(
    var deviceType: Int?,
    var surplusInterestSum: Int?,
    var vip: Boolean?,
    var leftCount: Int?,
    var leftDesc: String?
)
