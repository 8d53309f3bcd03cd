// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the marker popup.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/** A layout drawn over the chart at the highlighted point; subclasses fill it in refreshContent. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    private var offset = MPPointF()
    var chartView: Chart<*>? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this, true)
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    fun setOffset(offsetX: Float, offsetY: Float) { offset = MPPointF(offsetX, offsetY) }

    /** Shift from the point to the marker's top left corner. */
    open fun getOffset(): MPPointF = offset

    /** Called before each draw with the highlighted entry; measures the new content. */
    open fun refreshContent(e: Entry?, highlight: Highlight?) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /** Draws the marker at the point, kept inside the chart. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        if (visibility != View.VISIBLE) return
        val o = getOffset()
        var x = posX + o.x
        var y = posY + o.y
        chartView?.let { c ->
            x = x.coerceIn(0f, (c.width - width).coerceAtLeast(0).toFloat())
            y = y.coerceIn(0f, (c.height - height).coerceAtLeast(0).toFloat())
        }
        val save = canvas.save()
        canvas.translate(x, y)
        draw(canvas)
        canvas.restoreToCount(save)
    }
}
