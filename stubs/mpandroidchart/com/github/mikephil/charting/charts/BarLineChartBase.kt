// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the base of line, bar and combined charts.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Data over an x axis and a left y axis, with grid lines and axis labels. Code can zoom the x axis
 * and move along it (zoom, zoomToCenter, moveViewToX); only the visible part is drawn. Touch
 * zooming and dragging are not supported (the settings are kept only), and every data set is
 * drawn against the left axis.
 */
abstract class BarLineChartBase<T : ChartData<*>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Chart<T>(context, attrs, defStyle) {

    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    /** The content area: where the data is drawn, inside the axis labels. */
    val viewPortHandler = ViewPortHandler()
    var isDragEnabled = true
    var isScaleXEnabled = true
    var isScaleYEnabled = true
    private var drawGridBackground = false
    private var drawBorders = false
    private var customOffsets: FloatArray? = null
    private var zoomX = 1f
    /** Lowest visible x as last moved to, or NaN for the start of the axis. */
    private var viewX = Float.NaN
    private var visibleXRangeMinimum = 0f
    // The visible x range and the y range, worked out by layoutContent for drawing and taps.
    private var winLow = 0f
    private var winHigh = 0f
    private var yLow = 0f
    private var yHigh = 0f
    protected val content: RectF get() = viewPortHandler.contentRect

