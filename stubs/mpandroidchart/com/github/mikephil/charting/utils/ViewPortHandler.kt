// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the content area of a chart.
package com.github.mikephil.charting.utils

import android.graphics.RectF

/** The chart's size and the content area inside it, where the data is drawn (in pixels). */
class ViewPortHandler {
    val contentRect = RectF()
    var chartWidth = 0f
        private set
    var chartHeight = 0f
        private set

    /** New chart size; the offsets of the content from the edges stay. */
    fun setChartDimens(width: Float, height: Float) {
        val left = offsetLeft(); val top = offsetTop(); val right = offsetRight(); val bottom = offsetBottom()
        chartWidth = width
        chartHeight = height
        restrainViewPort(left, top, right, bottom)
    }

    /** Places the content at these distances from the chart's edges. */
    fun restrainViewPort(offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom)
    }

    fun offsetLeft(): Float = contentRect.left
    fun offsetRight(): Float = chartWidth - contentRect.right
    fun offsetTop(): Float = contentRect.top
    fun offsetBottom(): Float = chartHeight - contentRect.bottom
    fun contentWidth(): Float = contentRect.width()
    fun contentHeight(): Float = contentRect.height()
}
