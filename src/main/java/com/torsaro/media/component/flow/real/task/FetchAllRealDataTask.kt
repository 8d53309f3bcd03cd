/*
 * Requests all statistics for one neighbourhood from FlowApi and turns them into chart data for a
 * combined line-and-bar chart. The liveData resource builds the request from the current time and
 * checks the ApiResponse. It then passes the StatsRes payload to getCombinedData, which walks
 * resultList once to fill line entries, bar entries and x-axis labels. getLineChartData wraps the
 * same Entry objects in a separate LineData, so the combined chart and the standalone line chart
 * share each point. loadFromLocal supplies nothing, saveCallResult stores nothing and shouldFetch
 * always returns true.
 */
package com.torsaro.media.component.flow.real.task

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.real.data.model.response.Result
import com.torsaro.media.component.flow.real.data.model.response.StatsRes
import com.torsaro.media.component.flow.real.data.model.vo.NbhdRealFlowVO
import com.torsaro.media.component.flow.real.data.remote.FlowApi
import java.text.SimpleDateFormat

class FetchAllRealDataTask(val nbhd: Nbhd) : Runnable {

    private val api = FlowApi.getApi()

    /**
     * Built once when the task is constructed, for the nbhd passed in; it yields a Resource
     * wrapping the converted NbhdRealFlowVO.
     */
    val liveData: LiveData<Resource<NbhdRealFlowVO>> = object : CoroutineDataResource<ApiResponse<StatsRes>, NbhdRealFlowVO>() {
        override fun processResponse(response: ApiResponse<StatsRes>): NbhdRealFlowVO? {
            // A response that reports failure becomes an ApiException carrying the server message,
            // or a fixed fallback text when that message is null. A successful response with null
            // data yields null rather than an empty VO.
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }

            return response.data?.let {
                getCombinedData(it)
            }
        }

        override suspend fun loadFromLocal(): NbhdRealFlowVO? = null

        override suspend fun createCall(): ApiResponse<StatsRes> {
            val now = System.currentTimeMillis()

            // end time in seconds: rounded down to a 15 s step, then 60 s back
            val endTime = (now - (now % (15 * 1000))) / 1000 - 60;

            // Example: now = 100_007_500 ms leaves 2_500 ms over a 15 s step, giving 100_005 s, so
            // endTime = 100_005 - 60 = 99_945 s.
            return api.getNbhdAllStats(nbhd.guid, endTime)
        }

        override fun saveCallResult(item: ApiResponse<StatsRes>) {

        }

        override fun onFetchFailed(
            response: ApiResponse<StatsRes>?,
            e: Exception
        ): Resource<NbhdRealFlowVO> {

            // When the failure came with a response, its message (or a fallback) and its code are
            // surfaced; without one, the base class builds the error from the exception.
            return if (response != null) {
                Resource.error(response.message ?: "获取最新数据失败", response.code)
            } else super.onFetchFailed(response, e)
        }

        // Returns true whatever data is passed, so no earlier value ever suppresses the request.
        override fun shouldFetch(data: NbhdRealFlowVO?): Boolean {
            return true
        }

    }.asLiveData()


    /**
     * Each Result becomes one point at x = its list index and y = its num, so x is a position, not
     * a time; the time only feeds the HH:mm label in vo.xDataLists. A null or empty resultList
     * leaves every dataset empty but still returns a VO with statsRes set.
     */
    private fun getCombinedData(statsRes: StatsRes): NbhdRealFlowVO {
        val sdf = SimpleDateFormat("HH:mm")
        val vo = NbhdRealFlowVO()
        val combinedData = CombinedData()
        // the y values of this line chart
        val values = ArrayList<Entry>()
        // the y values of this bar chart
        val yValsBar = ArrayList<BarEntry>()
        if (statsRes.resultList?.isNotEmpty() == true) {
            for (i in statsRes.resultList!!.indices) {
                val result = statsRes.resultList!![i]
                val index = i.toFloat()
                // A null num plots as 0 and a null time is treated as 0 seconds; times are in
                // seconds, hence the * 1000L before formatting.
                val value = result.num?.toFloat() ?: 0f
                val xStr = sdf.format((result.time ?: 0) * 1000L)
                vo.xDataLists.add((result.time ?: 0) to xStr)
                val barEntry = BarEntry(index, value)
                // Both entries carry the source Result, so a selected point can be traced back to
                // its record.
                barEntry.data = result
                yValsBar.add(barEntry)

                val entry = Entry(index, value)
                entry.data = result
                values.add(entry)
            }
        }

        // draw line
        val d = LineDataSet(values, "line").apply {
            // The line is a filled cubic curve with no circles, values or highlight, so only the
            // bars respond to selection.
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
            setDrawFilled(true)
            lineWidth = 1f
            isHighlightEnabled = false
            highLightColor = Color.parseColor("#FF3973")
            color = Color.parseColor("#2D2CB6")
            mode = LineDataSet.Mode.CUBIC_BEZIER
            fillDrawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.flow_line_chart_fill)
        }

        // draw bar
        val d2 = BarDataSet(yValsBar, "Bar").apply {
            // Bars show their values and can be highlighted, unlike the line dataset above.
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(true)
            highLightAlpha = 255
            highLightColor = Color.parseColor("#FF3973")
            color = Color.parseColor("#2D2CB6")
            isHighlightEnabled = true
            valueTextColor = Color.parseColor("#ff666666")
            valueTextSize
            setColor(Color.parseColor("#2D2CB6"))
        }

        val barData = BarData(d2)
        // Points sit one index apart, so a bar width of 0.5 leaves a half-unit gap between
        // neighbouring bars.
        barData.barWidth = 0.5f
        // Value labels are truncated, not rounded: 12.9 shows as 12.
        barData.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        })

        // Both datasets use the left axis, so the line and the bars share one y scale.
        combinedData.setData(LineData(d))
        combinedData.setData(barData)

        vo.barData = barData
        vo.combinedData = combinedData
        // Built from the same Entry objects as the combined chart's line, but with its own
        // styling.
        vo.lineData = getLineChartData(values)
        vo.statsRes = statsRes

        return vo
    }

    /**
     * Copies the entries into a new list, so later additions or removals on the caller's list
     * don't reach this dataset, though the Entry objects themselves are shared.
     */
    private fun getLineChartData(dataList: List<Entry>): LineData {
        val lineData = LineData()
        val values = mutableListOf<Entry>()
        values.addAll(dataList)
        val d = LineDataSet(values, "line").apply {
            // Unlike the combined chart's line, this set uses a translucent colour, full fill
            // alpha, no icons and a transparent highlight.
            color = Color.parseColor("#992D2CB6")
            //        设置线宽
            lineWidth = 1f
            //        不现实圆圈点
            setDrawCircles(false)
            setDrawCircleHole(false)
            fillDrawable = ContextCompat.getDrawable(BaseApp.instance, R.drawable.flow_line_chart_fill)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            //        形状填充
            setDrawFilled(true)
            //        不显示图标
            setDrawIcons(false)
            //        不显示值标记
            setDrawValues(false)
            //        选中线颜色
            setHighLightColor(Color.TRANSPARENT)
            fillAlpha = 255

            axisDependency = YAxis.AxisDependency.LEFT
        }

        lineData.addDataSet(d)

        return lineData
    }

    /**
     * Returns a value in [start, start + range), since Math.random() lies in [0, 1).
     */
    protected fun getRandom(range: Float, start: Float): Float {
        return (Math.random() * range).toFloat() + start
    }

    override fun run() {
    }
}
