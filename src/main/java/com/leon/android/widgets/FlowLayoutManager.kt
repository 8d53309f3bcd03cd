/*
 * Lays out a RecyclerView's items left to right and wraps to a new line when the next item would
 * pass the right padding. onLayoutChildren binds and places every item on each pass, whether it is
 * visible or not. SpaceItemDecoration adds an even gap around each item.
 */
package com.leon.android.widgets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：子项从左到右排列，一行放不下时换到下一行。
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Lets a wrap_content RecyclerView take the height of all its lines.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping the attached views first lets getViewForPosition reuse them, so a relayout
        // does not add each view a second time.
        detachAndScrapAttachedViews(recycler)
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (position in 0 until state.itemCount) {
            val child = recycler.getViewForPosition(position)
            addView(child)
            // Measured with margins and decoration insets, so SpaceItemDecoration's offsets are
            // counted in childWidth and childHeight.
            measureChildWithMargins(child, 0, 0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            // A child that does not fit starts a new line, unless it is alone on its line.
            if (left + childWidth > width - paddingRight && left > paddingLeft) {
                // For example, with width 300, no padding and items 120 wide, the first item goes
                // at left 0 and the second at 120; the third would end at 360, past 300, so it
                // starts the next line at left 0.
                left = paddingLeft
                // The next line starts below the tallest child of the line just ended; with
                // children 40 and 60 high on the first line, the second starts 60 lower.
                top += lineHeight
                lineHeight = 0
            }
            layoutDecoratedWithMargins(child, left, top, left + childWidth, top + childHeight)
            left += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }

    /**
     * 子项四周留出 space 像素的间距。
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every side gets space, so neighbouring items end up 2 * space apart and items at the
            // outer edges keep space to the edge.
            outRect.set(space, space, space, space)
        }
    }
}
