/*
 * Draws a row of page indicator marks in a RecyclerView, one ImageView per page: a wide dark bar
 * for the selected index and a narrow light bar for each other index. The mark count and the
 * selected index are held in fields. Each change to either calls notifyDataSetChanged, so every
 * item rebinds and picks its drawable by comparing its position with currentPosition. The two
 * drawables are built once in the constructor and shared by all items.
 */
package com.torsaro.media.ui.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.torsaro.media.R;

public class IndicatorAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;
    /**
     * Starts at 0, so the first mark shows as selected before any page change is reported.
     */
    int currentPosition = 0;//当前选中位置
    private int listSize;//指示器的数量

    public IndicatorAdapter(Context context, int listSize) {
        mContext = context;
        // Both fields are still null while the constructor runs, so both blocks always build their
        // drawables here.
        if (mSelectedDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.color_282729));
            // The selected bar is 11dp by 3dp and the unselected one is 4dp by 3dp, so only the
            // length differs and the row stays level.
            gradientDrawable.setSize(SizeUtils.dp2px(11), SizeUtils.dp2px(3));
            mSelectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});

        }
        if (mUnselectedDrawable == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.color_d5d5d5));
            gradientDrawable.setSize(SizeUtils.dp2px(4), SizeUtils.dp2px(3));
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        }
        this.listSize = listSize;
        notifyDataSetChanged();

    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
        notifyDataSetChanged();

    }

    public void setPosition(int position) {
        // The modulo keeps the index inside 0..listSize-1. For example, with listSize 3, position
        // 4 gives 1. It expects listSize above zero.
        this.currentPosition = position % listSize;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses wrap_content, so each item takes the intrinsic size set on its drawable. The 4dp
        // right margin spaces the marks apart.
        ImageView imageView = new ImageView(mContext);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, SizeUtils.dp2px(4), 0);
        imageView.setLayoutParams(layoutParams);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the ImageView.
        return new RecyclerView.ViewHolder(imageView) {
        };

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        Drawable drawable = currentPosition == position ? mSelectedDrawable : mUnselectedDrawable;
        imageView.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return listSize;
    }
}
