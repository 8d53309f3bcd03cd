/*
 * Wraps an inflated breathing-dot layout and pulses its outer image by scaling it between normal
 * size and 1.5x. Both constructors inflate the layout and then call initBreathView, which builds
 * the two scale animators that startBreath and stopBreath share. selectEnable and clearSelected
 * swap the root background and hide or show both dot images; they do not touch the animators.
 */
package com.torsaro.media.component.flow.widgets

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsaro.media.component.flow.R

class FlowDetailBreathDotView : FrameLayout {
    /**
     * Assigned in initBreathView, which both constructors call, so it is set once construction
     * finishes.
     */
    private lateinit var animationX:ObjectAnimator
    private lateinit var animationY:ObjectAnimator
    constructor(context: Context):super(context){
        // Inflating with a null root drops the XML root's layout params, so addView gives the
        // child this FrameLayout's default params.
        addView(LayoutInflater.from(context).inflate(R.layout.flow_detail_breath_widget,null))
        initBreathView()
    }

    fun startBreath(){
        // A new set is built on each call, but it plays the same two shared animators, so X and Y
        // scaling start together.
        val breathAnimator = AnimatorSet()
        breathAnimator.play(animationX)
            .with(animationY)
        breathAnimator.start()
    }

    fun stopBreath(){
        // Cancelling leaves the outer image at whatever scale it had reached; the scale is not
        // reset to 1.
        animationX.cancel()
        animationY.cancel()
        clearAnimation()
    }

    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet){
        addView(LayoutInflater.from(context).inflate(R.layout.flow_detail_breath_widget,null))
        initBreathView()
    }

    fun selectEnable(){
        findViewById<FrameLayout>(R.id.flRoot)!!.setBackgroundResource(R.drawable.flow_detail_portraint_bounds_selected)
        findViewById<ImageView>(R.id.ivInner)!!.visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.ivOuter)!!.visibility = View.INVISIBLE
    }

    fun clearSelected(){
        findViewById<FrameLayout>(R.id.flRoot)!!.setBackgroundResource(R.drawable.flow_detail_portraint_bounds)
        findViewById<ImageView>(R.id.ivInner)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivOuter)!!.visibility = View.VISIBLE
    }

    private fun initBreathView() {
        // Target 1.5 with REVERSE and INFINITE makes the image grow from 1.0 to 1.5 over 1000 ms,
        // then shrink back over the next 1000 ms. This repeats until the animator is cancelled.
        animationX = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivOuter)!!,"scaleX",1.5f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        animationY = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivOuter)!!,"scaleY",1.5f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }
}
