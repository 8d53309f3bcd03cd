// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: data set interfaces.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/** A labelled list of entries drawn in one style. */
interface IDataSet<T : Entry> {
    val entryCount: Int
    val label: String
    val xMin: Float
    val xMax: Float
    val yMin: Float
    val yMax: Float
    /** Whether a tap or highlightValue may highlight its entries. */
    var isHighlightEnabled: Boolean
    fun getEntryForIndex(index: Int): T
    fun addEntry(e: T): Boolean
    fun isDrawValuesEnabled(): Boolean
    fun setDrawValues(enabled: Boolean)
}

/** A data set drawn as a line. */
interface ILineDataSet : IDataSet<Entry>

/** A data set drawn as bars. */
interface IBarDataSet : IDataSet<BarEntry>
