// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the line chart.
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
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.abs

/**
 * Lines through each data set's entries over an x axis and a left y axis, with grid lines and
 * axis labels; zooming and dragging are not supported (the settings are kept only).
 */
open class LineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Chart<LineData>(context, attrs, defStyle) {

    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var isDragEnabled = true
    var isScaleXEnabled = true
    var isScaleYEnabled = true
    private var drawGridBackground = false
    private var drawBorders = false
    private val content = RectF()

    fun setScaleEnabled(enabled: Boolean) { isScaleXEnabled = enabled; isScaleYEnabled = enabled }
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }
    fun setDrawBorders(enabled: Boolean) { drawBorders = enabled }
    /** Nothing is zoomed in the stand-in, so this only redraws. */
    fun resetZoom() { invalidate() }

    private fun xMin() = xAxis.axisMinimum.takeUnless { it.isNaN() } ?: data?.xMin ?: 0f
    private fun xMax() = xAxis.axisMaximum.takeUnless { it.isNaN() } ?: data?.xMax ?: 0f
    private fun yMin() = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: minOf(0f, data?.yMin ?: 0f)
    private fun yMax() = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: (data?.yMax ?: 0f).let { if (it <= yMin()) yMin() + 1f else it }

    private fun px(x: Float): Float { val r = xMax() - xMin(); return content.left + if (r == 0f) content.width() / 2 else (x - xMin()) / r * content.width() }
    private fun py(y: Float): Float { val r = yMax() - yMin(); return content.bottom - if (r == 0f) 0f else (y - yMin()) / r * content.height() }

    private fun layoutContent() {
        val labelSpace = 12 * density + 8 * density
        val left = if (axisLeft.isEnabled && axisLeft.isDrawLabelsEnabled && axisLeft.position == YAxis.YAxisLabelPosition.OUTSIDE_CHART) 40 * density else 10 * density
        val bottom = if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) labelSpace else 10 * density
        content.set(left + extraLeft, 10 * density + extraTop, width - 10 * density - extraRight, height - bottom - extraBottom)
    }

    override fun drawData(canvas: Canvas) {
        layoutContent()
        paint.pathEffect = null
        if (drawGridBackground) { paint.style = Paint.Style.FILL; paint.color = 0xFFF0F0F0.toInt(); canvas.drawRect(content, paint) }
        drawYAxis(canvas)
        drawXAxis(canvas)
        data?.dataSets?.forEach { drawLine(canvas, it as? LineDataSet ?: return@forEach) }
        drawHighlightLines(canvas)
        if (drawBorders) { paint.style = Paint.Style.STROKE; paint.color = 0xFF000000.toInt(); paint.strokeWidth = density; canvas.drawRect(content, paint) }
    }

    private fun drawYAxis(canvas: Canvas) {
        val axis = axisLeft
        if (!axis.isEnabled) return
        val count = axis.labelCount
        paint.textSize = axis.textSize * density
        for (i in 0 until count) {
            val v = yMin() + (yMax() - yMin()) * i / (count - 1)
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

    private fun drawXAxis(canvas: Canvas) {
        val axis = xAxis
        if (!axis.isEnabled) return
        val step = if (axis.granularity > 0f) axis.granularity else 1f
        val steps = ((xMax() - xMin()) / step).toInt().coerceAtMost(200)
        paint.textSize = axis.textSize * density
        for (i in 0..steps) {
            val v = xMin() + i * step
            val x = px(v)
            if (axis.isDrawGridLinesEnabled) { paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; paint.strokeWidth = axis.gridLineWidth * density; canvas.drawLine(x, content.top, x, content.bottom, paint) }
            if (axis.isDrawLabelsEnabled) {
                paint.style = Paint.Style.FILL; paint.color = axis.textColor; paint.textAlign = Paint.Align.CENTER
                val y = if (axis.position == XAxis.XAxisPosition.TOP) content.top - 4 * density else content.bottom + paint.textSize + 4 * density
                canvas.drawText(axis.getFormattedLabel(v), x, y, paint)
            }
        }
        if (axis.isDrawAxisLineEnabled) { paint.style = Paint.Style.STROKE; paint.color = axis.gridColor; canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint) }
    }

    private fun drawLine(canvas: Canvas, set: LineDataSet) {
        if (set.entryCount == 0) return
        val path = Path()
        set.values.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
        paint.style = Paint.Style.STROKE
        paint.color = set.getColor()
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

    private fun drawHighlightLines(canvas: Canvas) {
        highlighted?.forEach { h ->
            val set = data?.getDataSetByIndex(h.dataSetIndex) as? LineDataSet ?: return@forEach
            paint.style = Paint.Style.STROKE
            paint.color = set.highLightColor
            paint.strokeWidth = set.highlightLineWidth * density
            paint.pathEffect = set.highlightDash?.let { DashPathEffect(floatArrayOf(it[0] * density, it[1] * density), 0f) }
            canvas.drawLine(px(h.x), content.top, px(h.x), content.bottom, paint)
            if (set.isHorizontalHighlightIndicatorEnabled) canvas.drawLine(content.left, py(h.y), content.right, py(h.y), paint)
            paint.pathEffect = null
        }
    }

    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        layoutContent()
        var best: Highlight? = null
        var bestDist = Float.MAX_VALUE
        data?.dataSets?.forEachIndexed { index, set ->
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                val d = abs(px(e.x) - x) * 1000 + abs(py(e.y) - y)
                if (d < bestDist) { bestDist = d; best = Highlight(e.x, e.y, index) }
            }
        }
        return best
    }

    override fun getMarkerPosition(h: Highlight): FloatArray = floatArrayOf(px(h.x), py(h.y))
}
