/*
 * Shows one Nbhd as a collapsible row: a header with the name and the number of days, and a nested
 * two-column grid with one cell per day string. Each ViewHolder builds its own inner adapter and
 * backing list once, in its constructor. Every bind refills that list through renderData and
 * matches the arrow and grid visibility to the item's showBelow flag. A tap on the header flips
 * that flag on the item itself, so the open or closed state follows the data, not the reused
 * holder.
 */
package com.torsaro.media.ui.putin.binder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.android.common.bean.Nbhd;
import com.torsaro.media.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ShortageDetailItemViewBinder extends ItemViewBinder<Nbhd, ShortageDetailItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ShortageDetailItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it to the list
        // itself.
        final View view = inflater.inflate(R.layout.layout_binder_shortage_detail, parent, false);
        return new ShortageDetailItemViewBinder.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ShortageDetailItemViewBinder.ViewHolder holder, @NonNull Nbhd item) {
        holder.tv_name.setText(item.getName());

        // The count is the size of the days list, so three entries show "3天".
        holder.tv_days.setText(item.getDays().size() + "天"); //缺货天数
        // The grid is refilled even when it stays hidden, so it is already current when the row is
        // expanded.
        holder.renderData(item.getDays());
        // Arrow and visibility are reset on every bind because holders are reused, and a recycled
        // row would otherwise keep the previous item's state.
        holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);

        // Rebinding replaces this listener, so a recycled holder always toggles its current item;
        // only this row's views change and the outer adapter is not notified.
        holder.ll_top.setOnClickListener(view -> {
            item.setShowBelow(item.isShowBelow() ? false : true);
            holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
            holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inner adapter keeps this same list, so renderData can change it in place without
         * calling setItems again.
         */
        private Items items;

        @BindView(R.id.ll_top)
        LinearLayout ll_top;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_days)
        TextView tv_days;

        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            // Binding must come first, because recyclerView is null until then and is used just
            // below.
            ButterKnife.bind(this, view);

            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(String.class, new DetailShortageViewBinder());

            items = new Items();
            adapter.setItems(items);

            // A span count of 2 puts two day strings side by side per grid row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(view.getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }

        public void renderData(List<String> data) {
            items.clear();
            items.addAll(data);
            // getAdapter returns the adapter set in the constructor; the full refresh redraws
            // every cell after the list is replaced.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
