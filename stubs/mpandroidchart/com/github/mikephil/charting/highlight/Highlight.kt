// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: a highlighted point.
package com.github.mikephil.charting.highlight

/**
 * The point the user selected: its values and the index of its data set. In a combined chart
 * dataIndex is the index of the part (line, bar) the set belongs to; stackIndex is the value of a
 * stacked bar, or -1.
 */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {
    var dataIndex: Int = -1
    var stackIndex: Int = -1
        private set

    /** A highlight at [x] without a y value (y is NaN). */
    constructor(x: Float, dataSetIndex: Int, stackIndex: Int) : this(x, Float.NaN, dataSetIndex) { this.stackIndex = stackIndex }
}
