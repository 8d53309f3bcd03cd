/*
 * A seek bar widget for picking a count, where progress 0 means 0, progress 100 means mCapacity +
 * 1, and the range between is split into mCapacity + 1 equal units. buildPinkLine sets the
 * capacity and, after layout through post, stores the listener and draws one tick per unit. Each
 * progress change swaps the thumb drawable, works out the index in showThumbText and reports it
 * through callBack only when it changes, then centres a number label over the thumb. On release, a
 * coroutine steps the progress one point per delayTime ms toward the chosen index, and a new touch
 * or detaching cancels it.
 */
package com.torsaro.media.component.flow.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.torsaro.media.component.flow.R
import kotlinx.android.synthetic.main.flow_check_seekbar_widget.view.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 人数选择seekBar
 */
class FlowCheckSeekBar : FrameLayout {
    val TAG = "FlowCheckSeekBar"
    /**
     * Assigned only inside the posted block of buildPinkLine; until then it is null and indexes
     * are not reported.
     */
    private var listener: ((key: Int) -> Unit)? = null

    /**
     * The progress range is cut into mCapacity + 1 units with integer division, e.g. 4 gives 100 /
     * 5 = 20 points each.
     */
    var mCapacity: Int = 1
    /**
     * Read by onStopTrackingTouch to pick the snap target.
     */
    var personIndex: Int = 0
    /**
     * Milliseconds between one-point steps of the snap animation; buildPinkLine lowers it for
     * small capacities.
     */
    var delayTime: Long = 20

    /**
     * Starts at -1 so the first index computed is always reported.
     */
    private var lastIndexPosition = -1

