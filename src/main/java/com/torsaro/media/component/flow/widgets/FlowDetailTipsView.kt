/*
 * Shows a tooltip bubble inflated from a layout with a text view and two triangle pointers.
 * setText fills the text, and position chooses which triangle is visible and how far it sits from
 * the start edge.
 */
package com.torsaro.media.component.flow.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsaro.media.component.flow.R

class FlowDetailTipsView :ConstraintLayout{
    constructor(context: Context):super(context){
        addView(LayoutInflater.from(context).inflate(R.layout.flow_detail_tips_layout,null))
    }
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet){
        addView(LayoutInflater.from(context).inflate(R.layout.flow_detail_tips_layout,null))
    }

    fun setText(tips:String){
        findViewById<TextView>(R.id.tvTips).text = tips
    }

    /**
     * Any top value shows the bottom triangle, and any bottom value shows the top triangle; the
     * left, middle and right variants behave the same. For example, position(bottomLeft, 40) shows
     * the top triangle 40 px from the start edge and hides the bottom one.
     */
    fun position(position: TipsViewPosition,triangleMarginStart:Int){
        when(position){
            TipsViewPosition.topLeft,TipsViewPosition.topMiddle, TipsViewPosition.topRight -> {
                findViewById<ImageView>(R.id.ivTopTriangle)!!.let { iv ->
                    iv.visibility = View.INVISIBLE
                }
                findViewById<ImageView>(R.id.ivBottomTriangle)!!.let { iv ->
                    iv.visibility = View.VISIBLE
                    // Assigning the params back makes the view request a layout, so the new
                    // marginStart takes effect.
                    val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = triangleMarginStart
                    iv.layoutParams = layoutParams
                }
            }
            TipsViewPosition.bottomLeft,TipsViewPosition.bottomMiddle,TipsViewPosition.bottomRight -> {
                findViewById<ImageView>(R.id.ivTopTriangle)!!.let { iv ->
                    iv.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivBottomTriangle)!!.visibility = View.INVISIBLE
                    val layoutParams = iv.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart = triangleMarginStart
                    iv.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * position reads only whether a value is a top or a bottom one; the left, middle and right
     * part does not change what is shown.
     */
    enum class TipsViewPosition{
        topLeft,
        topMiddle,
        topRight,
        bottomLeft,
        bottomMiddle,
        bottomRight
    }
}
