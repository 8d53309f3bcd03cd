// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the chart base view.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * A View that keeps its data (as `data`, from ChartDataView) and draws it on a Canvas; a tap
 * highlights the nearest entry, shows the marker there and tells the listeners. Subclasses draw
 * the data and map entries to pixels.
 */
abstract class Chart<T : ChartData<*>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ChartDataView<T>(context, attrs, defStyle) {

    val description = Description()
    val legend = Legend()
    var marker: MarkerView? = null
    var isHighlightPerTapEnabled = true
    var dragDecelerationFrictionCoef: Float = 0.9f
    /** The highlighted points, or null when none is. */
    var highlighted: Array<Highlight>? = null
        private set
    private var noDataText = "No chart data available."
    private var drawMarkers = true
    private var selectionListener: OnChartValueSelectedListener? = null
    private var gestureListener: OnChartGestureListener? = null
    protected var extraLeft = 0f
    protected var extraTop = 0f
    protected var extraRight = 0f
    protected var extraBottom = 0f
    protected val density = resources.displayMetrics.density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val noDataPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51)
        textAlign = Paint.Align.CENTER
        textSize = 12 * density
    }

    /** New data clears any highlight. */
    override fun onDataSet() { highlighted = null }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { selectionListener = l }
    /** Told of taps (start, single tap, end); the stand-in makes no other gestures. */
    fun setOnChartGestureListener(l: OnChartGestureListener?) { gestureListener = l }

    fun setNoDataText(text: String?) { noDataText = text ?: "" }
    fun setNoDataTextColor(color: Int) { noDataPaint.color = color }
    fun setDrawMarkers(enabled: Boolean) { drawMarkers = enabled }
    fun isDrawMarkersEnabled(): Boolean = drawMarkers

    /** Extra space (in dp) around the drawn content. */
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        extraLeft = left * density; extraTop = top * density; extraRight = right * density; extraBottom = bottom * density
    }

    /** Removes the data and any highlight. */
    open fun clear() {
        data = null
        invalidate()
    }

    fun isEmpty(): Boolean = (data?.entryCount ?: 0) <= 0

    open fun notifyDataSetChanged() { invalidate() }

    /** Draws the data at once (the stand-in does not animate). */
    fun animateY(durationMillis: Int) { invalidate() }

    fun animateX(durationMillis: Int) { invalidate() }

    fun highlightValues(highs: Array<Highlight>?) {
        highlighted = if (highs.isNullOrEmpty()) null else highs
        invalidate()
    }

    fun highlightValue(high: Highlight?) = highlightValue(high, false)

    /**
     * Highlights [high], or clears the highlight when it is null or stands for no entry; with
     * [callListener] the selection listener is told.
     */
    fun highlightValue(high: Highlight?, callListener: Boolean) {
        val e = high?.let { entryFor(it) }
        highlightValues(if (e == null) null else arrayOf(high))
        if (callListener) selectionListener?.let { if (e == null) it.onNothingSelected() else it.onValueSelected(e, high) }
    }

    fun highlightValue(x: Float, dataSetIndex: Int) {
        val e = data?.dataSets?.getOrNull(dataSetIndex)?.let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) }.firstOrNull { it.x == x } }
        highlightValue(e?.let { Highlight(it.x, it.y, dataSetIndex) }, true)
    }

    /** The data set a highlight points into. */
    protected open fun dataSetFor(h: Highlight): IDataSet<out Entry>? = data?.dataSets?.getOrNull(h.dataSetIndex)

    /** The entry a highlight stands for: the first of its set at its x. */
    protected open fun entryFor(h: Highlight): Entry? {
        val set = dataSetFor(h) ?: return null
        return (0 until set.entryCount).map { set.getEntryForIndex(it) }.firstOrNull { it.x == h.x }
    }

    /** The highlight for a tap at (x, y) in pixels, or null when nothing is near. */
    protected abstract fun getHighlightByTouchPoint(x: Float, y: Float): Highlight?

    /** Pixel position of an entry, where the marker is drawn. */
    protected abstract fun getMarkerPosition(h: Highlight): FloatArray?

    protected abstract fun drawData(canvas: Canvas)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isEmpty()) {
            if (noDataText.isNotEmpty()) canvas.drawText(noDataText, width / 2f, height / 2f, noDataPaint)
            return
        }
        drawData(canvas)
        drawMarkers(canvas)
        if (description.isEnabled && description.text.isNotEmpty()) {
            paint.style = Paint.Style.FILL
            paint.color = description.textColor
            paint.textSize = description.textSize * density
            paint.textAlign = Paint.Align.RIGHT
            canvas.drawText(description.text, width - description.xOffset * density, height - description.yOffset * density, paint)
        }
    }

    private fun drawMarkers(canvas: Canvas) {
        val m = marker ?: return
        if (!drawMarkers) return
        highlighted?.forEach { h ->
            val e = entryFor(h) ?: return@forEach
            val pos = getMarkerPosition(h) ?: return@forEach
            m.refreshContent(e, h)
            m.draw(canvas, pos[0], pos[1])
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEmpty() || (!isHighlightPerTapEnabled && gestureListener == null)) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> gestureListener?.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE)
            MotionEvent.ACTION_UP -> {
                gestureListener?.onChartSingleTapped(event)
                if (isHighlightPerTapEnabled) {
                    val h = getHighlightByTouchPoint(event.x, event.y)
                    // Tapping the highlighted point again clears the highlight.
                    if (h == null || highlighted?.firstOrNull()?.let { it.x == h.x && it.dataSetIndex == h.dataSetIndex && it.dataIndex == h.dataIndex } == true) highlightValue(null, true)
                    else highlightValue(h, true)
                }
                gestureListener?.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
