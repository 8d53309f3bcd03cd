/*
 * Reserves and paints divider strips between RecyclerView items, for a linear list in either
 * direction or for a grid. getItemOffsets leaves a gap of mDividerWidth pixels on the bottom or
 * right of an item, and for grids it skips the edges that isLastRow and isLastColumn report.
 * onDraw then fills a strip just below, or just right of, or both, for every attached child. A
 * strip is drawn with mDrawable when a constructor resolved one, otherwise as a rectangle in
 * mPaint's color. The orientation given at construction picks both which offsets are reserved and
 * which draw passes run.
 */
package com.torsaro.media.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import kotlin.annotation.AnnotationRetention

open class RecyclerViewItemDecoration : RecyclerView.ItemDecoration {

    /**
     * Limits orientation arguments to the three constants below at compile time; with SOURCE
     * retention the annotation is gone at runtime, where the values are plain Ints.
     */
    @IntDef(DividerType.HORIZONTAL_LIST, DividerType.VERTICAL_LIST, DividerType.GRID_LIST)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DividerType {

        companion object {
            /**
             * 分割线的类型 --水平方向的列表
             */
            const val HORIZONTAL_LIST = 0

            /**
             * 竖直方向的列表
             */
            const val VERTICAL_LIST = 1

            /**
             * Grid类型的分割线
             */
            const val GRID_LIST = 2
        }

    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ShowDividers {

        companion object {

            /**
             * 分割线放置在两个item的中间
             */
            val MIDDLE = 1

            /**
             * 分割线放置在头部
             */
            val BEGINNING = 2

            /**
             * 分割线放置在尾部
             */
            val END = 3

            /**
             * 分割线放置在头部和尾部
             */
            val LINEAR_BOTH = 4

            /**
             * 分割线放置在边框
             */
            val BORDER = 5

            /**
             * 分割线放置在内部
             */
            val INSIDE = 6

        }

    }

    companion object {
        /**
         * Theme attribute array read by the first constructor; index 0 of the obtained TypedArray
         * is the listDivider drawable.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Chooses the offset and draw branches; every constructor calls setOrientation, so the 0
     * default is replaced before any layout pass.
     */
    @DividerType
    private var mOrientation: Int = 0
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; this paint is only used when mDrawable is null, as with the
     * color constructor.
     */
    private val mPaint: Paint = Paint(1)

    private var mDrawable: Drawable? = null
    /**
     * 分割线的高度
     */
    private var mDividerWidth = 2
    /**
     * Pixels trimmed from both ends of each strip along its length, set through
     * setDividerPaddingByDP.
     */
    private var dividerPadding = 0
    private var isDrawLastBlankDivider = false

    /**
     *
     * @param context context
     * @param orientation 列表方向
     */
    constructor(context: Context, @DividerType orientation: Int) {
        this.setOrientation(orientation)
        // Reads the theme's android:listDivider drawable; the TypedArray is recycled right after,
        // as obtained arrays must be returned once read.
        val typedArray = context.obtainStyledAttributes(ATTRS)
        mDrawable = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    /**
     *
     * @param context context
     * @param orientation 布局方向
     * @param drawableId 使用drawable作为分割线
     */
    constructor(context: Context, @DividerType orientation: Int, @DrawableRes drawableId: Int) {
        this.setOrientation(orientation)
        mDrawable = ContextCompat.getDrawable(context, drawableId)
        // Thickness follows the drawable's own intrinsic height; the !! throws if the resource id
        // yields no drawable.
        mDividerWidth = mDrawable!!.intrinsicHeight
    }

    /**
     *
     * @param orientation 布局方向
     * @param dividerHeight 分隔线的高度
     * @param dividerColor 分隔线的颜色
     */
    constructor(context: Context, @DividerType orientation: Int, dividerHeight: Int, @ColorInt dividerColor: Int) : super() {
        this.setOrientation(orientation)
        // No drawable is set here, so both draw passes fall back to filling rectangles in this
        // color.
        mDividerWidth = dividerHeight
        mPaint.color = dividerColor
        mPaint.style = Paint.Style.FILL
    }

    fun setDividerPaddingByDP(dp: Int): RecyclerViewItemDecoration {
        // Converts dp to pixels once, at call time, and returns this so the call can be chained
        // after a constructor.
        dividerPadding = SizeUtils.dp2px(dp.toFloat())
        return this
    }

    fun setOrientation(@DividerType orientation: Int) {
        mOrientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val itemPosition = layoutParams.viewAdapterPosition
        // Holds the last index, not the count; for example, 5 items give 4, so only the final item
        // matches and loses its trailing gap.
        val itemCount = state.itemCount - 1

        when (mOrientation) {
            DividerType.HORIZONTAL_LIST -> {
                // Gap below each item, none after the last.
                outRect.set(0, 0, 0, if (itemPosition == itemCount) 0 else mDividerWidth)
            }
            DividerType.VERTICAL_LIST -> {
                // Gap to the right of each item, none after the last.
                outRect.set(0, 0, if (itemPosition == itemCount) 0 else mDividerWidth, 0)
            }
            DividerType.GRID_LIST -> {
                // spanCount is -1 for managers that are not grids; for a plain LinearLayoutManager
                // the helpers take their linear branch, which ignores it.
                val spanCount = getSpanCount(parent)
                // The first matching case wins. In the last row only a right gap is kept, and none
                // in its last column. The last column outside the last row gets no gap. Every
                // other cell gets right and bottom gaps. itemCount + 1 turns the last index back
                // into a count.
                when {
                    isLastRow(parent, itemPosition, spanCount, itemCount + 1) ->// 如果是最后一行，则不需要绘制底部
                        outRect.set(0, 0, if (isLastColumn(parent, itemPosition, spanCount, itemCount + 1)) 0 else mDividerWidth, 0)
                    isLastColumn(parent, itemPosition, spanCount, itemCount + 1) ->// 如果是最后一列，则不需要绘制右边
                        outRect.set(0, 0, 0, 0)
                    else -> outRect.set(0, 0, mDividerWidth, mDividerWidth)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        // Horizontal lists draw under each child, vertical lists to its right, and the grid type,
        // or any other value, runs both passes.
        when (mOrientation) {
            DividerType.VERTICAL_LIST -> {
                drawVertical(canvas, parent)
            }
            DividerType.HORIZONTAL_LIST -> {
                drawHorizontal(canvas, parent)
            }

            else -> {
                drawHorizontal(canvas, parent)
                drawVertical(canvas, parent)
            }

        }
    }

    /**
     * Paints a strip mDividerWidth tall directly below the child's bottom margin, spanning its
     * width minus horizontal padding and dividerPadding on each side; a child from 0 to 1080 with
     * 16px padding and dividerPadding 8 gives a strip from 24 to 1056.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        // Only children currently attached to the RecyclerView are visited.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val left = child.left + child.paddingLeft + dividerPadding
            val right = child.right - child.paddingRight - dividerPadding
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bottom = top + mDividerWidth
            if (mDrawable != null) {
                mDrawable!!.setBounds(left, top, right, bottom)
                mDrawable!!.draw(canvas)
            }

            // The rect is painted only when no drawable is set.
            if (mDrawable == null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
            }
        }
    }

    /**
     * Same as drawHorizontal with the axes swapped: the strip starts at the child's right margin
     * edge and runs between its top and bottom, inset by vertical padding and dividerPadding.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val top = child.top + child.paddingTop + dividerPadding
            val bottom = child.bottom - child.paddingBottom - dividerPadding
            val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin
            val right = left + mDividerWidth

            if (mDrawable != null) {
                mDrawable!!.setBounds(left, top, right, bottom)
                mDrawable!!.draw(canvas)
            }

            if (mDrawable == null) {
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), mPaint)
            }
        }
    }

    /**
     * 获取列数(行数)
     *
     * @param parent parent
     * @return return
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // 列数
        val layoutManager = parent.layoutManager
        // Only the two grid managers report a span count; -1 marks every other manager.
        return when (layoutManager) {
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> -1
        }
    }

    /**
     * 判断是否是最后一列
     *
     * @param parent      parent
     * @param pos         要检查的item位置
     * @param spanCount   所跨列数
     * @param childCount  item总数
     * @return  是最后一列返回true 否则返回false
     */
    private fun isLastColumn(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        // childSize is the last index. In a vertical grid a position ends a row when pos + 1
        // divides by spanCount, so spanCount 3 gives 2, 5 and 8. In a horizontal grid the last
        // column is the trailing childSize % spanCount + 1 positions.
        val childSize = childCount - 1
        val layoutManager = parent.layoutManager
        // GridLayoutManager is tested before LinearLayoutManager because it subclasses it; the
        // other order would send grids into the linear branch.
        if (layoutManager is GridLayoutManager) {
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                // 位置+1能被列数整除即为最后一列
                if (((pos + 1) % spanCount) == 0) {
                    return true
                }
            } else {
                return childSize - pos <= childSize % spanCount
            }
        } else if (layoutManager is LinearLayoutManager) {
            return pos == childSize
        } else if (layoutManager is StaggeredGridLayoutManager) {
            if (layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (((pos + 1) % spanCount) == 0) {
                    return true
                }
            } else {
                return childSize - pos <= childSize % spanCount
            }
        }
        return false
    }

    /**
     * 判断最后一行
     *
     * @param parent     parent
     * @param pos        要检查的item位置
     * @param spanCount  列数，要纵向扩展需要定制
     * @param childCount childSize
     * @return  是最后一行返回 true
     */
    private fun isLastRow(parent: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        // Same tests as isLastColumn with the axes swapped; a vertical grid of 9 items with
        // spanCount 3 has childSize 8, and 8 % 3 = 2, so positions 6, 7 and 8 form the last row.
        val childSize = childCount - 1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                return childSize - pos <= childSize % spanCount
            } else {
                return (pos + 1) % spanCount == 0
            }
        } else if (layoutManager is LinearLayoutManager) {
            // In a linear list only the final item counts as the last row.
            return pos == childSize
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return childSize - pos <= childSize % spanCount
            } else {
                return (pos + 1) % spanCount == 0
            }
        }
        // Any other layout manager never reports a last row.
        return false
    }


}
