package com.torsaro.media.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.utils.EncryptUtils

object Utils {

    /**
     * The app's encoding of a code or password sent in clear form: prefixed, then Base64.
     */
    @JvmStatic
    fun getBase64String(content: String?): String = EncryptUtils.getBase64String(content)

    /**
     * Converts dp to px with the screen density of the context.
     */
    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Float = dpValue * context.resources.displayMetrics.density

    /**
     * Number text such as "¥12.50": the integer digits at integerSize sp, the rest at decimalSize sp.
     */
    @JvmStatic
    fun getSpannableString(text: String, integerSize: Int, decimalSize: Int): SpannableStringBuilder =
        getSpannableString(text, integerSize, decimalSize, decimalSize)

    /**
     * Number text such as "¥12.50": the integer digits at integerSize sp, the decimal part (from '.')
     * at decimalSize sp and any other character (currency sign, unit) at otherSize sp.
     */
    @JvmStatic
    fun getSpannableString(text: String, integerSize: Int, decimalSize: Int, otherSize: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val dot = text.indexOf('.')
        text.forEachIndexed { i, c ->
            val size = when {
                c.isDigit() && (dot < 0 || i < dot) -> integerSize
                c.isDigit() || i == dot -> decimalSize
                else -> otherSize
            }
            builder.setSpan(AbsoluteSizeSpan(size, true), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Number text with a unit, such as "1.2万": the trailing non-digit unit at suffixSize sp.
     */
    @JvmStatic
    fun getSpannableStringSuffix(text: String, suffixSize: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val start = text.indexOfLast { it.isDigit() } + 1
        if (start < text.length) {
            builder.setSpan(AbsoluteSizeSpan(suffixSize, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * True only on the first call ever (the count page's first entry); the flag is stored in SP.
     */
    @JvmStatic
    fun isFirstEnterApp(): Boolean = isFirstTime("isFirstEnterApp")

    /**
     * True only on the first call ever (the order-select screen's first entry); stored in SP.
     */
    @JvmStatic
    fun isFirstEnterOrderActivity(): Boolean = isFirstTime("isFirstEnterOrderActivity")

    private fun isFirstTime(key: String): Boolean {
        val first = SPUtils.getInstance().getBoolean(key, true)
        if (first) SPUtils.getInstance().put(key, false)
        return first
    }
}
