/*
 * Builds a full-screen guide overlay: with(activity) starts a chain of setters, and show() adds a
 * FrameLayout on top of the decor view. Every item's layout is inflated into that one frame in the
 * order the items were added, so later items draw over earlier ones.
 */
package com.leon.android.widgets

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide overlay over the whole activity: a coloured backdrop with the items' layouts on it,
 * removed by a tap when dismissOnClickOutside is set.
 */
class EasyGuideLayer private constructor(private val activity: Activity) {

    private var backgroundColor = Color.TRANSPARENT
    private var dismissOnClickOutside = false
    private val items = mutableListOf<GuideItem>()

    fun setBackgroundColor(color: Int): EasyGuideLayer {
        backgroundColor = color
        return this
    }

    fun setDismissOnClickOutside(dismiss: Boolean): EasyGuideLayer {
        dismissOnClickOutside = dismiss
        return this
    }

    fun addItem(item: GuideItem): EasyGuideLayer {
        items.add(item)
        return this
    }

    fun show() {
        val decor = activity.window.decorView as ViewGroup
        val layer = FrameLayout(activity)
        layer.setBackgroundColor(backgroundColor)
        // Clickable even when not dismissible, so taps on the backdrop are consumed and do not
        // reach the activity's views beneath.
        layer.isClickable = true
        items.forEach { LayoutInflater.from(activity).inflate(it.layoutId, layer, true) }
        if (dismissOnClickOutside) {
            // A tap on the backdrop, or on an item view that does not handle clicks itself,
            // reaches this listener and removes the overlay.
            layer.setOnClickListener { decor.removeView(layer) }
        }
        // Each call to show() adds a new layer on top of any earlier one.
        decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun with(activity: Activity): EasyGuideLayer = EasyGuideLayer(activity)
    }
}
