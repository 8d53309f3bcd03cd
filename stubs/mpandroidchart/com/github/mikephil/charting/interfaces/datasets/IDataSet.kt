// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: data set interfaces.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

/** A labelled list of entries drawn in one style. */
interface IDataSet<T : Entry> {
    val entryCount: Int
    val label: String
    fun getEntryForIndex(index: Int): T
    fun isDrawValuesEnabled(): Boolean
}

/** A data set drawn as a line. */
interface ILineDataSet : IDataSet<Entry>
