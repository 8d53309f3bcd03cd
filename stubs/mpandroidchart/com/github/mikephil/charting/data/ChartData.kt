// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: chart data.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** All data sets a chart draws, with their joint ranges. */
open class ChartData<D : IDataSet<out Entry>>(dataSets: List<D>) {
    val dataSets: MutableList<D> = ArrayList(dataSets)
    private var valueFormatter: ValueFormatter? = null
    fun setValueFormatter(f: ValueFormatter?) { valueFormatter = f }
    fun getValueFormatter(): ValueFormatter? = valueFormatter

    val dataSetCount: Int get() = dataSets.size
    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
    fun getDataSetByIndex(index: Int): D? = dataSets.getOrNull(index)
    fun addDataSet(d: D) { dataSets.add(d) }

    /** Every entry of every set, in order. */
    fun allEntries(): List<Entry> = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
    val xMin: Float get() = allEntries().minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = allEntries().maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = allEntries().minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = allEntries().maxOfOrNull { it.y } ?: 0f

    fun setValueTextSize(size: Float) = dataSets.forEach { (it as? DataSet<*>)?.valueTextSize = size }
    fun setValueTextColor(color: Int) = dataSets.forEach { (it as? DataSet<*>)?.valueTextColor = color }
    fun setDrawValues(enabled: Boolean) = dataSets.forEach { (it as? DataSet<*>)?.setDrawValues(enabled) }
    fun notifyDataChanged() {}
}

/** Data of a line chart. */
class LineData(dataSets: List<ILineDataSet>) : ChartData<ILineDataSet>(dataSets) {
    constructor() : this(ArrayList())
}

/** Data of a pie chart: one set of slices. */
class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet)) {
    val dataSet: PieDataSet get() = dataSets[0]
}
