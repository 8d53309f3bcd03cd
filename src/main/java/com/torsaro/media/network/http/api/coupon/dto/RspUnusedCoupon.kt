/*
 * Splits coupons into usable and unavailable lists; only the usable list starts empty rather than
 * null.
 */
package com.torsaro.media.network.http.api.coupon.dto

class RspUnusedCoupon {
    var usableCouponList: List<UserCouponBean> =
        emptyList()
    var unavailableCouponList: List<UserCouponBean?>? = null
}
