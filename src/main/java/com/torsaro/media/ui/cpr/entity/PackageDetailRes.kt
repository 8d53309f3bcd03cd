/*
 * Serializable description of a sellable package, covering its dates, region codes, prices, stock
 * and sales counts, plus a computed price string for display.
 */
package com.torsaro.media.ui.cpr.entity

import java.io.Serializable
import java.text.DecimalFormat

data class PackageDetailRes(
    val advertDays: Int,
    val beginDate: String,
    val cityCode: String,
    val cityName: String,
    val cprPrice: Int,
    val endDate: String,
    val id: Int,
    val marketLevel: Int,
    val packageCode: String,
    val packageFlow: Int,
    val packageName: String,
    val packageTypeRemark: String,
    val packageNum: Int,

    /**
     * 单位: 厘
     */
    val packagePrice: Int,
    val playCount: Int,
    val provinceCode: String,
    val reachPersons: Int,
    val remark: String?,
    val saleBeginDate: String,
    val saleEndDate: String,
    val saleStatus: Int,
    val saleTimeRemark: String,
    val saledNum: Int,
    val slotNum: Int,
    val status: Int,
    val storeNum: Int,
    val validTimeRemark: String?
) : Serializable {

    /**
     * Formats packagePrice rather than cprPrice by dividing by 1000 to two decimals, so 2500
     * becomes "2.50".
     */
    val displayCprPrice: String get() {
        // At 1000 or less the "0.00" pattern keeps the leading zero, so 500 shows "0.50" rather
        // than ".50".
        val pattern = if (packagePrice > 1000) "#.00" else "0.00"
        return DecimalFormat(pattern).format(packagePrice.toDouble() / 1000)
    }
}
