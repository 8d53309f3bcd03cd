// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: axes, legend, description.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

/** A part of a chart that can be switched off and has text settings. */
abstract class ComponentBase {
    var isEnabled = true
    var textColor: Int = Color.BLACK
    var textSize: Float = 10f
    var typeface: Typeface? = null
    var xOffset: Float = 5f
    var yOffset: Float = 5f
}

/** The chart's description text (drawn bottom right when enabled). */
class Description : ComponentBase() {
    var text: String = "Description Label"
}

/** The legend below a chart. */
class Legend : ComponentBase()

/** An axis: its range, labels, grid lines and label formatter. */
abstract class AxisBase : ComponentBase() {
    var granularity: Float = 1f
    var gridColor: Int = Color.GRAY
    var gridLineWidth: Float = 1f
    var labelCount: Int = 6
        private set
    var isForceLabelsEnabled = false
        private set
    var isDrawLabelsEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var isDrawGridLinesBehindDataEnabled = true
        private set
    /** Labels sit halfway between grid lines rather than on them. */
    var isCenterAxisLabelsEnabled = false
        private set
    var valueFormatter: ValueFormatter? = null
    /** Lower end; NaN until set, then the chart uses it instead of the data minimum. */
    var axisMinimum: Float = Float.NaN
    var axisMaximum: Float = Float.NaN

    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawGridLinesBehindData(enabled: Boolean) { isDrawGridLinesBehindDataEnabled = enabled }
    fun setCenterAxisLabels(enabled: Boolean) { isCenterAxisLabelsEnabled = enabled }
    fun setLabelCount(count: Int, force: Boolean) { labelCount = count.coerceIn(2, 25); isForceLabelsEnabled = force }
    fun resetAxisMinimum() { axisMinimum = Float.NaN }
    fun resetAxisMaximum() { axisMaximum = Float.NaN }
    /** Label text for [value], through the formatter when one is set. */
    fun getFormattedLabel(value: Float): String = valueFormatter?.getFormattedValue(value) ?: defaultLabel(value)

    private fun defaultLabel(value: Float): String =
        if (value == value.toLong().toFloat()) value.toLong().toString() else String.format("%.1f", value)
}

/** The horizontal axis. */
class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
    var labelRotationAngle: Float = 0f
}

/** A vertical axis, left or right of the chart. */
class YAxis(val axisDependency: AxisDependency = AxisDependency.LEFT) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var position = YAxisLabelPosition.OUTSIDE_CHART
}
