/*
 * getItemOffsets reserves the gaps, and onDraw (skipped for asSpace()) calls it again for each
 * attached child to fill the bottom and right strips it reports, so the left share of a grid cell
 * stays unpainted. The grid span comes from a GridLayoutManager (else 1) and the gap is split over
 * columns: span 3 and size 6 give column 1 left 2 and right 2. The last row gets no bottom gap.
 */
package com.zyyoona7.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for zyyoona7 RecyclerViewDivider: a divider of dividerSize px after each item of a
 * linear list, or between the cells of a grid; painted in color unless asSpace().
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final Builder builder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RecyclerViewDivider(Builder builder) {
        this.builder = builder;
        paint.setColor(builder.color);
    }

    public static Builder linear() {
        return new Builder(false);
    }

    public static Builder grid() {
        return new Builder(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int size = builder.size;
        if (builder.grid) {
            int span = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            int column = position % span;
            outRect.left = column * size / span;
            outRect.right = size - (column + 1) * size / span;
            outRect.bottom = position / span == (count - 1) / span ? 0 : size;
            return;
        }
        boolean last = position == count - 1;
        int after = last && builder.hideLast ? 0 : size;
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(0, 0, after, 0);
        } else {
            outRect.set(0, 0, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (builder.space) {
            return;
        }
        Rect outRect = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(outRect, child, parent, state);
            if (outRect.bottom > 0) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + outRect.right, child.getBottom() + outRect.bottom, paint);
            }
            if (outRect.right > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + outRect.right, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final boolean grid;
        private boolean space;
        private boolean hideLast;
        private int size = 1;
        private int color = 0xFFEEEEEE;

        Builder(boolean grid) {
            this.grid = grid;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder dividerSize(int size) {
            this.size = size;
            return this;
        }

        public Builder asSpace() {
            space = true;
            return this;
        }

        public Builder hideLastDivider() {
            hideLast = true;
            return this;
        }

        public RecyclerViewDivider build() {
            return new RecyclerViewDivider(this);
        }
    }
}
