/*
 * Turns numbers into display text with java.text.NumberFormat; each call builds a fresh formatter
 * in the default locale, with HALF_UP rounding and a fixed number of fraction digits. The plain
 * variants return a String. The variants that take sizes pass the text through blankj SpanUtils,
 * so the number and its trailing "%", "万" or "亿" get different font sizes. The money and flow
 * formatters pick a unit by size: below 100000 the value is shown as is, up to 99999999 it is
 * divided by 10000 with "万", and above that it is divided by 100000000 with "亿".
 */
package com.leon.android.common.utils

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import java.math.RoundingMode
import java.text.NumberFormat

object NumUtils {
    /**
     * 根据提供的小数点位数格式化
     */
    fun formatNumber(number: Number, decimalsCount: Int = 2): String {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = decimalsCount
        // Setting the minimum equal to the maximum pads as well as rounds, so 1234.5 with
        // decimalsCount 2 gives "1234.50".
        nf.minimumFractionDigits = decimalsCount
        nf.isGroupingUsed = false
        nf.roundingMode = RoundingMode.HALF_UP
        return nf.format(number)
    }

    /**
     * 根据提供的小数点位数格式化
     * 1,000,000
     */
    fun formatNumber(
        number: Number,
        decimalsCount: Int = 2,
        groupingUsed: Boolean = false
    ): String {
        // Works like the overload above, except that the caller chooses grouping; with
        // groupingUsed true, 1000000 becomes "1,000,000.00" in a comma locale.
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = decimalsCount
        nf.minimumFractionDigits = decimalsCount
        nf.isGroupingUsed = groupingUsed
        nf.roundingMode = RoundingMode.HALF_UP
        return nf.format(number)
    }
    /**
     * 百分比格式化
     * 保留小数点后两位
     * xx.xx%
     */
    fun formatPercent2(number: Number, decimalsCount: Int = 2, groupingUsed: Boolean = true, withSymbol: Boolean = true): String {
        // A percent instance multiplies by 100 before formatting, so 0.1234 gives "12.34%"; with
        // withSymbol false the trailing "%" is removed, giving "12.34".
        val nf = NumberFormat.getPercentInstance()
        nf.maximumFractionDigits = decimalsCount
        nf.minimumFractionDigits = decimalsCount
        nf.isGroupingUsed = groupingUsed
        nf.roundingMode = RoundingMode.HALF_UP
        return if (withSymbol) nf.format(number) else nf.format(number).removeSuffix("%")
    }
    /**
     * 百分比格式化
     * 保留小数点后两位
     * xx.xx%
     */
    fun formatPercent(number: Number, textSize: Int, signSize: Int): CharSequence {
        val nf = NumberFormat.getPercentInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.isGroupingUsed = true//使用组合分隔,即千分位分隔符,默认true
        nf.roundingMode = RoundingMode.HALF_UP
        var span = nf.format(number)
        val spanUtils = SpanUtils().apply {
            // The text before the first "%" is the number part, sized textSize in sp; the sign is
            // then appended on its own at signSize.
            append(span.split("%")[0])
                .setFontSize(textSize, true)
            append("%")
                .setFontSize(signSize, true)
        }
        return spanUtils.create()
    }

    /**
     * 格式化金额数据
     * 1,000,000->1,000,000
     * 10,000,000->1,000万(为了兼容部分大信息量的金额)
     */
    fun formatMoneyNum(number: Number): String {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.isGroupingUsed = true
        nf.roundingMode = RoundingMode.HALF_UP
        val curNum = number.toDouble()
        return when {
            // 12345 gives "12,345.00"; a Double between the two ranges, such as 99999.5, matches
            // neither range and reaches the else branch, as negative values do.
            curNum in 0.0..99999.0 -> nf.format(number)
            // 1234567 / 10000 = 123.4567, which rounds to "123.46万".
            curNum in 100000.0..99999999.0 -> nf.format(curNum / 10000.0) + "万"
            curNum > 99999999 -> {
                val nf1 = NumberFormat.getNumberInstance()
                nf1.maximumFractionDigits = 4
                nf1.minimumFractionDigits = 4
                nf1.isGroupingUsed = true
                // toLong drops any fraction first; 1234567890 / 100000000 = 12.3456789, shown with
                // four digits as "12.3457亿". nf1 keeps NumberFormat's default rounding mode.
                nf1.format((number.toLong() / 100000000.0)) + "亿"
            }
            else -> {
                nf.format(number)
            }
        }
    }

    /**
     * 单位 万 以下以整数显示
     * 1,000,000->1,000,000
     * 10,000,000->1,000万(为了兼容部分大信息量的金额)
     */
    fun formatFlowNum(number: Number): String {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.isGroupingUsed = true
        nf.roundingMode = RoundingMode.HALF_UP
        // Converting to Long truncates, so 12345.9 is treated as 12345 and printed as "12345",
        // with no grouping or decimals.
        val curNum = number.toLong()
        return when {
            curNum in 0..99999 -> curNum.toString()
            curNum in 100000..99999999 -> nf.format((number.toLong() / 10000.0)) + "万"
            curNum > 99999999 -> {
                val nf1 = NumberFormat.getNumberInstance()
                nf1.maximumFractionDigits = 4
                nf1.minimumFractionDigits = 4
                nf1.isGroupingUsed = true
                return nf1.format((number.toLong() / 100000000.0)) + "亿"
            }
            else -> curNum.toString()
        }
    }

    /**
     * 格式化金额数据
     * 放在一起显示的部分需要把金额和单位拆开设置不同大小
     * 1,000,000->1,000,000
     * 10,000,000->1,000万(为了兼容部分大信息量的金额)
     */
    fun formatFlowNum(number: Number, numSize: Int, tailSize: Int): CharSequence {
        val nf = NumberFormat.getNumberInstance()
        nf.maximumFractionDigits = 2
        nf.minimumFractionDigits = 2
        nf.isGroupingUsed = true
        nf.roundingMode = RoundingMode.HALF_UP
        val spanUtils = SpanUtils()
        val curNum = number.toLong()
        // Negative values fall to the else branch, which returns plain text with no size spans.
        return when {
            curNum in 0..99999 -> {
                spanUtils.append(curNum.toString()).setFontSize(numSize, true).create()
            }
            curNum in 100000..99999999 -> {
                // The number and the "万" unit are both centered vertically, so the smaller
                // tailSize unit lines up with the larger number.
                spanUtils.append(nf.format((number.toLong() / 10000.0))).setFontSize(numSize, true)
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .append("万").setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .setFontSize(tailSize, true)
                    .create()
            }
            curNum > 99999999 -> {
                val nf1 = NumberFormat.getNumberInstance()
                nf1.maximumFractionDigits = 4
                nf1.minimumFractionDigits = 4
                nf1.isGroupingUsed = true
                spanUtils.append(nf1.format((number.toLong() / 100000000.0))).setFontSize(numSize, true)
                    .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .append("亿").setVerticalAlign(SpanUtils.ALIGN_CENTER)
                    .setFontSize(tailSize, true)
                    .create()
            }
            else -> curNum.toString()
        }
    }
}
