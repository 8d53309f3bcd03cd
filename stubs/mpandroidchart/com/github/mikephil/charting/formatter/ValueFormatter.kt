// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: value formatters.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.PieChart
import java.text.DecimalFormat

/** Turns axis and entry values into label text. */
abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Shows a value with one decimal and a percent sign, when the pie uses percent values. */
class PercentFormatter(private val pieChart: PieChart? = null) : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0.0")
    override fun getFormattedValue(value: Float): String =
        format.format(value.toDouble()) + if (pieChart == null || pieChart.usePercentValues) " %" else ""
}
