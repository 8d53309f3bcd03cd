/*
 * Hides the date panel once its animation ends, using INVISIBLE so the layout keeps its space.
 */
package com.torsaro.media.ui.putin

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.torsaro.media.R

class DateAnimationListener(private val activity: PutInActivity) :
    Animation.AnimationListener {
    /**
     * Only the end event matters here; start and repeat need no action.
     */
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        activity.findViewById<LinearLayout>(R.id.ll_date).visibility =
            View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
