package com.torsaro.media.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torsaro.media.R

/**
 * Empty-state view: an image, a text and a button (app:emptImg, app:emptText, app:emptBtnText; the
 * button shows only with a text). The button runs the listener set by setLinstener.
 */
class EmptView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface Listener {
        fun onClick()
    }

    private val img: ImageView
    private val tv: TextView
    private val bt: Button

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_empt_layout, this, true)
        img = findViewById(R.id.img)
        tv = findViewById(R.id.tv)
        bt = findViewById(R.id.bt)
        val a = context.obtainStyledAttributes(attrs, R.styleable.EmptView)
        a.getResourceId(R.styleable.EmptView_emptImg, 0).let { if (it != 0) img.setImageResource(it) }
        tv.text = a.getString(R.styleable.EmptView_emptText) ?: "暂无数据"
        val btnText = a.getString(R.styleable.EmptView_emptBtnText)
        bt.text = btnText
        bt.visibility = if (btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
        a.recycle()
    }

    fun setLinstener(listener: Listener) {
        bt.setOnClickListener { listener.onClick() }
    }

    /**
     * Greys the text, for empty lists on a white page.
     */
    fun setTvColor() {
        tv.setTextColor(Color.parseColor("#999999"))
    }
}
