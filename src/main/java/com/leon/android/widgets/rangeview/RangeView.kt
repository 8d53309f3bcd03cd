package com.leon.android.widgets.rangeview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A window over a chart's width: its left and right edges are fractions from 0 to 1, drawn as two
 * handles above the bottom offset; dragging an edge (or, when allowed, the whole window) moves it
 * and reports the new edges.
 */
class RangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnRangeValueListener {
        fun rangeChanged(maxValue: Float, minValue: Float, currentLeftValue: Float, currentRightValue: Float)
    }

    private var left = 0f
    private var right = 1f
    private var indicatorOffset = 0f
    private var toggleDragable = true
    private var listener: OnRangeValueListener? = null
    private var dragging = 0 // -1 left edge, 1 right edge, 2 the whole window
    private var lastX = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setIndicatorOffset(offset: Float) {
        indicatorOffset = offset
        invalidate()
    }

    fun setCurrentValues(leftValue: Float, rightValue: Float) {
        left = leftValue.coerceIn(0f, 1f)
        right = rightValue.coerceIn(left, 1f)
        invalidate()
    }

    /** Whether the whole window may be dragged, not only its edges. */
    fun setToggleDragable(dragable: Boolean) {
        toggleDragable = dragable
    }

    fun setRangeValueChangeListener(l: OnRangeValueListener) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val y = height - indicatorOffset
        paint.color = Color.parseColor("#33FF3973")
        canvas.drawRect(left * width, 0f, right * width, y, paint)
        paint.color = Color.parseColor("#FF3973")
        canvas.drawRect(left * width - 3, 0f, left * width + 3, y, paint)
        canvas.drawRect(right * width - 3, 0f, right * width + 3, y, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        val x = event.x / width
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val edge = 24f / width
                dragging = when {
                    Math.abs(x - left) <= edge -> -1
                    Math.abs(x - right) <= edge -> 1
                    toggleDragable && x in left..right -> 2
                    else -> 0
                }
                lastX = x
                return dragging != 0
            }
            MotionEvent.ACTION_MOVE -> {
                when (dragging) {
                    -1 -> left = x.coerceIn(0f, right)
                    1 -> right = x.coerceIn(left, 1f)
                    2 -> (x - lastX).coerceIn(-left, 1f - right).let { left += it; right += it }
                }
                lastX = x
                invalidate()
                listener?.rangeChanged(1f, 0f, left, right)
            }
            else -> dragging = 0
        }
        return true
    }
}
