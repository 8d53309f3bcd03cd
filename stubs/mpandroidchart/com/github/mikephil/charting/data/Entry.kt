// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: chart entries.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

/** One point of a chart: x and y, plus any object the caller attaches and an optional icon. */
open class Entry @JvmOverloads constructor(var x: Float = 0f, var y: Float = 0f, var data: Any? = null) {
    /** Drawn at the point when the data set draws icons (the stand-in draws none). */
    var icon: Drawable? = null

    constructor(x: Float, y: Float, icon: Drawable?) : this(x, y) { this.icon = icon }
}

/** One bar: a value, or stacked values whose sum is y. */
open class BarEntry : Entry {
    /** The stacked values, or null for a plain bar. */
    var yVals: FloatArray? = null
        private set

    constructor(x: Float, y: Float) : super(x, y)
    constructor(x: Float, vals: FloatArray?) : super(x, vals?.sum() ?: 0f) { yVals = vals }

    val isStacked: Boolean get() = yVals != null
}

/** One slice of a pie: its value, with an optional label. */
class PieEntry @JvmOverloads constructor(value: Float, var label: String? = null) : Entry(0f, value) {
    /** The slice value (kept in y). */
    var value: Float
        get() = y
        set(v) { y = v }
}
