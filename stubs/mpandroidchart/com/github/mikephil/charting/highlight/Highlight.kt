// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: a highlighted point.
package com.github.mikephil.charting.highlight

/** The point the user selected: its values and the index of its data set. */
class Highlight(val x: Float, val y: Float, val dataSetIndex: Int)
