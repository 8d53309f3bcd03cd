/*
 * Sets up an MPAndroidChart LineChart and fills it with one line per label across a day's time
 * segments. Call init once to fix axis and interaction styling, then call setData with a
 * Humanproperty. setData sorts and filters the segments, picks a color for each label from
 * labelColors, writes that color onto the label objects, and builds one LineDataSet per label. It
 * then attaches a HumanPropertyMarkerView built from the same data, which uses those colors.
 */
package com.torsaro.media.components.analysis

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torsaro.media.components.analysis.entity.Humanproperty

object HumanPropertyChartHelper {
    /**
     * Colors are picked by a label's position in the label list, wrapping with modulo, and the
     * last entry always goes to the label "其他".
     */
    val labelColors = intArrayOf(
        Color.parseColor("#EA1F64"),
        Color.parseColor("#9D27B0"),
        Color.parseColor("#673BB8"),
        Color.parseColor("#2324FF"),
        Color.parseColor("#2274F3"),
        Color.parseColor("#02AAF4"),
        Color.parseColor("#08D5ED"),
        Color.parseColor("#009688"),
        Color.parseColor("#4DAF51"),
        Color.parseColor("#8BC34A"),
        Color.parseColor("#CDDC39"),
        Color.parseColor("#FFEB3B"),
        Color.parseColor("#FFC106"),
        Color.parseColor("#FF9900"),
        Color.parseColor("#FF5723"),
        Color.parseColor("#F44336"),
        Color.parseColor("#999999"),
    )

    /**
     * Dragging, scaling and the legend are all off, so label names and colors are shown only in
     * the marker popup.
     */
    fun init(chart: LineChart) {
        chart.description.isEnabled = false
        chart.setNoDataText("暂无数据")
        //设置左侧Y轴
        chart.axisLeft.apply {
            textColor = Color.parseColor("#D5D5D5")
            textSize = 10f
            granularity = 1f
            setDrawLabels(true)
            setDrawGridLines(true)
            setDrawGridLinesBehindData(true)
            gridColor = Color.parseColor("#4C5C5C5C")
            gridLineWidth = 1f
            setDrawAxisLine(false)
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            axisMinimum = 0f
        }
        //右侧Y轴隐藏
        chart.axisRight.isEnabled = false
        //设置x坐标轴
        chart.xAxis.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            this.position = XAxis.XAxisPosition.BOTTOM
            axisMinimum = -0.001f
            // A granularity of 1 keeps x labels on whole numbers, which are the segment indices
            // that setData uses as entry x values.
            granularity = 1f
            textColor = Color.WHITE
            textSize = 12f
            xOffset = 0f
        }

        chart.setDrawMarkers(true)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.legend.isEnabled = false
    }

    /**
     * Sorting by timeSegment and dropping "整天" makes each entry's x value the segment's position
     * in this list, and HumanPropertyMarkerView rebuilds the list the same way.
     */
    fun setData(chart: LineChart, data: Humanproperty) {
        val xData = data.humanpropertyTimeList?.sortedBy { it.timeSegment }?.filter {
            it.timeSegmentName != "整天"
        } ?: ArrayList()
        // x轴，每个时间段的label
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // An empty list or a negative value gives a blank label, and larger values wrap:
                // with 6 segments, value 7 shows segment 1.
                if (xData.isEmpty() || value.toInt() <= -1) {
                    return ""
                } else {
                    return xData[(value.toInt()) % xData.size].timeSegmentName ?: ""
                }
            }
        }

        // 每次设置数据时都重新生成
        val labelHashMapColors = HashMap<String, Int>()
        // A label with a null name is keyed as an empty string. With 17 palette colors, the label
        // at index 18 gets labelColors[1].
        data.humanpropertyLabelList?.forEachIndexed { i, it ->
            // 线性颜色对照表
            labelHashMapColors[it.labelName ?: ""] = labelColors[i % labelColors.size]
            if (it.labelName == "其他") {
                //其他固定
                labelHashMapColors["其他"] = labelColors.last()
            }
        }


        // Each label name maps to its line color and to the entries that become its LineDataSet,
        // and a label with no name gets no line.
        val labelHashMap = HashMap<String, Pair<Int, MutableList<Entry>>>()
        data.humanpropertyLabelList?.forEachIndexed { i, it ->
            // 线性颜色按顺序
            val color =
                if (it.labelName == "其他") labelColors.last() else labelColors[i % labelColors.size]
            it.color = color
            it.labelName?.let { name ->
                labelHashMap[name] = Pair(color, ArrayList())
            }
        }

        // 把线性颜色对照表应用后loop
        xData.forEachIndexed { index, data ->
            data.humanpropertyLabelList?.forEach {
                // The labels inside each segment are separate objects from the top-level list, so
                // they get their color by name here, and the marker's swatches read it. A name
                // missing from the top-level list gets no color and no point.
                labelHashMapColors[it.labelName]?.let { color -> it.color = color }
                labelHashMap[it.labelName]?.second?.add(Entry(index.toFloat(), it.humanpropertyNum.toFloat()))
            }
        }

        val dataSets = ArrayList<LineDataSet>()
        labelHashMap.forEach {
            // A label absent from some segment has no entry at that index, so its line joins the
            // neighbouring points.
            val set: LineDataSet = LineDataSet(it.value.second, "DataSet ${it.key}")
            set.lineWidth = 2f
            set.circleRadius = 3f
            set.circleHoleRadius = 1f
            set.setColor(it.value.first)
            set.setCircleColor(it.value.first)
            set.setCircleHoleColor(Color.parseColor("#FF333333"))
            set.highLightColor = it.value.first
            set.setDrawCircleHole(true)
            set.setDrawValues(false)
            set.highLightColor = Color.parseColor("#5C5C5C")
            set.highlightLineWidth = 1f
            // A highlight draws only a dashed vertical line, with 10-unit dashes and 5-unit gaps.
            set.enableDashedHighlightLine(10f, 5f, 0f)
            set.setDrawHorizontalHighlightIndicator(false)
            dataSets.add(set)
        }

        // create a data object with the data sets
        val lineData = LineData(dataSets)

        // set data
        chart.data = lineData
        chart.invalidate()

        // A new marker is built on each call, so it sees this data and the colors just assigned.
        val marker = HumanPropertyMarkerView(chart.context, data)
        marker.setOffset(0f, -10f)
        marker.chartView = chart
        chart.marker = marker
    }


}
