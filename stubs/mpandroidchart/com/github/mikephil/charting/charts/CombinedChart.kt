// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: the combined chart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IDataSet

/**
 * The bar and line parts of its data drawn over the same axes, in the draw order. A highlight's
 * dataIndex is the index of its part in CombinedData.getAllData(). Bar shadows and full-bar
 * highlighting are kept as settings only.
 */
open class CombinedChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BarLineChartBase<CombinedData>(context, attrs, defStyle) {

    enum class DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private var drawOrder = arrayOf(DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER)
    private var drawBarShadow = false
    private var highlightFullBarEnabled = false

    /** Which parts are drawn first (under the later ones); null or empty keeps the order. */
    fun setDrawOrder(order: Array<DrawOrder>?) { if (!order.isNullOrEmpty()) drawOrder = order }
    fun getDrawOrder(): Array<DrawOrder> = drawOrder
    fun setDrawBarShadow(enabled: Boolean) { drawBarShadow = enabled }
    fun isDrawBarShadowEnabled(): Boolean = drawBarShadow
    fun setHighlightFullBarEnabled(enabled: Boolean) { highlightFullBarEnabled = enabled }
    fun isHighlightFullBarEnabled(): Boolean = highlightFullBarEnabled

    override fun drawDataSets(canvas: Canvas) {
        val d = data ?: return
        val parts = d.getAllData()
        fun highlightsOf(part: Any) = highlighted?.filter { it.dataIndex == parts.indexOf(part) } ?: emptyList()
        drawOrder.forEach { order ->
            when (order) {
                DrawOrder.BAR -> d.barData?.let { drawBars(canvas, it, highlightsOf(it)) }
                DrawOrder.LINE -> d.lineData?.let { drawLines(canvas, it, highlightsOf(it)) }
                else -> {}
            }
        }
    }

    override fun dataSetFor(h: Highlight): IDataSet<out Entry>? = data?.getAllData()?.getOrNull(h.dataIndex)?.dataSets?.getOrNull(h.dataSetIndex)

    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? = nearestHighlight(x, y, data?.getAllData() ?: emptyList(), true)
}
