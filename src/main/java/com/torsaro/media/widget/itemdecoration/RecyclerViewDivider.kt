/*
 * An ItemDecoration that reserves gaps around list items and paints them. A Builder, started by
 * linear() or grid(), holds the settings, and build hands it to the private constructor, which
 * keeps it and reads it on every call. getItemOffsets works out each item's gaps. onDraw calls it
 * again for each visible child and fills every side with a non-zero gap as a rectangle, unless the
 * divider is set as a space.
 */
package com.torsaro.media.widget.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider of dividerSize px for a linear list (before the first item, between items and after the
 * last, the ends optional) or a grid (between cells). A space divider only leaves the gap; otherwise
 * it is painted in color, inset by divPadding px at both ends.
 */
class RecyclerViewDivider private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * The colour is copied into the paint once, when the divider is built.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        val size = builder.dividerSize
        val layoutManager = parent.layoutManager
        if (builder.grid) {
            // A grid divider used without a GridLayoutManager treats the list as one column.
            val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            // Splits each gap between neighbouring cells. With 3 spans and size 9: column 0 gets
            // left 0 and right 6, column 1 gets 3 and 3, column 2 gets 6 and 0. Every cell loses 6
            // px, and each pair of neighbours adds up to 9 (6 + 3).
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
            // Rows come from integer division. With 10 items in 3 spans, (10 - 1) / 3 = 3, so only
            // position 9 is in the last row and gets no bottom gap.
            outRect.bottom = if (position / spanCount == (count - 1) / spanCount) 0 else size
            return
        }
        // Anything other than a horizontal LinearLayoutManager, including no layout manager, is
        // treated as vertical.
        val vertical = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        // Every item gets a gap before it, and the first item's gap can be dropped. Only the last
        // item gets a gap after it. With 3 items and size 2, each item has a 2 px gap on top and
        // the last also has 2 px below.
        val before = if (position == 0 && builder.hideFirstDivider) 0 else size
        val after = if (position == count - 1 && !builder.hideLastDivider) size else 0
        if (vertical) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (builder.space) return
        val padding = builder.divPadding.toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val outRect = Rect()
            // Reusing getItemOffsets makes the painted bars match the gaps that were reserved.
            getItemOffsets(outRect, child, parent, state)
            // Horizontal bars run across the child's width, shortened by divPadding at both ends.
            if (outRect.top > 0) c.drawRect(child.left + padding, (child.top - outRect.top).toFloat(),
                child.right - padding, child.top.toFloat(), paint)
            if (outRect.bottom > 0) c.drawRect(child.left + padding, child.bottom.toFloat(),
                child.right - padding, (child.bottom + outRect.bottom).toFloat(), paint)
            // Vertical bars run down the child's height, shortened by divPadding at the top and
            // bottom.
            if (outRect.left > 0) c.drawRect((child.left - outRect.left).toFloat(), child.top + padding,
                child.left.toFloat(), child.bottom - padding, paint)
            if (outRect.right > 0) c.drawRect(child.right.toFloat(), child.top + padding,
                (child.right + outRect.right).toFloat(), child.bottom - padding, paint)
        }
    }

    /**
     * grid is fixed when the builder is created. Without any setters the divider is 1 px, painted,
     * with no padding and no hidden ends.
     */
    class Builder internal constructor(internal val grid: Boolean) {
        internal var space = false
        internal var dividerSize = 1
        internal var color = 0
        internal var divPadding = 0
        internal var hideFirstDivider = false
        internal var hideLastDivider = false

        fun setSpace(space: Boolean): Builder = apply { this.space = space }

        fun asSpace(): Builder = setSpace(true)

        fun setDividerSize(size: Int): Builder = apply { dividerSize = size }

        fun dividerSize(size: Int): Builder = setDividerSize(size)

        fun color(@ColorInt color: Int): Builder = apply { this.color = color }

        fun divPadding(padding: Int): Builder = apply { divPadding = padding }

        fun setHideFirstDivider(hide: Boolean): Builder = apply { hideFirstDivider = hide }

        fun hideLastDivider(hide: Boolean): Builder = apply { hideLastDivider = hide }

        fun build(): RecyclerViewDivider = RecyclerViewDivider(this)
    }

    companion object {
        @JvmStatic
        fun linear(): Builder = Builder(false)

        /**
         * Builds a linear divider set up by block.
         */
        fun linear(block: Builder.() -> Unit): RecyclerViewDivider = linear().apply(block).build()

        @JvmStatic
        fun grid(): Builder = Builder(true)
    }
}
