/*
 * Renders one per-day row of an order: the date, a formatted price, and a collapsible nested list
 * of NhbdDeviceInfo entries drawn by UnitItemViewBinder. Tapping the row header flips the item's
 * showBelow flag and updates the arrow and list visibility in place, without rebinding. Because
 * the flag is stored on the item, a recycled row shows the same state when it is bound again.
 */
package com.torsaro.media.ui.putin.binder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.android.common.bean.ConfirmOrderDailyResponse;
import com.leon.android.common.bean.NhbdDeviceInfo;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.PutInUtil;
import com.torsaro.media.widget.RecycleViewDivider;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class EveryDayItemViewBinder extends ItemViewBinder<ConfirmOrderDailyResponse, EveryDayItemViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_every_day_detail, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConfirmOrderDailyResponse item) {
        // Every hyphen in the date string becomes a dot; replaceAll treats "-" as a literal here.
        holder.tv_day.setText(item.getTargetDate().replaceAll("-", "."));
        holder.tv_price.setText("¥" + PutInUtil.getFormatPrice(Double.valueOf(item.getSlotAmount())));
        // The device list is refilled on every bind because holders are reused across items; it
        // must not be null.
        holder.renderData(item.getNhbdDeviceInfo());
        holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
        // Replaces any listener left from the holder's previous item.
        holder.rl_top.setOnClickListener(view1 -> {
            item.setShowBelow(!item.isShowBelow());
            holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
            holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        });
    }

    /**
     * Non-static, so each holder keeps a reference to the binder that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;

        private UnitItemViewBinder unitItemViewBinder;
        private Items items;

        public ViewHolder(View view) {
            super(view);
            unitItemViewBinder = new UnitItemViewBinder();
            // Runs before recyclerView is touched below, since this call assigns it.
            ButterKnife.bind(this, view);
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(NhbdDeviceInfo.class, unitItemViewBinder);
            items = new Items();
            adapter.setItems(items);
            // Added once per holder in the constructor, so rebinding does not stack extra
            // dividers.
            recyclerView.addItemDecoration(new RecycleViewDivider(recyclerView.getContext(),
                    0, 1, Color.parseColor("#D5D5D5")));
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(adapter);
        }

        /**
         * Clears and refills the Items given to this holder's adapter, then redraws the nested
         * list.
         */
        public void renderData(List<NhbdDeviceInfo> data) {
            items.clear();
            items.addAll(data);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
