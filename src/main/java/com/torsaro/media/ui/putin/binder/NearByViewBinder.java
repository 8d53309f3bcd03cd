/*
 * Shows each nearby point (NearByPoi) as a row with a title, a subtitle and a selection mark. Taps
 * anywhere on the row go to the listener given at construction. Selection is read from the item on
 * each bind; this binder never changes it.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.ui.putin.entity.NearByPoi;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 点位ITEM
 */

public class NearByViewBinder extends ItemViewBinder<NearByPoi, NearByViewBinder.ViewHolder> {

    /**
     * Must be non-null, because every row tap calls it without a check.
     */
    private OnItemClickListener onItemClickListener;

    public NearByViewBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_nearbypoi, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NearByPoi item) {
        holder.tv_title.setText(item.getTitle());
        holder.tv_sub_title.setText(item.getSubTitle());
        // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the row
        // is selected.
        holder.iv_select.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Reassigned on each bind so a reused row reports its current item.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onClick(item));
    }

    public interface OnItemClickListener {
        void onClick(NearByPoi data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
