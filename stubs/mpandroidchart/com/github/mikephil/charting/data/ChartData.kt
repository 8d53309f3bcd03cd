// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: chart data.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * [value] as an [R] without a null check: a null stays null, as it comes from the library's Java
 * getters, whose results Kotlin callers use without `?.`.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> platformValue(value: Any?): R = value as R

/** All data sets a chart draws, with their joint ranges. */
open class ChartData<D : IDataSet<out Entry>>(dataSets: List<D>) {
    val dataSets: MutableList<D> = ArrayList(dataSets)
    private var valueFormatter: ValueFormatter? = null
    fun setValueFormatter(f: ValueFormatter?) { valueFormatter = f }
    fun getValueFormatter(): ValueFormatter? = valueFormatter

    val dataSetCount: Int get() = dataSets.size
    val entryCount: Int get() = dataSets.sumOf { it.entryCount }
    /** The set at [index], or null when there is none (though the type, as in the library's Java, does not say so). */
    fun getDataSetByIndex(index: Int): D = platformValue(dataSets.getOrNull(index))
    fun addDataSet(d: D) { dataSets.add(d) }

    /** Adds [e] to the set at [dataSetIndex]; nothing happens when there is no such set. */
    @Suppress("UNCHECKED_CAST")
    fun addEntry(e: Entry, dataSetIndex: Int) { (dataSets.getOrNull(dataSetIndex) as IDataSet<Entry>?)?.addEntry(e) }

    /** Every entry of every set, in order. */
    fun allEntries(): List<Entry> = dataSets.flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }
    val xMin: Float get() = allEntries().minOfOrNull { it.x } ?: 0f
    val xMax: Float get() = allEntries().maxOfOrNull { it.x } ?: 0f
    val yMin: Float get() = allEntries().minOfOrNull { it.y } ?: 0f
    val yMax: Float get() = allEntries().maxOfOrNull { it.y } ?: 0f

    /** True when every set may be highlighted; setting it sets every set. */
    var isHighlightEnabled: Boolean
        get() = dataSets.all { it.isHighlightEnabled }
        set(value) = dataSets.forEach { it.isHighlightEnabled = value }

    fun setValueTextSize(size: Float) = dataSets.forEach { (it as? DataSet<*>)?.valueTextSize = size }
    fun setValueTextColor(color: Int) = dataSets.forEach { (it as? DataSet<*>)?.valueTextColor = color }
    fun setDrawValues(enabled: Boolean) = dataSets.forEach { it.setDrawValues(enabled) }
    /** Ranges are worked out when read, so there is nothing to recompute here. */
    open fun notifyDataChanged() {}
}

/** Data of a line chart. */
class LineData(dataSets: List<ILineDataSet>) : ChartData<ILineDataSet>(dataSets) {
    constructor(vararg dataSets: ILineDataSet) : this(dataSets.toList())
}

/** Data of a bar chart: its sets and the width of each bar (in x units). */
class BarData(dataSets: List<IBarDataSet>) : ChartData<IBarDataSet>(dataSets) {
    constructor(vararg dataSets: IBarDataSet) : this(dataSets.toList())

    var barWidth: Float = 0.85f

    /** Width of one group of bars, one per set, in x units. */
    fun getGroupWidth(groupSpace: Float, barSpace: Float): Float = dataSets.size * (barWidth + barSpace) + groupSpace

    /**
     * Moves the entries at each index side by side: group i starts at fromX + i * group width,
     * then half the group space, then each set's bar with barSpace around it.
     */
    fun groupBars(fromX: Float, groupSpace: Float, barSpace: Float) {
        if (dataSets.size <= 1) throw RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.")
        val groupWidth = getGroupWidth(groupSpace, barSpace)
        for (i in 0 until dataSets.maxOf { it.entryCount }) {
            val start = fromX + i * groupWidth + groupSpace / 2
            dataSets.forEachIndexed { j, set ->
                if (i < set.entryCount) set.getEntryForIndex(i).x = start + j * (barWidth + barSpace) + barSpace / 2 + barWidth / 2
            }
        }
    }
}

/** Data of a combined chart: a line part and a bar part, whose sets together are its data sets. */
class CombinedData : ChartData<IDataSet<out Entry>>(emptyList()) {
    var lineData: LineData? = null
        private set
    var barData: BarData? = null
        private set

    fun setData(data: LineData?) { lineData = data; notifyDataChanged() }
    fun setData(data: BarData?) { barData = data; notifyDataChanged() }

    /** The parts that are set, line before bar; a highlight's dataIndex counts in this list. */
    fun getAllData(): List<ChartData<*>> = listOfNotNull(lineData, barData)

    override fun notifyDataChanged() {
        dataSets.clear()
        getAllData().forEach { dataSets.addAll(it.dataSets) }
    }
}

/** Data of a pie chart: one set of slices. */
class PieData(dataSet: PieDataSet) : ChartData<PieDataSet>(listOf(dataSet)) {
    val dataSet: PieDataSet get() = dataSets[0]
}
