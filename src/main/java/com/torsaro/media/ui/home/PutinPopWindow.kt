/*
 * Shows a full-screen popup with two choices over the home screen, animating its content in and
 * out. The constructor inflates and configures the window, and initView wires the taps.
 * showPopupWindow acts as a toggle: it opens with a 500 ms fade and scale, or closes if the popup
 * is already showing. The overridden dismiss runs the reverse animation and only closes the real
 * window when that animation ends. Every close path goes through that override, including the
 * background tap and the self option.
 */
package com.torsaro.media.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.home.guide.SelfPutinGuideActivity
import com.torsaro.media.ui.putin.PutInActivity
import com.torsaro.media.util.LayoutParamsUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The Activity serves both to inflate the layout and to start the next screens from click
 * handlers.
 */
class PutinPopWindow(context: Activity) : PopupWindow() {

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_home_putin_pop, null)
        this.initView(view, context)
        // The view is measured with no limits before it becomes the content, while the window
        // itself is sized MATCH_PARENT both ways.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // A focusable popup handles the back key by calling dismiss(), so the back key also gets
        // the animated close below.
        isFocusable = true
        isOutsideTouchable = true
        update()
    }

    fun initView(rootView: View, context: Context) {
        // Tapping the dimmed background closes the popup; dismiss disables this view while the
        // close animation runs.
        rootView.findViewById<View>(R.id.home_pop_bg).onClick {
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.selfPutinTV).onClick {
            // Show the guide until it has been seen once
            if (TextUtils.isEmpty(ConfigManager.getInstance().getString("home_self_putin_guide", ""))) {
                context.startActivity(Intent(context, SelfPutinGuideActivity::class.java))
            } else {
                context.startActivity(Intent(context, PutInActivity::class.java))
            }
            // The popup closes with its animation after the chosen screen is started.
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.aiPutinTV).onClick {
            // Only a warning toast is shown, and the popup stays open.
            CustomToast.showWarning("敬请期待!")
        }
    }

    fun showPopupWindow(view: View) {
        // The background is enabled again because the last dismiss turned it off.
        contentView.findViewById<View>(R.id.home_pop_bg).isEnabled = true
        // A call while the popup is showing closes it instead of replaying the open animation.
        if (!isShowing) {
            val animatior = AnimatorSet()
            // The 500 ms duration set on the set applies to each child animator.
            animatior.duration = 500

            val alpha = ObjectAnimator.ofFloat(contentView.findViewById<View>(R.id.home_pop_bg), "alpha", 0f, 0.5f)
            // This fades contentLL from transparent to opaque.
            val translationY = ObjectAnimator.ofFloat(contentView.findViewById<LinearLayout>(R.id.contentLL), "alpha", 0f, 1f)
            val scaleX = ObjectAnimator.ofFloat(contentView.findViewById<LinearLayout>(R.id.contentLL), "scaleX", 0.46f, 1f)
            // Keep the background width in step with the horizontal scale
            scaleX.addUpdateListener {
                val view: View = contentView.findViewById(R.id.bgLL)
                // The bgLL width follows the scale times 115: at 0.46 it is (0.46 * 115).toInt() =
                // 52, and at 1 it is 115.
                LayoutParamsUtils.from(view).setWdith(((it.animatedValue as Float) * 115).toInt()).apply()
            }

            animatior.playTogether(alpha, translationY, scaleX)
            animatior.start()
            // Gravity NO_GRAVITY at 0,0 with MATCH_PARENT size covers the screen, so the anchor
            // view only supplies the window token.
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        } else {
            dismiss()
        }
    }

    override fun dismiss() {
        // Disabling the background keeps taps during the 500 ms close from starting another
        // dismiss.
        contentView.findViewById<View>(R.id.home_pop_bg).isEnabled = false
        val animatior = AnimatorSet()
        animatior.duration = 500
        animatior.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // The base dismiss runs only when the set ends, so the window stays until the fade
                // finishes.
                super@PutinPopWindow.dismiss()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }

        })

        val animatorList = ArrayList<Animator>()
        val alpha = ObjectAnimator.ofFloat(contentView.findViewById<View>(R.id.home_pop_bg), "alpha", 0.5f, 0f)

        val translationY = ObjectAnimator.ofFloat(contentView.findViewById<LinearLayout>(R.id.contentLL), "alpha", 1f, 0f)
        val translationAll = ObjectAnimator.ofFloat(contentView.findViewById<View>(R.id.bgLL), "alpha", 1f, 0f)

        // Runs the reverse of the open scale, so bgLL shrinks from a width of 115 back to 52.
        val scaleX = ObjectAnimator.ofFloat(contentView.findViewById<LinearLayout>(R.id.contentLL), "scaleX", 1f, 0.46f)
        scaleX.addUpdateListener {
            val view: View = contentView.findViewById(R.id.bgLL)
            LayoutParamsUtils.from(view).setWdith(((it.animatedValue as Float) * 115).toInt()).apply()
        }

        animatorList.add(alpha)
        animatorList.add(translationY)
        animatorList.add(translationAll)
        animatorList.add(scaleX)
        // Only these three animators are played together, and all of them end after 500 ms.
        animatior.playTogether(alpha, translationY, scaleX)
        animatior.start()
    }
}
