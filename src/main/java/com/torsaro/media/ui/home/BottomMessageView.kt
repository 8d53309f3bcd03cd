/*
 * A FrameLayout that inflates a message layout holding a big and a small panel, both showing the
 * same message count. Every constructor runs init, which attaches the layout and starts a timer.
 * After 2 seconds the timer calls show to switch to the big panel, and 5 seconds later it calls
 * hide to switch back to the small one. Each switch reports BOTTOM_SHOW or BOTTOM_HIDDEN through
 * CallBack.
 */
package com.torsaro.media.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.torsaro.media.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BottomMessageView : FrameLayout {

    lateinit var view: View
    /**
     * Receives BOTTOM_SHOW or BOTTOM_HIDDEN. While it is null, show and hide leave both panels
     * untouched.
     */
    private var callback: CallBack? = null

    interface CallBack {
        fun onStateChanged(state: Int)
    }

    private fun callBackInitialized(): Boolean {
        return callback != null
    }

    fun setCallBack(cb: CallBack) {
        this.callback = cb
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    fun init() {
        println("observeBottomMessageView init")
        // With a null parent, the root's layout_ attributes are not applied, so addView gives the
        // root FrameLayout's default params.
        view = LayoutInflater.from(context).inflate(R.layout.view_for_others_message, null)
        addView(view)
        if (callBackInitialized()) {
            callback?.onStateChanged(BOTTOM_SHOW)
        }

        // Expand the message view after 2s, collapse it again 5s later
        GlobalScope.launch(Dispatchers.IO) {
            delay(2000)
            // The delays run on IO, but the visibility changes are posted to the main dispatcher
            // because views must be changed on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                show()
            }
            // The 5-second wait starts once show has been posted, so show runs at about 2 s and
            // hide at about 7 s after construction.
            delay(5000)
            GlobalScope.launch(Dispatchers.Main) {
                hide()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun show() {
        if (view == null) {
            return
        }
        if (callBackInitialized()) {
            callback?.onStateChanged(BOTTOM_SHOW)
            // Shows the big panel and removes the small one from layout. hide does the reverse.
            findViewById<FrameLayout>(R.id.flToMessageViewBig).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.flToMessageViewSmall).visibility = View.GONE
        }
    }

    fun hide() {
        if (view == null) {
            return
        }
        if (callBackInitialized()) {
            callback?.onStateChanged(BOTTOM_HIDDEN)
            findViewById<FrameLayout>(R.id.flToMessageViewBig).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flToMessageViewSmall).visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setMessageCount(count: Int) {
        // Both panels get the same text, so whichever panel is visible is current. For example, a
        // count of 12 puts "12" in each.
        findViewById<TextView>(R.id.tvMessageCountBig).text = count.toString()
        findViewById<TextView>(R.id.tvMessageCountSmall).text = count.toString()
    }
}
