/*
 * Draws a circular progress indicator. setProgress clamps the value to 0..maxValue and
 * invalidates. onDraw then paints a grey full ring, a coloured arc starting at the top whose sweep
 * is the value's share of 360 degrees, and getText() in the middle. The text comes from the
 * generator set with setQMUIProgressBarTextGenerator and is empty when none is set.
 */
package com.leon.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A small ring that fills with progress (0..android:max, 100 by default) and shows the text its
 * generator gives for the value.
 */
class QMUIProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface QMUIProgressBarTextGenerator {
        fun generateText(progressBar: QMUIProgressBar, value: Int, maxValue: Int): String
    }

    /**
     * Read once from android:max in the layout attributes; it is 100 when the attribute is absent.
     */
    private val maxValue: Int = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.max)).run {
        getInt(0, 100).also { recycle() }
    }
    private var value = 0
    private var textGenerator: QMUIProgressBarTextGenerator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setQMUIProgressBarTextGenerator(generator: QMUIProgressBarTextGenerator) {
        textGenerator = generator
    }

    /** Sets the value, kept within 0..max; drawn at once (there is no animation here). */
    fun setProgress(progress: Int, animated: Boolean) {
        value = progress.coerceIn(0, maxValue)
        invalidate()
    }

    fun getText(): String = textGenerator?.generateText(this, value, maxValue) ?: ""

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the width, and the ring is inset by it on every side: a 100 px
        // wide view gives a 10 px stroke on the 10..90 rectangle.
        val stroke = width / 10f
        val ring = RectF(stroke, stroke, width - stroke, height - stroke)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = Color.parseColor("#D5D5D5")
        canvas.drawOval(ring, paint)
        paint.color = Color.parseColor("#FF3973")
        // Sweep example: a value of 25 out of 100 gives 360 * 25 / 100 = 90 degrees, drawn
        // clockwise from twelve o'clock.
        canvas.drawArc(ring, -90f, 360f * value / maxValue, false, paint)
        paint.style = Paint.Style.FILL
        paint.textSize = height / 2f
        // Subtracting half of ascent plus descent from the centre line centres the glyphs
        // vertically in the view.
        canvas.drawText(getText(), width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
