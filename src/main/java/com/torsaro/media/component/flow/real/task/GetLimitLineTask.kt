/*
 * Builds a translucent filled line at height maxY spanning x from low to high, marking that range
 * on a chart. The list and dataset exist from construction but stay empty until run adds the two
 * end points and applies the styling, so lineDataSet holds no points before run.
 */
package com.torsaro.media.component.flow.real.task

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.leon.android.common.app.BaseApp
import com.torsaro.media.component.flow.R

class GetLimitLineTask(val low : Float , val high : Float , val maxY : Float) : Runnable {

    val lineEntries : ArrayList<Entry> = arrayListOf()
    val lineDataSet : LineDataSet = LineDataSet(lineEntries , "limit")

    override fun run() {

        // Each end gets its own drawable as an icon, and the dataset is told to recompute its
        // bounds because the list was changed directly. Running twice appends a second pair of
        // points.
        lineEntries.add(Entry(low , maxY , ContextCompat.getDrawable(BaseApp.instance , R.mipmap.flow_real_flow_left_slider)))
        lineEntries.add(Entry(high , maxY , ContextCompat.getDrawable(BaseApp.instance , R.mipmap.flow_real_flow_right_slider)))
        lineDataSet.notifyDataSetChanged()
        lineDataSet.setDrawFilled(true)
//      虚拟线条浅粉色
        lineDataSet.setColor(Color.parseColor("#1AFF3973"))
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawIcons(false)
        // Fill alpha is on the 0–255 scale.
        lineDataSet.fillAlpha = 26
        lineDataSet.setFillColor(Color.parseColor("#1AFF3973"))
    }
}
