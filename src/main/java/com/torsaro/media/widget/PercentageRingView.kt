/*
 * Draws a full ring in the round colour, with an arc in the ring colour over it whose sweep is the
 * current percent of 360 degrees, starting at the top. setTargetPercent animates from the current
 * value to the target over 600 ms. Each frame stores the value, reports it to the callback and
 * redraws. The colour and direction setters only store values and do not redraw, so they show on
 * the next draw.
 */
package com.torsaro.media.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring in its round colour with an arc in the ring colour for a percent (0..100), drawn
 * clockwise or not; moving to a target percent reports each step to the callback.
 */
class PercentageRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface ProcessCallback {
        fun process(percent: Float)
    }

    private var percent = 0f
    private var clockwise = true
    private var ringColor = Color.parseColor("#4559FF")
    private var roundColor = Color.parseColor("#D5D5D5")
    private var textColor = Color.parseColor("#282729")
    private var callback: ProcessCallback? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setProcessCallback(processCallback: ProcessCallback) {
        callback = processCallback
    }

    fun setClockwise(isClockwise: Boolean) {
        clockwise = isClockwise
    }

    fun setRingColor(color: Int) {
        ringColor = color
    }

    fun setRoundColor(color: Int) {
        roundColor = color
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTargetPercent(target: Float) {
        // The target is clamped, so 130 animates to 100. The animation starts from the current
        // percent, so a second call continues from wherever the first one has reached.
        ValueAnimator.ofFloat(percent, target.coerceIn(0f, 100f)).apply {
            duration = 600
            addUpdateListener {
                percent = it.animatedValue as Float
                callback?.process(percent)
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twelfth of the width: 24 px on a 288 px view. The oval is inset by one
        // full stroke on each side, which keeps the line inside the view.
        val stroke = width / 12f
        val ring = RectF(stroke, stroke, width - stroke, height - stroke)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = roundColor
        canvas.drawOval(ring, paint)
        paint.color = ringColor
        // -90 degrees starts the arc at the top. 25 percent gives a sweep of 90 degrees clockwise,
        // or -90 when not clockwise.
        canvas.drawArc(ring, -90f, (if (clockwise) 1 else -1) * 360f * percent / 100, false, paint)
    }
}