    fun setScaleEnabled(enabled: Boolean) { isScaleXEnabled = enabled; isScaleYEnabled = enabled }
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }

    /** Ends of the x axis: the axis bounds when set, else the data's. */
    val xChartMin: Float get() = xAxis.axisMinimum.takeUnless { it.isNaN() } ?: data?.xMin ?: 0f
    val xChartMax: Float get() = xAxis.axisMaximum.takeUnless { it.isNaN() } ?: data?.xMax ?: 0f

    private fun yMin() = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: minOf(0f, data?.yMin ?: 0f)
    private fun yMax() = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: (data?.yMax ?: 0f).let { if (it <= yMin()) yMin() + 1f else it }

    /** Width of the visible x range: the axis range over the zoom, at least the set minimum. */
    private fun visibleXRange(): Float {
        val range = xChartMax - xChartMin
        return (range / zoomX).coerceAtLeast(minOf(visibleXRangeMinimum, range))
    }

    /** The x value at the left edge of the content, kept inside the axis. */
    val lowestVisibleX: Float
        get() {
            val low = xChartMin
            return (if (viewX.isNaN()) low else viewX).coerceIn(low, maxOf(low, xChartMax - visibleXRange()))
        }
    val highestVisibleX: Float get() = lowestVisibleX + visibleXRange()

    /** Multiplies the x zoom by [scaleX] (never below 1) keeping the x value at pixel [x] in place; y is not zoomed. */
    fun zoom(scaleX: Float, scaleY: Float, x: Float, y: Float) {
        layoutContent()
        zoomAround(scaleX, if (content.width() > 0f) ((x - content.left) / content.width()).coerceIn(0f, 1f) else 0f)
    }

    /** Multiplies the x zoom by [scaleX] keeping the middle of the view in place. */
    fun zoomToCenter(scaleX: Float, scaleY: Float) = zoomAround(scaleX, 0.5f)

    private fun zoomAround(factor: Float, fraction: Float) {
        if (!(factor > 0f)) return
        val fixed = lowestVisibleX + visibleXRange() * fraction
        zoomX = (zoomX * factor).coerceAtLeast(1f)
        viewX = fixed - visibleXRange() * fraction
        invalidate()
    }

    /** Moves the view so that its left edge is at [xValue] (as far as the axis allows). */
    fun moveViewToX(xValue: Float) { viewX = xValue; invalidate() }

    /** The view never shows less than [minXRange] of the x axis. */
    fun setVisibleXRangeMinimum(minXRange: Float) { visibleXRangeMinimum = minXRange; invalidate() }

    fun resetZoom() { zoomX = 1f; viewX = Float.NaN; invalidate() }

    /** Fixed offsets (in pixels) of the content from the view's edges, instead of the computed ones. */
    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        customOffsets = floatArrayOf(left, top, right, bottom)
        layoutContent()
        invalidate()
    }

    override fun onDataSet() { super.onDataSet(); layoutContent() }

    override fun notifyDataSetChanged() { layoutContent(); super.notifyDataSetChanged() }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) { super.onSizeChanged(w, h, oldw, oldh); layoutContent() }

    /** Sets the content area and works out the visible ranges. */
    protected fun layoutContent() {
        val o = customOffsets ?: run {
            val left = if (axisLeft.isEnabled && axisLeft.isDrawLabelsEnabled && axisLeft.position == YAxis.YAxisLabelPosition.OUTSIDE_CHART) 40 * density else 10 * density
            val bottom = if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) 12 * density + 8 * density else 10 * density
            floatArrayOf(left + extraLeft, 10 * density + extraTop, 10 * density + extraRight, bottom + extraBottom)
        }
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat())
        viewPortHandler.restrainViewPort(o[0], o[1], o[2], o[3])
        winLow = lowestVisibleX
        winHigh = highestVisibleX
        yLow = yMin()
        yHigh = yMax()
    }

    protected fun px(x: Float): Float { val r = winHigh - winLow; return content.left + if (r == 0f) content.width() / 2 else (x - winLow) / r * content.width() }
    protected fun py(y: Float): Float { val r = yHigh - yLow; return content.bottom - if (r == 0f) 0f else (y - yLow) / r * content.height() }

    /** Draws the data sets and their highlights (the content is laid out by then). */
    protected abstract fun drawDataSets(canvas: Canvas)

    override fun drawData(canvas: Canvas) {
        layoutContent()
        paint.pathEffect = null
        if (drawGridBackground) { paint.style = Paint.Style.FILL; paint.color = 0xFFF0F0F0.toInt(); canvas.drawRect(content, paint) }
        drawYAxis(canvas)
        drawXAxis(canvas)
        val save = canvas.save()
        // Only part of the x axis is visible: what lies outside the content is cut off.
        if (winHigh - winLow < xChartMax - xChartMin) canvas.clipRect(content)
        drawDataSets(canvas)
        canvas.restoreToCount(save)
        if (drawBorders) { paint.style = Paint.Style.STROKE; paint.color = 0xFF000000.toInt(); paint.strokeWidth = density; canvas.drawRect(content, paint) }
    }

    private fun drawYAxis(canvas: Canvas) {
        val axis = axisLeft
        if (!axis.isEnabled) return
        val count = axis.labelCount
        paint.textSize = axis.textSize * density
        for (i in 0 until count) {
            val v = yLow + (yHigh - yLow) * i / (count - 1)
            val y = py(v)
            if (axis.isDrawGridLinesEnabled) {
                paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; paint.strokeWidth = axis.gridLineWidth * density
                canvas.drawLine(content.left, y, content.right, y, paint)
            }
            if (axis.isDrawLabelsEnabled) {
                paint.style = Paint.Style.FILL; paint.color = axis.textColor
                val inside = axis.position == YAxis.YAxisLabelPosition.INSIDE_CHART
                paint.textAlign = if (inside) Paint.Align.LEFT else Paint.Align.RIGHT
                canvas.drawText(axis.getFormattedLabel(v), if (inside) content.left + 2 * density else content.left - 4 * density, y - 2 * density, paint)
            }
        }
        if (axis.isDrawAxisLineEnabled) { paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; canvas.drawLine(content.left, content.top, content.left, content.bottom, paint) }
    }

    /** Grid lines at the multiples of the granularity in view; centred labels sit halfway to the next one. */
    private fun drawXAxis(canvas: Canvas) {
        val axis = xAxis
        if (!axis.isEnabled) return
        val step = if (axis.granularity > 0f) axis.granularity else 1f
        val first = ceil(winLow / step) * step
        val steps = ((winHigh - first) / step).toInt().coerceAtMost(200)
        paint.textSize = axis.textSize * density
        for (i in 0..steps) {
            val v = first + i * step
            val x = px(v)
            if (axis.isDrawGridLinesEnabled) { paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; paint.strokeWidth = axis.gridLineWidth * density; canvas.drawLine(x, content.top, x, content.bottom, paint) }
            val label = if (axis.isCenterAxisLabelsEnabled) v + step / 2 else v
            if (axis.isDrawLabelsEnabled && label <= winHigh) {
                paint.style = Paint.Style.FILL; paint.color = axis.textColor; paint.textAlign = Paint.Align.CENTER
                val y = if (axis.position == XAxis.XAxisPosition.TOP) content.top - 4 * density else content.bottom + paint.textSize + 4 * density
                canvas.drawText(axis.getFormattedLabel(label), px(label), y, paint)
            }
        }
        if (axis.isDrawAxisLineEnabled) { paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint) }
    }

    /** Each line set, then a highlight line through each of [highlights] on a highlightable set. */
    protected fun drawLines(canvas: Canvas, lineData: LineData, highlights: List<Highlight>) {
        lineData.dataSets.forEach { drawLine(canvas, it as? LineDataSet ?: return@forEach) }
        highlights.forEach { h ->
            val set = lineData.dataSets.getOrNull(h.dataSetIndex) as? LineDataSet ?: return@forEach
            if (!set.isHighlightEnabled) return@forEach
            paint.style = Paint.Style.STROKE
            paint.color = set.highLightColor
            paint.strokeWidth = set.highlightLineWidth * density
            paint.pathEffect = set.highlightDash?.let { DashPathEffect(floatArrayOf(it[0] * density, it[1] * density), 0f) }
            canvas.drawLine(px(h.x), content.top, px(h.x), content.bottom, paint)
            if (set.isHorizontalHighlightIndicatorEnabled) canvas.drawLine(content.left, py(highlightY(h)), content.right, py(highlightY(h)), paint)
            paint.pathEffect = null
        }
    }

    /** Straight segments through the entries (the curved modes too), with the fill below when set. */
    private fun drawLine(canvas: Canvas, set: LineDataSet) {
        if (set.entryCount == 0) return
        val path = Path()
        set.values.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
        if (set.isDrawFilledEnabled) {
            val fill = Path(path).apply { lineTo(px(set.values.last().x), content.bottom); lineTo(px(set.values.first().x), content.bottom); close() }
            val drawable = set.fillDrawable
            if (drawable != null) {
                val save = canvas.save()
                canvas.clipPath(fill)
                drawable.setBounds(content.left.toInt(), content.top.toInt(), content.right.toInt(), content.bottom.toInt())
                drawable.draw(canvas)
                canvas.restoreToCount(save)
            } else {
                paint.style = Paint.Style.FILL; paint.color = set.getFillColor(); paint.alpha = set.fillAlpha
                canvas.drawPath(fill, paint)
            }
        }
        paint.style = Paint.Style.STROKE
        paint.color = set.color
        paint.strokeWidth = set.lineWidth * density
        paint.pathEffect = set.lineDash?.let { DashPathEffect(floatArrayOf(it[0] * density, it[1] * density), 0f) }
        canvas.drawPath(path, paint)
        paint.pathEffect = null
        if (set.isDrawCirclesEnabled) set.values.forEachIndexed { i, e ->
            paint.style = Paint.Style.FILL
            paint.color = set.getCircleColor(i)
            canvas.drawCircle(px(e.x), py(e.y), set.circleRadius * density, paint)
            if (set.isDrawCircleHoleEnabled) { paint.color = set.getCircleHoleColor(); canvas.drawCircle(px(e.x), py(e.y), set.circleHoleRadius * density, paint) }
        }
    }

    /**
     * A bar per entry, barWidth wide and centred on its x (stacked entries one segment per value,
     * in the set's colours), the bars of [highlights] overdrawn in the highlight colour, and the
     * values above the bars when the set draws them.
     */
    protected fun drawBars(canvas: Canvas, barData: BarData, highlights: List<Highlight>) {
        val half = barData.barWidth / 2
        barData.dataSets.forEachIndexed { setIndex, s ->
            val set = s as? BarDataSet ?: return@forEachIndexed
            set.values.forEachIndexed { i, e ->
                val left = px(e.x - half)
                val right = px(e.x + half)
                paint.style = Paint.Style.FILL
                val stack = e.yVals
                if (stack == null) {
                    paint.color = set.getColor(i)
                    canvas.drawRect(left, py(maxOf(e.y, 0f)), right, py(minOf(e.y, 0f)), paint)
                } else {
                    var base = 0f
                    stack.forEachIndexed { k, v -> paint.color = set.getColor(k); canvas.drawRect(left, py(base + v), right, py(base), paint); base += v }
                }
                if (set.isHighlightEnabled && highlights.any { it.dataSetIndex == setIndex && it.x == e.x }) {
                    paint.color = set.highLightColor; paint.alpha = set.highLightAlpha
                    canvas.drawRect(left, py(maxOf(e.y, 0f)), right, py(minOf(e.y, 0f)), paint)
                }
                if (set.isDrawValuesEnabled()) {
                    paint.color = set.valueTextColor; paint.textSize = set.valueTextSize * density; paint.textAlign = Paint.Align.CENTER
                    canvas.drawText(barData.getValueFormatter()?.getFormattedValue(e.y) ?: e.y.toString(), px(e.x), py(maxOf(e.y, 0f)) - 2 * density, paint)
                }
            }
        }
    }

    /** The y of a highlight, or of its entry when the highlight has none. */
    private fun highlightY(h: Highlight): Float = if (h.y.isNaN()) entryFor(h)?.y ?: 0f else h.y

    /**
     * The highlight for a tap: the entry of a highlightable set nearest to it, by x first, then by
     * y. Its set index counts within its part of [parts]; with [withDataIndex] its dataIndex is the
     * part's index.
     */
    protected fun nearestHighlight(x: Float, y: Float, parts: List<ChartData<*>>, withDataIndex: Boolean): Highlight? {
        layoutContent()
        var best: Highlight? = null
        var bestDist = Float.MAX_VALUE
        parts.forEachIndexed { dataIndex, part ->
            part.dataSets.forEachIndexed { index, set ->
                if (!set.isHighlightEnabled) return@forEachIndexed
                for (i in 0 until set.entryCount) {
                    val e = set.getEntryForIndex(i)
                    val d = abs(px(e.x) - x) * 1000 + abs(py(e.y) - y)
                    if (d < bestDist) { bestDist = d; best = Highlight(e.x, e.y, index).also { if (withDataIndex) it.dataIndex = dataIndex } }
                }
            }
        }
        return best
    }

    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? = nearestHighlight(x, y, listOfNotNull(data), false)

    override fun getMarkerPosition(h: Highlight): FloatArray = floatArrayOf(px(h.x), py(highlightY(h)))
}
