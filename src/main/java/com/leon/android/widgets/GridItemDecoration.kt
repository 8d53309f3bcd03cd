/*
 * Adds the gaps of a vertical grid and paints them in one colour. getItemOffsets reserves a gap
 * around each cell from its position, the span count and the item count. onDraw computes the same
 * offsets again for each attached child and paints the gap strips below, to the right and to the
 * left of it. The Builder takes spans as Float, and the decoration truncates them to whole pixels.
 * Without a GridLayoutManager the span count is 1, so the list is treated as a single column.
 */
package com.leon.android.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a vertical grid, painted in one colour: horizontalSpan px between
 * columns, verticalSpan px between rows, and under the last row only when showLastLine.
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val verticalSpan = builder.verticalSpan.toInt()
    private val horizontalSpan = builder.horizontalSpan.toInt()
    private val showLastLine = builder.showLastLine
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = builder.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = state.itemCount
        val column = position % spanCount
        // Each cell gives up an equal share of the column gaps, so all columns keep one width.
        outRect.left = column * horizontalSpan / spanCount
        // For example, with horizontalSpan 30 and 3 columns: column 0 gets left 0 and right 20,
        // column 1 gets 10 and 10, and column 2 gets 20 and 0. Each cell loses 20 px, and each gap
        // between columns adds up to 30.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount
        // Rows are compared by index; with 7 items in 3 columns, (7 - 1) / 3 = 2, so only position
        // 6 is in the last row, and positions 3 to 5 keep their bottom gap.
        val lastRow = position / spanCount == (count - 1) / spanCount
        outRect.bottom = if (lastRow && !showLastLine) 0 else verticalSpan
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are painted, and a new Rect per child keeps each child's offsets
        // separate.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val outRect = Rect()
            getItemOffsets(outRect, child, parent, state)
            // The bottom strip spans the child plus its left and right gaps, which fills the
            // corners where the gaps meet; the right and left strips that follow cover only the
            // child's height.
            c.drawRect((child.left - outRect.left).toFloat(), child.bottom.toFloat(),
                (child.right + outRect.right).toFloat(), (child.bottom + outRect.bottom).toFloat(), paint)
            c.drawRect((child.right).toFloat(), child.top.toFloat(),
                (child.right + outRect.right).toFloat(), child.bottom.toFloat(), paint)
            c.drawRect((child.left - outRect.left).toFloat(), child.top.toFloat(),
                child.left.toFloat(), child.bottom.toFloat(), paint)
        }
    }

    class Builder(val context: Context) {
        /**
         * Spans are pixels as given. The default colour 0 is fully transparent, so the gaps stay
         * unpainted until setColor is called.
         */
        internal var verticalSpan = 0f
        internal var horizontalSpan = 0f
        internal var showLastLine = true
        internal var color = 0

        fun setVerticalSpan(span: Float): Builder = apply { verticalSpan = span }

        fun setHorizontalSpan(span: Float): Builder = apply { horizontalSpan = span }

        fun setShowLastLine(show: Boolean): Builder = apply { showLastLine = show }

        fun setColor(@ColorInt color: Int): Builder = apply { this.color = color }

        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
}
