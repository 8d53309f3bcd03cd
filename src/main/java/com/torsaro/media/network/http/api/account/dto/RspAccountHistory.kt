/*
 * Serializable history whose yearList nests YearBean, then MonthBean, then ItemBean, alongside a
 * zero-default total and a date range.
 */
package com.torsaro.media.network.http.api.account.dto

import android.text.TextUtils
import java.io.Serializable
import java.math.BigDecimal

class RspAccountHistory : Serializable {
    var totalAmount: BigDecimal =
        BigDecimal(0)
    var yearList: List<YearBean>? = null
    var dateRange: String? = null
        get() = if (TextUtils.isEmpty(field)) field else field!!.replace('-', '.')
        private set
}
