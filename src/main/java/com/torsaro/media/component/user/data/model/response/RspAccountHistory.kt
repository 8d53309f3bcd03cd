/*
 * Serializable account-history response with an overall total, a date range and a list of YearBean
 * groups.
 */
package com.torsaro.media.component.user.data.model.response

import android.text.TextUtils
import java.io.Serializable
import java.math.BigDecimal

class RspAccountHistory : Serializable {
    /**
     * 总金额
     */
    var totalAmount: BigDecimal = 0.toBigDecimal()

    /**
     * 时间范围
     */
    var dateRange: String? = null
        get() = if (TextUtils.isEmpty(field)) {
            // A null or empty range is returned as is.
            field
        } else {
            // Any other range has each '-' replaced by '.', so "1-2" reads as "1.2".
            field!!.replace('-', '.')
        }
        private set

    /**
     * 年份
     */
    var yearList: List<YearBean>? = null
}
