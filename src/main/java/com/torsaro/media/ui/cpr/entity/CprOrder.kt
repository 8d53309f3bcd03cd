/*
 * Holds one serializable order record and turns its integer price fields into two-decimal strings
 * by dividing by 1000, with a placeholder for a blank pay time.
 */
package com.torsaro.media.ui.cpr.entity

import java.io.Serializable
import java.text.DecimalFormat

data class CprOrder(
    val availableCount: Int,
    val contractNo: String = "无",
    val createTime: String,
    private val payTime: String,
    val custPackageDetailResList: List<CustPackageDetailRes>,
    val orderCode: String,
    val statusName: String,
    val orderId: Int,
    val packageDetailRes: PackageDetailRes,
    val presentNum: Int,
    val payPrice: Int,
    val status: Int,
    val totalPrice: Int,
    val valiPeriodSec: Int,
    val reducePrice: Int,
) : Serializable {

    //实付金额
    val displayPayPrice: String get() {
        var priceSharp = "0.00"
        // Values up to 1000 keep a leading zero, so 500 gives 0.50; above 1000 the integer part is
        // at least 1, so 2500 gives 2.50.
        if (payPrice > 1_000) {
            priceSharp = "#.00"
        }
        val df = DecimalFormat(priceSharp)
        return df.format(payPrice / 1000.0)
    }

    //原价
    val displayTotalPrice: String get() {
        var priceSharp = "0.00"
        if (totalPrice > 1_000) {
            priceSharp = "#.00"
        }
        val df = DecimalFormat(priceSharp)
        return df.format(totalPrice / 1000.0)
    }

    //立减金额
    val displayPresentPrice: String get() {
        var priceSharp = "0.00"
        if (reducePrice > 1_000) {
            priceSharp = "#0.00"
        }
        val df = DecimalFormat(priceSharp)
        return df.format(reducePrice / 1000.0)
    }

    /**
     * payTime is private, so this is its only reader; a blank or whitespace-only value gives the
     * same placeholder as the contractNo default.
     */
    fun displayPayTime(): String {
        if (payTime.isNotBlank()) {
            return payTime
        }
        return "无"
    }
}
