// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the pie chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/** Slices proportional to the entry values, starting at rotationAngle, with an optional hole in the middle. */
open class PieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Chart<PieData>(context, attrs, defStyle) {

    var usePercentValues = false
    var isDrawHoleEnabled = true
    var holeRadius: Float = 50f
    var transparentCircleRadius: Float = 55f
    var rotationAngle: Float = 270f
    var isRotationEnabled = true
    var centerText: CharSequence? = null
    private var holeColor = Color.WHITE
    private var transparentCircleColor = Color.WHITE
    private var transparentCircleAlpha = 100
    private var drawCenterText = true
    /**
     * Stored only: this stub draws no entry labels or slice values and never reads
     * usePercentValues, unlike MPAndroidChart, which draws entry labels by default and shows
     * values as percentages when usePercentValues is set.
     */
    private var drawEntryLabels = true
    private var minAngleForSlices = 0f
    private val circle = RectF()

    fun setHoleColor(color: Int) { holeColor = color }
    fun setTransparentCircleColor(color: Int) { transparentCircleColor = color }
    fun setTransparentCircleAlpha(alpha: Int) { transparentCircleAlpha = alpha }
    fun setDrawCenterText(enabled: Boolean) { drawCenterText = enabled }
    fun setDrawEntryLabels(enabled: Boolean) { drawEntryLabels = enabled }
    fun setMinAngleForSlices(angle: Float) { minAngleForSlices = angle }

    /** Sweep angle of each slice; slices under the minimum angle are widened, the rest shrunk to fit. */
    private fun sweeps(): List<Float> {
        val values = data?.dataSet?.values?.map { it.value.coerceAtLeast(0f) } ?: return emptyList()
        val total = values.sum()
        if (total <= 0f) return values.map { 0f }
        val raw = values.map { it / total * 360f }
        if (minAngleForSlices <= 0f) return raw
        val small = raw.count { it > 0f && it < minAngleForSlices }
        val bigTotal = raw.filter { it >= minAngleForSlices }.sum()
        val scale = if (bigTotal > 0f) (360f - small * minAngleForSlices) / bigTotal else 1f
        return raw.map { if (it > 0f && it < minAngleForSlices) minAngleForSlices else it * scale }
    }

    override fun drawData(canvas: Canvas) {
        val set = data?.dataSet ?: return
        val radius = min(width - extraLeft - extraRight, height - extraTop - extraBottom) / 2f
        val cx = extraLeft + (width - extraLeft - extraRight) / 2f
        val cy = extraTop + (height - extraTop - extraBottom) / 2f
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius)
        var angle = rotationAngle
        paint.style = Paint.Style.FILL
        sweeps().forEachIndexed { i, sweep ->
            if (sweep > 0f) { paint.color = set.getColor(i); canvas.drawArc(circle, angle, sweep, true, paint) }
            angle += sweep
        }
        if (isDrawHoleEnabled) {
            paint.color = transparentCircleColor; paint.alpha = transparentCircleAlpha
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint)
            paint.color = holeColor
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint)
        }
        val text = centerText
        if (drawCenterText && !text.isNullOrEmpty()) {
            paint.color = Color.BLACK; paint.textAlign = Paint.Align.CENTER; paint.textSize = 12 * density
            canvas.drawText(text.toString(), cx, cy, paint)
        }
    }

    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        if (hypot(x - circle.centerX(), y - circle.centerY()) > circle.width() / 2) return null
        val touch = ((Math.toDegrees(atan2((y - circle.centerY()).toDouble(), (x - circle.centerX()).toDouble())).toFloat() - rotationAngle) % 360f + 360f) % 360f
        var start = 0f
        sweeps().forEachIndexed { i, sweep ->
            if (touch < start + sweep) return Highlight(i.toFloat(), data!!.dataSet.values[i].value, 0)
            start += sweep
        }
        return null
    }

    /** Slices are entries at x = index. */
    override fun entryFor(h: Highlight) = data?.dataSet?.values?.getOrNull(h.x.toInt())

    /**
     * In this stub the marker always sits at the pie's centre. MPAndroidChart places it out along
     * the middle of the highlighted slice.
     */
    override fun getMarkerPosition(h: Highlight): FloatArray = floatArrayOf(circle.centerX(), circle.centerY())
}
