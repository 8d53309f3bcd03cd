/*
 * Edits a view's layout params in dp through chained setters. The params object is captured when
 * the builder is made. Each setter converts dp to pixels with the view's context, changes that
 * object and returns the builder. apply() assigns the object back to the view, which makes the
 * view take the new values.
 */
package com.torsaro.media.util

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import org.jetbrains.anko.dip

class LayoutParamsUtils(val view: View) {
    /**
     * The view must already have layout params, for example after inflation. A null here throws as
     * soon as the builder is constructed.
     */
    var layoutParams: ViewGroup.LayoutParams = view.layoutParams

    companion object {
        @JvmStatic
        fun from(view: View): LayoutParamsUtils {
            return LayoutParamsUtils(view)
        }
    }

    /**
     * Width is in dp: 48 on a screen with density 2.0 gives 96 px.
     */
    fun setWdith(width: Int): LayoutParamsUtils {
        layoutParams.width = dp2px(width)
        return this
    }

    fun setHeight(height: Int): LayoutParamsUtils {
        layoutParams.height = dp2px(height)
        return this
    }

    /**
     * All margin setters do nothing when the params are not MarginLayoutParams, so no cast failure
     * can happen. The Float overload accepts fractional dp such as 0.5.
     */
    fun setMargin(left: Float, top: Float, right: Float, bottom: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = dp2px(left)
            marginLayoutParams.topMargin = dp2px(top)
            marginLayoutParams.rightMargin = dp2px(right)
            marginLayoutParams.bottomMargin = dp2px(bottom)
        }
        return this
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = dp2px(left)
            marginLayoutParams.topMargin = dp2px(top)
            marginLayoutParams.rightMargin = dp2px(right)
            marginLayoutParams.bottomMargin = dp2px(bottom)
        }
        return this
    }

    /**
     * Left and right get the same value. Top and bottom keep their current values.
     */
    fun setHorizontalMargin(horizontalMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = dp2px(horizontalMargin)
            marginLayoutParams.rightMargin = dp2px(horizontalMargin)
        }
        return this
    }

    fun setLeftMargin(leftMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = dp2px(leftMargin)
        }
        return this
    }

    fun setVerticalMargin(verticalMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = dp2px(verticalMargin)
            marginLayoutParams.bottomMargin = dp2px(verticalMargin)
        }
        return this
    }

    /**
     * Call this last, after all the setters; chaining alone does not reassign the params.
     */
    fun apply() {
        view.layoutParams = layoutParams
    }

    /**
     * Pixels come from the view's own context density, so the view and its context must be valid
     * when a setter runs.
     */
    private fun dp2px(dp: Float): Int = view.context.dip(dp)
    private fun dp2px(dp: Int): Int = view.context.dip(dp)
}
