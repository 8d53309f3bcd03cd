// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: chart entries.
package com.github.mikephil.charting.data

/** One point of a chart: x and y, plus any object the caller attaches. */
open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null)

/** One slice of a pie: its value, with an optional label. */
class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null) : Entry(0f, value) {
    /** The slice value (kept in y). */
    var value: Float
        get() = y
        set(v) { y = v }
}