    private var snapJob: Job? = null

    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.flow_check_seekbar_widget, null))
        initSeekBar()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        addView(LayoutInflater.from(context).inflate(R.layout.flow_check_seekbar_widget, null))
        initSeekBar()
    }

    /**
     * Stops a running snap so it no longer writes progress once the view is off screen.
     */
    override fun onDetachedFromWindow() {
        snapJob?.cancel()
        super.onDetachedFromWindow()
    }

    private fun initSeekBar() {

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // A new touch stops any snap in progress so it does not fight the finger.
                snapJob?.cancel()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                context?.apply {
                    when (progress) {
                        0 -> {
                            seekBar.thumb = ContextCompat.getDrawable(this, R.drawable.flow_check_seekbar_thumb_min)
                        }
                        100 -> {
                            seekBar.thumb = ContextCompat.getDrawable(this, R.drawable.flow_check_seekbar_thumb_max)
                        }
                        else -> {
                            seekBar.thumb = ContextCompat.getDrawable(this, R.drawable.flow_check_seekbar_thumb_common)
                        }
                    }
                }
                /////计算出我应该放置的位置///////////////
                showThumbText(progress)

                // An UNSPECIFIED measure gives the label's natural width even before it has been
                // laid out.
                tvThumb.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val measuredWidth = tvThumb.measuredWidth

                // 给tverify设置margin
                tvThumb.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))

                val seekWidth = seekBar.measuredWidth
                val params = tvThumb.layoutParams as LayoutParams

                context?.apply {
                    // Centres the label over the thumb: width 600 with 20 padding each side gives
                    // 560; at progress 50 with a 40-wide label the margin is 280 - 20 + 20 = 280.
                    val spaceLength = seekWidth - seekBar.paddingStart - seekBar.paddingEnd
                    params.marginStart =
                        ((progress / 100.0 * (spaceLength)) - measuredWidth / 2.0 + seekBar.paddingStart).toInt()
                }
                // The ends carry no number, so the label is hidden there.
                tvThumb.visibility = if (progress == 0 || progress == 100) View.GONE else View.VISIBLE
                tvThumb.layoutParams = params
            }

            // 根据进度显示对应的人数并回调
            private fun showThumbText(progress: Int) {

                if (progress == 0) {
                    personIndex = 0
                    callBack(0)
                    return
                }

                if (progress == 100) {
                    personIndex = mCapacity + 1
                    callBack(mCapacity + 1)
                    return
                }

                // With one slot, every interior progress shows 1.
                if (mCapacity == 1) {
                    tvThumb.text = "1"
                    callBack(1)
                    return
                }

                when {
                    // Capacity 4: 20 * 3 / 2 = 30, so progress 2 to 29 counts as 1.
                    progress > 1 && progress < (100 / (mCapacity + 1) * 3 / 2) -> {
                        tvThumb.text = "1"
                        personIndex = 1
                        callBack(1)
                    }

                    // Capacity 4: 100 - 20 = 80, so progress 81 to 98 counts as 4.
                    progress > 100 - (100 / (mCapacity + 1) * 1) && progress < 99 -> {
                        tvThumb.text = "${mCapacity}"
                        callBack(mCapacity)
                        personIndex = mCapacity
                    }

                    else -> {
                        // Picks the i with interval - 0.5 <= i < interval + 0.5, the nearest unit
                        // with halves going down; capacity 4 at progress 50 gives 2.5, so [2.0,
                        // 3.0) picks 2, and at 55 it gives 2.75, so 3.
                        val interval: Double = progress / (100 / (mCapacity + 1)).toDouble()
                        val max = interval + 0.5
                        val min = interval - 0.5

                        Log.i(TAG, "showThumbText: min:${min} max:${max}")
                        for (i in 1..mCapacity) {
                            if (i.toDouble() >= min && i.toDouble() < max) {
                                tvThumb.text = "${i}"
                                callBack(i)
                                personIndex = i
                                break
                            }
                        }
                    }
                }
            }

            // Skips repeats, so the listener hears each index once per change.
            private fun callBack(brk: Int) {
                if (lastIndexPosition != brk) {
                    lastIndexPosition = brk
                    listener?.invoke(brk)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                // Above 15 slots, no snap runs and the thumb stays where it was released.
                if (mCapacity > 15) return

                if (mCapacity == 1) {
                    snapJob?.cancel()
                    // With one slot, the thumb glides back to 50; from 80, youMove is -30 and
                    // progress steps 79, 78 and on down to 50.
                    snapJob = GlobalScope.launch {
                        var youMove = 50 - seekBar.progress//offset
                        if (seekBar.progress == 0 || seekBar.progress == 100) return@launch
                        val direct = youMove > 0
                        while (youMove != 0) {
                            if (direct) {
                                youMove--
                                seekBar.progress = 50 - youMove
                                delay(delayTime)
                            } else {
                                youMove++
                                seekBar.progress = 50 - youMove
                                delay(delayTime)
                            }
                        }
                    }
                    return
                }

                snapJob?.cancel()
                snapJob = GlobalScope.launch {

                    // The upper end needs no glide and is set directly.
                    if (personIndex == mCapacity + 1) {
                        // 移到最大
                        seekBar.progress = 100
                        return@launch
                    }

                    val unit = (100 / (mCapacity + 1).toDouble())
                    // Capacity 4 and index 3 gives 60; capacity 6 and index 1 gives 14.28, so 14.
                    val toBe = (personIndex * (100.0 / (mCapacity + 1))).toInt()
                    Log.i(TAG, "onStopTrackingTouch: personIndex:$personIndex progress:${100/mCapacity * personIndex} toBe${toBe} unit${unit}")

                    // From 55 to 60, youMove is 5, giving progress 56 through 60 over five delays;
                    // each step runs onProgressChanged again and recomputes the index.
                    var youMove = toBe - seekBar.progress
                    if (youMove == 0) {
                        //本来应该移动到当前的progress位置了
                        seekBar.progress = toBe
                        return@launch
                    }

                    val direct = youMove > 0
                    while (youMove != 0) {
                        if (direct) {
                            youMove--
                            seekBar.progress = toBe - youMove
                            delay(delayTime)
                        } else {
                            youMove++
                            seekBar.progress = toBe - youMove
                            delay(delayTime)
                        }
                    }
                }
            }
        })

    }


    /**
     * Reads the container width, so it must run after layout, which is why buildPinkLine posts it.
     * It draws number + 1 ticks, each set marginStart apart; a width of 500 with number 4 gives a
     * 100 spacing.
     */
    private fun postBuildPinkLine(number: Int) {
        val containerLength = llLineContainer.width
        val marginUnit = (containerLength / (number + 1))

        Log.i(TAG, "buildPinkLine: marginUnit: $marginUnit containerLength: ${llLineContainer.measuredWidth}")
        Log.i(TAG, "buildPinkLine: width: ${llLineContainer.width}")

        llLineContainer.removeAllViews()

        // Moving to the end runs onProgressChanged, which sets personIndex to mCapacity + 1 and
        // reports it, because the listener was stored just before.
        seekBar.progress = 100
        for (i in 0..number) {
            Log.i(TAG, "buildPinkLine: " + i)
            val view = View(context)
            view.setBackgroundColor(Color.parseColor("#ff3973"))
            val layoutParams = LinearLayout.LayoutParams(context.dip2px(0.5), context.dip2px(9.0))
            layoutParams.gravity = Gravity.CENTER_VERTICAL

            layoutParams.marginStart = marginUnit
            view.layoutParams = layoutParams
            llLineContainer.addView(view)
        }
    }

    /**
     * 选择第几位乘客
     */
    fun setPosition(index: Int) {
        // Capacity 4 with index 2 gives progress 40, which showThumbText maps back to 2.
        personIndex = index
        // 计算
        val toBe = (100.0/ (mCapacity + 1) * index).toInt()
        seekBar.progress = toBe
    }


    /**
     * 为进度条添加位置节点标识分隔线
     */
    fun buildPinkLine(capacity: Int, listener: (key: Int) -> Unit) {
        mCapacity = capacity


        // Capacity 1 uses 5 ms and capacity 2 uses 10 ms; larger capacities keep the current
        // value.
        if (capacity == 1) {
            delayTime = 5
        } else if (capacity < 3) {
            delayTime = 10
        }

        // Posting waits for layout, so the container has a width when the ticks are built.
        post {
            this@FlowCheckSeekBar.listener = listener
            this@FlowCheckSeekBar.postBuildPinkLine(capacity)
        }
    }

    /**
     * dp times density, rounded; 9.0 dp at density 2.0 gives 18.5, so 18.
     */
    private fun Context.dip2px(dpValue: Double): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
