/*
 * Serializable coupon record with ids, code, amount, limit, status and usage details; start and
 * end times cannot be assigned from outside and read back with dashes replaced.
 */
package com.torsaro.media.network.http.api.coupon.dto

import android.text.TextUtils
import java.io.Serializable
import java.math.BigDecimal

class UserCouponBean : Serializable {
    var guid = 0
    var clienteleGuid = 0
    var userGuid = 0
    var couponName: String? = null
    var couponGuid = 0
    var couponCode: String? = null
    var useTime: String? = null
    var status: String? = null
    var orderCode: String? = null
    var amount: BigDecimal? = null
    var limit: BigDecimal? = null
    var limitName: String? = null
    var reason: String? = null

    var almostExpired = false
    var startTime: String? = null
        get() = if (TextUtils.isEmpty(field)) field else field!!.replace('-', '.')
        private set
    var endTime: String? = null
        get() = if (TextUtils.isEmpty(field)) field else field!!.replace('-', '.')
        private set
    var valid = false
}
