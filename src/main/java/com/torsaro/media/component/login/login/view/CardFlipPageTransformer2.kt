package com.torsaro.media.component.login.login.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Flips the login pages like a card around the Y axis: a page shows only its front half-turn.
 */
class CardFlipPageTransformer2 : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Cancel the pager's slide so both pages turn in place, one behind the other.
        page.translationX = -position * page.width
        page.cameraDistance = page.resources.displayMetrics.density * 8000
        page.rotationY = 180 * position
        // Past a quarter turn a page shows its back, so it is hidden and the other page shows.
        page.visibility = if (abs(position) < 0.5f) View.VISIBLE else View.INVISIBLE
    }
}
