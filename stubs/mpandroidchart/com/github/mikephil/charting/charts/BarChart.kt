// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the bar chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.platformValue

/** A bar per entry of each data set (see BarLineChartBase for the axes and the view). */
open class BarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BarLineChartBase<BarData>(context, attrs, defStyle) {

    /** The chart's data; null when none is set, as from the library's Java getter. */
    val barData: BarData get() = platformValue(data)

    override fun drawDataSets(canvas: Canvas) {
        drawBars(canvas, data ?: return, highlighted?.toList() ?: emptyList())
    }
}
