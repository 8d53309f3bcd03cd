package com.torsaro.media.component.cpr.submitorder.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils

/**
 * SpanUtils with clearTypeface: each call styles the segment appended last; clearTypeface draws
 * that segment in the default typeface.
 */
class SpanUtilsEx {
    private val spanUtils = SpanUtils()

    fun append(text: CharSequence) = apply { spanUtils.append(text) }

    fun setFontSize(size: Int, isSp: Boolean) = apply { spanUtils.setFontSize(size, isSp) }

    fun setBold() = apply { spanUtils.setBold() }

    fun setForegroundColor(color: Int) = apply { spanUtils.setForegroundColor(color) }

    fun clearTypeface() = apply { spanUtils.setTypeface(Typeface.DEFAULT) }

    fun create(): SpannableStringBuilder = spanUtils.create()
}
