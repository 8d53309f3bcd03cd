/*
 * Builds price text in which the part from the dash, the yen sign and the part from the decimal
 * point each get their own font size, with each sp value converted to pixels.
 */
package com.torsaro.media.component.order.detail.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.blankj.utilcode.util.SizeUtils

object OrderDetailUtil {
    /**
     * 字符串分段优化显示（订单详情页使用）
     */
    fun getSpannableString(
        text: String,
        sp1: Int,
        sp2: Int,
        sp3: Int,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // Trace "1-¥9.50": the dash at index 1 gets sp1, the ¥ at index 2 gets sp3, and ".50" from
        // index 4 to the end gets sp2.
        if (text.contains("-") && text.indexOf("¥") > text.indexOf("-")) spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(sp1.toFloat())),
            text.indexOf("-"),
            text.indexOf("¥"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (text.contains("¥")) spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(sp3.toFloat())),
            text.indexOf("¥"),
            text.indexOf("¥") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Only the first dot counts; when it comes before the ¥, this span also covers the ¥.
        if (text.contains(".")) spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(sp2.toFloat())),
            text.indexOf("."),
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
