/*
 * Mutable holder that bundles MPAndroidChart line, bar and combined chart data with the stats
 * response, Int and String pairs for the x axis, and a request time value.
 */
package com.torsaro.media.component.flow.real.data.model.vo

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.torsaro.media.component.flow.real.data.model.response.StatsRes

class NbhdRealFlowVO {
    var combinedData: CombinedData? = null
    var lineData: LineData? = null
    var barData: BarData? = null
    var statsRes: StatsRes? = null
    val xDataLists: MutableList<Pair<Int, String>> = ArrayList()
    var flowDetailRequestTime = 0
}
