/*
 * Sets per-item spacing for RecyclerViews that use a plain LinearLayoutManager. Grid layouts and
 * any other layout manager keep the zero offsets that the base call leaves. The gap size comes
 * from the constructor in pixels, while the outer padding is a fixed 12dp converted at runtime.
 */
package com.torsaro.media.ui.material.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class MaterialListItemDecoration extends RecyclerView.ItemDecoration {

    private final int decoration;

    private int orientation;


    public  MaterialListItemDecoration(int orientation, int decoration) {
        this.orientation = orientation;
        this.decoration = decoration;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Index of the final adapter item, taken from the state's item count; with five items it
        // is 4.
        int lastIndex = state.getItemCount() - 1;
        int position = parent.getChildLayoutPosition(view);

        // A view that has no layout position keeps the empty offsets set by the base call.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
            // vertical list: gap below each item, extra padding above the first and below the last
            if (orientation == RecyclerView.VERTICAL) {
                // Example with five items and decoration 8: position 0 gets 12dp on top and 8px
                // below, positions 1 to 3 get 8px below, and position 4 gets only 12dp below. A
                // single item falls through to the first-item branch.
                if (position == lastIndex && position != 0) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(12));
                } else {
                    if (position == 0) {
                        outRect.set(0, SizeUtils.dp2px(12), 0, decoration);
                    } else {
                        outRect.set(0, 0, 0, decoration);
                    }
                }
            }
            // horizontal list: gap to the right of every item except the last
            else {
                if (position == lastIndex) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(0, 0, decoration, 0);
                }
            }
        }
    }

}
