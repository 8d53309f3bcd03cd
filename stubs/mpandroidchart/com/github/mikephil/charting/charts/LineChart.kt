// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the line chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData

/** Lines through each data set's entries (see BarLineChartBase for the axes and the view). */
open class LineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BarLineChartBase<LineData>(context, attrs, defStyle) {

    override fun drawDataSets(canvas: Canvas) {
        drawLines(canvas, data ?: return, highlighted?.toList() ?: emptyList())
    }
}
