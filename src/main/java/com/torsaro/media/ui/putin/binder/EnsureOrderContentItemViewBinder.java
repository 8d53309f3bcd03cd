/*
 * Binds each community item (ConfirmNbhdRe) to a card with image, name, price, device count and
 * days placed, plus a collapsible nested list of per-day rows drawn by EveryDayItemViewBinder.
 * Per-day lists are kept in dailyData by guid and are added only through setCommunityDailyData. A
 * header tap toggles the list when that guid has data; otherwise it records the position and calls
 * the listener. A later bind at that position, once data is present, opens the list. The open
 * state lives on the item's showBelow flag, so it survives view recycling.
 */
package com.torsaro.media.ui.putin.binder;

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

import com.bumptech.glide.Glide;
import com.leon.android.common.bean.ConfirmNbhdRe;
import com.leon.android.common.bean.ConfirmOrderDailyResponse;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.OnItemClickListener;
import com.torsaro.media.ui.putin.PutInUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 小区ITEM
 */
public class EnsureOrderContentItemViewBinder extends ItemViewBinder<ConfirmNbhdRe, EnsureOrderContentItemViewBinder.ViewHolder> {
    /**
     * Told the item and its adapter position when a header is tapped before its daily data exists;
     * with no listener such taps do nothing.
     */
    private OnItemClickListener<ConfirmNbhdRe> listener;
    /**
     * Shared by every holder. An entry's presence is what switches a header tap from calling the
     * listener to toggling the list.
     */
    private Map<Integer, List<ConfirmOrderDailyResponse>> dailyData = new HashMap<>();
    //保存点击位置, 在第一次点击展开时, 获取到数据后需要展开
    private int needExpandePosition = -1;

    public void setListener(OnItemClickListener<ConfirmNbhdRe> listener) {
        this.listener = listener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_ensure_order_content, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ConfirmNbhdRe item) {
        Glide.with(holder.itemView.getContext())
                .load(item.getUrl())
                .placeholder(R.mipmap.neighborhood_default_top_pic)
                .centerCrop()
                .into(holder.iv_icon);
        holder.tv_name.setText(item.getName());
        holder.tv_price.setText("¥" + PutInUtil.getFormatPrice(Double.valueOf(item.getSlotAmount())));
        holder.tv_device_count.setText(item.getDeviceCount() + "个");
        //需要渲染下面的
        if (dailyData.containsKey(item.getGuid())) {
            // Holders are reused, so the nested list is refilled on every bind for which data
            // exists.
            holder.renderData(dailyData.get(item.getGuid()));
        }
        // Example: a days list with 3 entries reads "已投3天".
        holder.tv_days.setText("已投" + item.getDays().size() + "天");
        holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
        // The new listener replaces the one set for the holder's previous item, and the lambda
        // captures this bind's item and holder.
        holder.rl_top.setOnClickListener(view -> {
            if (dailyData.containsKey(item.getGuid())) {
                item.setShowBelow(!item.isShowBelow());
                holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
                holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            } else {
                if (listener != null) {
                    // Read at tap time. If the holder has no position this is -1, which the expand
                    // check below never accepts.
                    needExpandePosition = holder.getAdapterPosition();
                    listener.onClick(item, holder.getAdapterPosition());
                }
            }
        });

        //获取到数据后需要展开
        if (needExpandePosition > -1 && needExpandePosition == holder.getAdapterPosition()
                && dailyData.containsKey(item.getGuid())) {
            // Reset first so only this one bind opens the row; later rebinds at the same position
            // leave showBelow unchanged.
            needExpandePosition = -1;
            item.setShowBelow(!item.isShowBelow());
            holder.recyclerView.setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
            holder.iv_arrow.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
    }


    /**
     * 设置每日投放
     *
     * @param guid  小区guid
     * @param datas 每日数据
     */
    public void setCommunityDailyData(int guid, List<ConfirmOrderDailyResponse> datas) {
        // Replaces any earlier list for the same guid. datas must not be null, because binding
        // passes it to renderData, which adds all its elements. The list appears only when a row
        // for that guid is next bound.
        dailyData.put(guid, datas);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_device_count)
        TextView tv_device_count;
        @BindView(R.id.tv_days)
        TextView tv_days;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        private final EveryDayItemViewBinder everyDayItemViewBinder;
        private final Items items;

        public ViewHolder(View view) {
            super(view);
            everyDayItemViewBinder = new EveryDayItemViewBinder();
            // Must run before recyclerView is used below, because this call is what assigns it.
            ButterKnife.bind(this, view);
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            adapter.register(ConfirmOrderDailyResponse.class, everyDayItemViewBinder);
            items = new Items();
            adapter.setItems(items);
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(adapter);
        }

        public void renderData(List<ConfirmOrderDailyResponse> data) {
            // Empties and refills the Items instance registered with this holder's adapter in the
            // constructor, then redraws the whole nested list.
            items.clear();
            items.addAll(data);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

}
