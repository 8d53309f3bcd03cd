// Stand-in for WaveSideBar (com.gjiazhe:wavesidebar), which no registry serves: a plain index bar without the wave animation.
package com.gjiazhe.wavesidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A vertical bar of index letters (A to Z and #); touching or sliding over it reports the letter
 * under the finger to the listener, once per change.
 */
class WaveSideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val indexItems: List<String> = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnSelectIndexItemListener? = null
    private var currentIndex = -1

    fun setOnSelectIndexItemListener(listener: OnSelectIndexItemListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexItems.size
        indexItems.forEachIndexed { i, item ->
            val baseline = paddingTop + itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2
            canvas.drawText(item, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val usable = height - paddingTop - paddingBottom
                if (usable > 0) {
                    val index = ((event.y - paddingTop) * indexItems.size / usable).toInt().coerceIn(0, indexItems.size - 1)
                    if (index != currentIndex) {
                        currentIndex = index
                        listener?.onSelectIndexItem(indexItems[index])
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> currentIndex = -1
        }
        return true
    }

    /** Told which index letter was touched. */
    fun interface OnSelectIndexItemListener {
        fun onSelectIndexItem(index: String)
    }
}
