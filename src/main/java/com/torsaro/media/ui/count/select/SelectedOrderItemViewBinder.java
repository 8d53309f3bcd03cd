/*
 * Renders one OrderContentUsePage as a row in a multitype RecyclerView list: order code, content
 * name, a date range with the getNbhdCount value, a status badge and an action that opens the
 * order detail screen. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * TextViews through ButterKnife. onBindViewHolder then refills those views from the item each time
 * a row is shown, including when a row is recycled for another item.
 */
package com.torsaro.media.ui.count.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.R;
import com.torsaro.media.app.Navigator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class SelectedOrderItemViewBinder extends ItemViewBinder<OrderContentUsePage, SelectedOrderItemViewBinder.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout's params are applied.
        return new com.torsaro.media.ui.count.select.SelectedOrderItemViewBinder.ViewHolder(inflater.inflate(R.layout.layout_item_selected_order, parent, false));
    }

    @Override
    protected void onBindViewHolder(com.torsaro.media.ui.count.select.SelectedOrderItemViewBinder.ViewHolder holder, OrderContentUsePage orderContentUsePage) {

        holder.tv_code.setText("订单号 " + orderContentUsePage.getOrderCode());

        holder.tv_name.setText(orderContentUsePage.getContentName());

        // 日期格式化
        SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat toFormat = new SimpleDateFormat("MM.dd", Locale.CHINA);
        // Only the end date is reformatted, from yyyy-MM-dd to MM.dd; the start date is shown as
        // received. If the end date fails to parse, it is shown as received.
        try {
            Date endDate = fromFormat.parse(orderContentUsePage.getEndDate());

            holder.tv_desc.setText(orderContentUsePage.getStartDate() + "~" + toFormat.format(endDate) + " 覆盖" + orderContentUsePage.getNbhdCount() + "个小区");

        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_desc.setText(orderContentUsePage.getStartDate() + "~" + orderContentUsePage.getEndDate() + " 覆盖" + orderContentUsePage.getNbhdCount() + "个小区");
        }

        // Status 3 is the only value shown as in progress; every other value, including ones not
        // listed here, falls to the completed style.
        if (orderContentUsePage.getOrderStatus() == 3) {
            holder.tv_status.setText("进行中");
            // Text colours are opaque ARGB, and the background repeats the same RGB with alpha
            // 0x19 (25 of 255, about 10%), giving a faint tint of the text colour.
            holder.tv_status.setTextColor(0xFFFF3973);
            holder.tv_status.setBackgroundColor(0x19FF3973);
        } else {
            holder.tv_status.setText("已完成");
            holder.tv_status.setTextColor(0xFF282729);
            holder.tv_status.setBackgroundColor(0x19282729);
        }

        // A new listener replaces the previous one on every bind, so a recycled row always
        // navigates with the guid of the item currently bound to it.
        holder.tv_action.setOnClickListener(v -> {

            // 跳转到订单详情页面
            Navigator.navigateToOrderDetailActivityFromList(holder.itemView.getContext(), orderContentUsePage.getGuid());

        });

    }

    /**
     * Holds the row's five TextViews. ButterKnife.bind in the constructor fills them through the
     * generated ViewHolder_ViewBinding, so they are non-null once construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_code)
        TextView tv_code;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.tv_action)
        TextView tv_action;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
