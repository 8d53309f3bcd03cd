// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: data sets.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Entries plus the colours and value-text style they are drawn with. Like the library it keeps
 * the caller's list when that is mutable, so entries added to the list later belong to the set.
 */
abstract class DataSet<T : Entry>(values: List<T>?, override val label: String) : IDataSet<T> {
    val values: MutableList<T> = values as? MutableList<T> ?: ArrayList(values ?: emptyList())
    private var colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    private var highlightColor: Int = Color.rgb(255, 187, 115)
    var valueTextColor: Int = Color.BLACK
    var valueTextSize: Float = 17f
    override var isHighlightEnabled = true
    var axisDependency = YAxis.AxisDependency.LEFT
    private var drawValues = true
    private var drawIcons = true

    /** The first colour; setting it (like setColor) leaves only that colour. */
    var color: Int
        get() = colors[0]
        @JvmName("setColorProperty") set(value) = setColor(value)
    /** Colour of highlighted entries (the highlight line of a line set). */
    var highLightColor: Int
        get() = highlightColor
        @JvmName("setHighLightColorProperty") set(value) = setHighLightColor(value)

    override val entryCount: Int get() = values.size
    override fun getEntryForIndex(index: Int): T = values[index]
    override fun isDrawValuesEnabled(): Boolean = drawValues
    override fun setDrawValues(enabled: Boolean) { drawValues = enabled }
    fun setDrawIcons(enabled: Boolean) { drawIcons = enabled }
    fun setColor(color: Int) { colors = mutableListOf(color) }
    fun setColors(colors: List<Int>) { this.colors = ArrayList(colors) }
    fun setColors(vararg colors: Int) { this.colors = colors.toMutableList() }
    fun getColors(): List<Int> = colors
    /** Colour of the entry at [index], cycling through the colour list. */
    fun getColor(index: Int): Int = colors[index % colors.size]
    fun setHighLightColor(color: Int) { highlightColor = color }
    override fun addEntry(e: T): Boolean = values.add(e)
    fun clear() = values.clear()
    /** Ranges are worked out when read, so there is nothing to recompute. */
    fun notifyDataSetChanged() {}
    override val xMin: Float get() = values.minOfOrNull { it.x } ?: 0f
    override val xMax: Float get() = values.maxOfOrNull { it.x } ?: 0f
    override val yMin: Float get() = values.minOfOrNull { it.y } ?: 0f
    override val yMax: Float get() = values.maxOfOrNull { it.y } ?: 0f
}

/** A line through the entries, with optional circles at the points, dashes and a fill below. */
open class LineDataSet(values: List<Entry>?, label: String) : DataSet<Entry>(values, label), ILineDataSet {
    /** How the line runs between points; the stand-in draws every mode as straight segments. */
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var mode = Mode.LINEAR
    var lineWidth: Float = 1f
    var circleRadius: Float = 4f
    var circleHoleRadius: Float = 2f
    var circleColors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))
    private var circleHoleColor: Int = Color.WHITE
    var highlightLineWidth: Float = 0.5f
    var formLineWidth: Float = Float.NaN
    /** Drawn (clipped to the filled area) instead of the fill colour when set. */
    var fillDrawable: Drawable? = null
    var fillAlpha: Int = 85
    private var fillColor: Int = Color.rgb(140, 234, 255)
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
    var isDrawFilledEnabled = false
        private set

    fun setCircleColor(color: Int) { circleColors = mutableListOf(color) }
    fun setCircleHoleColor(color: Int) { circleHoleColor = color }
    fun getCircleHoleColor(): Int = circleHoleColor
    fun getCircleColor(index: Int): Int = circleColors[index % circleColors.size]
    /** The fill colour (drawn with fillAlpha); setting it drops any fill drawable. */
    fun setFillColor(color: Int) { fillColor = color; fillDrawable = null }
    fun getFillColor(): Int = fillColor
    fun setDrawFilled(enabled: Boolean) { isDrawFilledEnabled = enabled }
    fun setDrawCircles(enabled: Boolean) { isDrawCirclesEnabled = enabled }
    fun setDrawCircleHole(enabled: Boolean) { isDrawCircleHoleEnabled = enabled }
    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) { isHorizontalHighlightIndicatorEnabled = enabled }
    fun enableDashedLine(lineLength: Float, spaceLength: Float, phase: Float) { lineDash = floatArrayOf(lineLength, spaceLength) }
    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) { highlightDash = floatArrayOf(lineLength, spaceLength) }
}

/** Bars, one per entry; a stacked entry takes one colour per stack value. */
open class BarDataSet(values: List<BarEntry>?, label: String) : DataSet<BarEntry>(values, label), IBarDataSet {
    /** Alpha (0-255) of the highlight colour drawn over a highlighted bar. */
    var highLightAlpha: Int = 120
    var stackLabels: Array<String> = arrayOf("Stack")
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
