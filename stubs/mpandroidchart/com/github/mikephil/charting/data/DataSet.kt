// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: data sets.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** Entries plus the colours and value-text style they are drawn with. */
abstract class DataSet<T : Entry>(values: List<T>?, override val label: String) : IDataSet<T> {
    val values: MutableList<T> = ArrayList(values ?: emptyList())
    private var colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    var highLightColor: Int = Color.rgb(255, 187, 115)
    var valueTextColor: Int = Color.BLACK
    var valueTextSize: Float = 17f
    private var drawValues = true
    private var drawIcons = true

    override val entryCount: Int get() = values.size
    override fun getEntryForIndex(index: Int): T = values[index]
    override fun isDrawValuesEnabled(): Boolean = drawValues
    fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawIcons(enabled: Boolean) { drawIcons = enabled }
    fun setColor(color: Int) { colors = mutableListOf(color) }
    fun setColors(colors: List<Int>) { this.colors = ArrayList(colors) }
    fun getColors(): List<Int> = colors
    fun getColor(): Int = colors[0]
    /** Colour of the entry at [index], cycling through the colour list. */
    fun getColor(index: Int): Int = colors[index % colors.size]
    fun addEntry(e: T): Boolean = values.add(e)
    fun clear() = values.clear()
    val xMin: Float get() = values.minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = values.maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = values.minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = values.maxOfOrNull { it.y } ?: 0f
}

/** A line through the entries, with optional circles at the points and dashes. */
open class LineDataSet(values: List<Entry>?, label: String) : DataSet<Entry>(values, label), ILineDataSet {
    var lineWidth: Float = 1f
    var circleRadius: Float = 4f
    var circleHoleRadius: Float = 2f
    var circleColors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    private var circleHoleColor: Int = Color.WHITE
    var highlightLineWidth: Float = 0.5f
    var formLineWidth: Float = Float.NaN
    /** Dash intervals of the line (on, off), or null for a solid line. */
    var lineDash: FloatArray? = null
        private set
    var highlightDash: FloatArray? = null
        private set
    var isDrawCirclesEnabled = true
        private set
    var isDrawCircleHoleEnabled = true
        private set
    var isHorizontalHighlightIndicatorEnabled = true
        private set

    fun setCircleColor(color: Int) { circleColors = mutableListOf(color) }
    fun setCircleHoleColor(color: Int) { circleHoleColor = color }
    fun getCircleHoleColor(): Int = circleHoleColor
    fun getCircleColor(index: Int): Int = circleColors[index % circleColors.size]
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { isHorizontalHighlightIndicatorEnabled = enabled }
    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { lineDash = floatArrayOf(lineLength, spaceLength) }
    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) { highlightDash = floatArrayOf(lineLength, spaceLength) }
}

/** Slices of a pie, one per entry. */
open class PieDataSet(values: List<PieEntry>?, label: String) : DataSet<PieEntry>(values, label) {
    private var sliceSpace: Float = 0f
    private var selectionShift: Float = 18f
    fun setSliceSpace(space: Float) { sliceSpace = space }
    fun getSliceSpace(): Float = sliceSpace
    fun setSelectionShift(shift: Float) { selectionShift = shift }
    fun getSelectionShift(): Float = selectionShift
    var isAutomaticallyDisableSliceSpacingEnabled = false
}
