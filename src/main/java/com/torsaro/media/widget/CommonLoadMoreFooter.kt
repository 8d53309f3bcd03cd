/*
 * Builds a load-more footer for SmartRefreshLayout that shows one of three child views: a tappable
 * pull-to-load label, a loading row with a Lottie animation, or a no-more-data label. The layout
 * is inflated once in init, and every later call finds its children by id. The noMoreData flag is
 * changed only through setNoMoreData and is read by onStartAnimator and onFinish, so it decides
 * which label shows when loading starts and when it ends. The loading row is visible only between
 * onStartAnimator and onFinish, and only while more data is allowed.
 */
package com.torsaro.media.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.torsaro.media.R

class CommonLoadMoreFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * The setter reattaches the listener to the pull-to-load label each time it is assigned. The
     * initial null is stored without calling the setter, so the label can already exist when the
     * setter first runs.
     */
    var loadMoreClickListener: OnClickListener? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.pullToLoadMore).setOnClickListener(value)
        }
    private var mSpinnerStyle = SpinnerStyle.Translate
    private var noMoreData = false

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflating with a null parent ignores the layout_* attributes on the layout's root, so
        // addView gives it FrameLayout's default params.
        val view: View = LayoutInflater.from(context).inflate(R.layout.list_load_more_footer, null)
        addView(view)

        findViewById<TextView>(R.id.pullToLoadMore).setOnClickListener(loadMoreClickListener)
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return mSpinnerStyle
    }

    /**
     * Hides the loading row, stops the animation and shows whichever label the noMoreData flag
     * selects. The returned 0 is the delay in milliseconds before the layout closes the footer.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if(noMoreData) {
            findViewById<TextView>(R.id.pullToLoadMore).visibility = View.GONE
            findViewById<TextView>(R.id.noMoreDataView).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.pullToLoadMore).visibility = View.VISIBLE
            findViewById<TextView>(R.id.noMoreDataView).visibility = View.GONE
        }
        findViewById<LottieAnimationView>(R.id.loading_lottie).cancelAnimation()
        findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
        return 0
    }

    /**
     * Views change only when the flag actually changes, so repeating the same value does nothing.
     * Returning true tells the layout that this footer shows the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if(noMoreData) {
                findViewById<TextView>(R.id.pullToLoadMore).visibility = View.GONE
                findViewById<TextView>(R.id.noMoreDataView).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.pullToLoadMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.noMoreDataView).visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
        }
        return true
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * Called when a load begins. With noMoreData set, the label replaces the spinner and any
     * running animation is cancelled. Otherwise both labels are hidden and the animation plays
     * until onFinish.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        if(noMoreData) {
            findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
            findViewById<TextView>(R.id.pullToLoadMore).visibility = View.GONE
            findViewById<TextView>(R.id.noMoreDataView).visibility = View.VISIBLE
             findViewById<LottieAnimationView>(R.id.loading_lottie).cancelAnimation()
        } else {
            findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
            findViewById<TextView>(R.id.pullToLoadMore).visibility = View.GONE
            findViewById<TextView>(R.id.noMoreDataView).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.loading_lottie).playAnimation()
        }
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Applies the same drawable to the three state views and to the footer itself, so switching
     * states keeps one background.
     */
    override fun setBackgroundResource(resid: Int) {
        findViewById<TextView>(R.id.pullToLoadMore).setBackgroundResource(resid)
        findViewById<LinearLayout>(R.id.loading).setBackgroundResource(resid)
        findViewById<TextView>(R.id.noMoreDataView).setBackgroundResource(resid)

        super.setBackgroundResource(resid)
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    fun setLoadingText(text: String) {
        findViewById<TextView>(R.id.tvLoading).text = text
    }

    fun setNoMoreDataText(text: String) {
        findViewById<TextView>(R.id.noMoreDataView).text = text
    }

    fun setPullToLoadText(text: String) {
        findViewById<TextView>(R.id.pullToLoadMore).text = text
    }
}
