/*
 * Sets up an MPAndroidChart pie chart as a thin coloured ring and fills it from one time segment's
 * label list. initChart applies the fixed look and behaviour, setCenterContent writes the
 * formatted total into a separate TextView, and setData builds one slice per label. The fragment
 * calls all three, in that order, on every data update.
 */
package com.torsaro.media.components.analysis

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.components.analysis.entity.HumanpropertyTime

object PeriodFlowDetailChartHelper {

    fun initChart(chart: PieChart) {
        // Slices are sized by their share of the sum, so raw counts and the fallback value of 100
        // both become proportions.
        chart.usePercentValues = true
        chart.setMinAngleForSlices(0.8f) // 最小角度

        chart.description.isEnabled = false
        chart.setExtraOffsets(5f, 10f, 5f, 5f)
        chart.setNoDataText("暂无数据")

        chart.dragDecelerationFrictionCoef = .95f

        chart.setDrawEntryLabels(false)
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)

        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        // With the hole and the transparent circle both at 90 percent of the radius, only a thin
        // outer ring is drawn.
        chart.holeRadius = 90f
        chart.transparentCircleRadius = 90f

        chart.setDrawCenterText(true)

        chart.rotationAngle = 270f //起始位置
        // Rotation, tap highlighting and clicks are all off, so the chart is display-only.
        chart.isRotationEnabled = false
        chart.isHighlightPerTapEnabled = false
        chart.isClickable = false

        val l = chart.legend
        l.isEnabled = false
    }

    /**
     * Builds two lines in one span: the total in the bundled bold font, then a smaller grey
     * caption. The font asset is loaded again on each call.
     */
    fun setCenterContent(textView: TextView, personFlowNum: Number, context: Context) {
        val spanUtils = SpanUtils()
        spanUtils.append(NumUtils.formatFlowNum(personFlowNum.toLong(), 0x1f, 0x18))
                .setVerticalAlign(2)
                .setForegroundColor(Color.parseColor("#FF3B3F45"))
                .setTypeface(
                        Typeface.createFromAsset(
                                context.assets,
                                "font/Akrobat-ExtraBold.otf"
                        )
                )
                .append("\n")
                .append("触达总流量(人次)")
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#FF878A92"))
                .setVerticalAlign(2)
        textView.text = spanUtils.create()
    }


    /**
     * Entries and colours fill by the same index, so slice i takes the colour of label i. A null
     * label list leaves both lists empty.
     */
    fun setData(chart: PieChart, humanpropertyTime: HumanpropertyTime) {

        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        humanpropertyTime.humanpropertyLabelList?.forEachIndexed { index, humanpropertyLabel ->
            entries.add(PieEntry(humanpropertyLabel.humanpropertyNum.toFloat()))
            colors.add(index, humanpropertyLabel.color)
        }

        // 0个元素的占比为0，占比为0的不显示，导致数据为空时图表不显示
        val sameCount = entries.count {
            it.value == 0F
        }
        // If every value is zero the ring would be blank, so each label gets an equal 100 instead:
        // three labels of 0 become three equal thirds in their own colours. An empty list also
        // passes this test (0 == 0) but gets nothing added back.
        if (sameCount == entries.size) {
            entries.clear()
            // 默认重置到占用100%
            humanpropertyTime.humanpropertyLabelList?.forEach {
                entries.add(PieEntry(100F))
            }
        }

        val dataSet = PieDataSet(entries, "Election Results")

        dataSet.setDrawIcons(false)
        dataSet.isAutomaticallyDisableSliceSpacingEnabled
        // With no gaps and no shift on selection, the slices form one unbroken ring.
        dataSet.setSliceSpace(0f)
        dataSet.setSelectionShift(0f)
        dataSet.setDrawValues(false)

        dataSet.setColors(colors)

        val data = PieData(dataSet)

        data.setValueFormatter(PercentFormatter(chart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(false)
        chart.setData(data)

        // undo all highlights
        chart.highlightValues(null)

        // Forces a redraw so the new slices appear at once.
        chart.invalidate()
    }


}
