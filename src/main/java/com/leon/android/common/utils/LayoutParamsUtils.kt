/*
 * Wraps one view's layout params in a chainable helper whose setters take dp values and store
 * pixels. The params object is read once, at construction. Each setter edits it and returns the
 * same instance. Nothing reaches the view until apply() assigns the object back, so a chain should
 * end with apply(). The margin setters act only when the params are MarginLayoutParams.
 */
package com.leon.android.common.utils

import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.dip

/**
 * Desc : 布局参数工具类
 */
class LayoutParamsUtils(val view: View) {

    /**
     * Read once at construction and declared non-null, so a view that has no layout params yet
     * makes the constructor throw a NullPointerException.
     */
    var layoutParams: ViewGroup.LayoutParams = view.layoutParams

    fun setWdith(width: Int): LayoutParamsUtils {
        // dip multiplies by the screen density and truncates to Int. For example, 15 at density
        // 1.5 gives 22.5, stored as 22 px.
        layoutParams.width = view.context.dip(width)
        return this
    }

    fun setHeight(height: Int): LayoutParamsUtils {
        layoutParams.height = view.context.dip(height)
        return this
    }

    fun setMargin(left: Float, top: Float, right: Float, bottom: Float): LayoutParamsUtils {
        // Any other params type is left untouched and the call still returns this, so a chain goes
        // on without error.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                leftMargin = view.context.dip(left)
                topMargin = view.context.dip(top)
                rightMargin = view.context.dip(right)
                bottomMargin = view.context.dip(bottom)
            }
        }
        return this
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                leftMargin = view.context.dip(left)
                topMargin = view.context.dip(top)
                rightMargin = view.context.dip(right)
                bottomMargin = view.context.dip(bottom)
            }
        }
        return this
    }

    fun setHorizontalMargin(horizontalMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                leftMargin = view.context.dip(horizontalMargin)
                rightMargin = view.context.dip(horizontalMargin)
            }
        }
        return this
    }

    fun setLeftMargin(leftMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                this.leftMargin = view.context.dip(leftMargin)
            }
        }
        return this
    }


    fun setVerticalMargin(verticalMargin: Float): LayoutParamsUtils {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).run {
                topMargin = view.context.dip(verticalMargin)
                bottomMargin = view.context.dip(verticalMargin)
            }
        }
        return this
    }

    fun apply() {
        // Assigning the params back is what lets the view take up the edits. The setters above
        // only change the held object.
        view.layoutParams = layoutParams
    }

    companion object {
        /**
         * Lets Java callers write LayoutParamsUtils.from(view) as a static call.
         */
        @JvmStatic
        fun from(view: View): LayoutParamsUtils {
            return LayoutParamsUtils(view)
        }
    }
}
