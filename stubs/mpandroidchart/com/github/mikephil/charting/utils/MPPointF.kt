// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: a float point.
package com.github.mikephil.charting.utils

/** A point (or offset) in pixels. */
class MPPointF(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f)
