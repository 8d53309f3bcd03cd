/*
 * Groups UserCouponBean entries into used, valid and invalid lists, each nullable and null by
 * default.
 */
package com.torsaro.media.network.http.api.coupon.dto

class RspUserCoupon {
    var usedCouponList: List<UserCouponBean>? = null
    var validCouponList: List<UserCouponBean>? = null
    var inValidCouponList: List<UserCouponBean>? = null
}
