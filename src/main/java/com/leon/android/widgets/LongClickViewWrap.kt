/*
 * Turns a held press into repeated clicks. ACTION_DOWN schedules startRepeat after the system
 * long-press timeout; startRepeat sets repeating and posts repeat, which clicks and reposts itself
 * every repeatMillis. Lifting or cancelling removes both callbacks and clears the flag.
 */
package com.leon.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Wraps a button: a tap clicks it once; held down past a long press, it clicks again every
 * [repeatMillis] until released.
 */
class LongClickViewWrap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var repeatMillis = 100L
    private var repeating = false
    /**
     * Stops as soon as repeating is cleared or the view is disabled, so disabling the wrapper ends
     * a run.
     */
    private val repeat = object : Runnable {
        override fun run() {
            if (repeating && isEnabled) {
                performClick()
                postDelayed(this, repeatMillis)
            }
        }
    }

    private val startRepeat = Runnable {
        repeating = true
        post(repeat)
    }

    init {
        isClickable = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            postDelayed(startRepeat, ViewConfiguration.getLongPressTimeout().toLong())
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            val wasRepeating = repeating
            removeCallbacks(startRepeat)
            repeating = false
            removeCallbacks(repeat)
            // After a repeat run, the up is passed on as a cancel so FrameLayout adds no extra
            // click on release. A short tap goes through as a normal up and clicks once.
            if (wasRepeating && event.action == MotionEvent.ACTION_UP) {
                val cancel = MotionEvent.obtain(event)
                cancel.action = MotionEvent.ACTION_CANCEL
                val handled = super.onTouchEvent(cancel)
                cancel.recycle()
                return handled
            }
        }
        return super.onTouchEvent(event)
    }
}
