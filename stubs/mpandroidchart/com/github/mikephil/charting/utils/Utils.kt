// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: number helpers.
package com.github.mikephil.charting.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Formatting helpers of the chart library. */
object Utils {
    /** Rounds [number] to [digitCount] decimals, with "," between thousands when asked. */
    @JvmStatic
    fun formatNumber(number: Float, digitCount: Int, separateThousands: Boolean): String {
        val pattern = (if (separateThousands) "#,##0" else "0") + (if (digitCount > 0) "." + "0".repeat(digitCount) else "")
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.HALF_UP }.format(number.toDouble())
    }
}
