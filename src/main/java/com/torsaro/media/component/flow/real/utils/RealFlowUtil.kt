package com.torsaro.media.component.flow.real.utils

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis

/**
 * The real-time flow charts' common look: no description or legend, the x axis below, only the
 * left axis; the bar chart scrolls sideways, the line chart under the range selector stays fixed.
 */
object RealFlowUtil {

    fun initTotalChart(chart: BarChart) {
        initChart(chart)
        chart.isDragEnabled = true
    }

    fun initLineChart(chart: LineChart) {
        initChart(chart)
        chart.isDragEnabled = false
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.setDrawLabels(false)
    }

    private fun initChart(chart: BarLineChartBase<*>) {
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setNoDataText("暂无数据")
        chart.axisRight.isEnabled = false
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.gridColor = Color.parseColor("#F5F5F5")
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.textColor = Color.parseColor("#999999")
    }
}
