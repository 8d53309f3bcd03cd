/*
 * Draws each order in the selection list: code, name, date range with neighbourhood count, a
 * status tag and a tick mark. Selection is stored on the order object itself. Tapping a row flips
 * that flag and updates the tick directly, without notifying the adapter, which is why the
 * activity can read the choices straight from its items. Rows whose order cannot be selected are
 * disabled and greyed out.
 */
package com.torsaro.media.ui.count.select;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 选择订单 ItemViewBinder
 */

public class SelectOrderItemViewBinder extends ItemViewBinder<OrderContentUsePage, SelectOrderItemViewBinder.ViewHolder> {

    private ViewHolder holder;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_item_select_order, parent, false));
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderContentUsePage page) {
        holder.tv_code.setText("订单号 " + page.getOrderCode());
        holder.tv_name.setText(page.getContentName());
        // The end date is parsed and re-formatted with the same pattern. If it does not parse, the
        // catch shows the raw string, so the description is set either way.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date date = sdf.parse(page.getEndDate());
            String endDate = sdf2.format(date);
            holder.tv_desc.setText(page.getStartDate() + "~"+ endDate + " 覆盖" + page.getNbhdCount() + "个小区");
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tv_desc.setText(page.getStartDate() + "~"+ page.getEndDate() + " 覆盖" + page.getNbhdCount() + "个小区");
        }

        // Status 3 gets the in-progress tag in pink; any other value gets the completed tag in
        // dark grey. Each background uses the text colour's RGB at alpha 0x19, about 10%.
        if(page.getOrderStatus()==3){
            holder.tv_status.setText("进行中");
            holder.tv_status.setTextColor(0xFFFF3973);
            holder.tv_status.setBackgroundColor(0x19FF3973);
        }else{
            holder.tv_status.setText("已完成");
            holder.tv_status.setTextColor(0xFF282729);
            holder.tv_status.setBackgroundColor(0x19282729);
        }

        holder.iv_select.setVisibility(page.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind, so a recycled row always toggles the order
        // currently bound to it.
        holder.itemView.setOnClickListener(v -> {
            page.setSelected(!page.isSelected());
            holder.iv_select.setVisibility(page.isSelected() ? View.VISIBLE : View.INVISIBLE);
        });

        // A disabled item view does not fire its click listener, so orders that cannot be selected
        // keep their current flag.
        holder.itemView.setEnabled(page.getCanSelect());
        holder.tv_code.setTextColor(page.getCanSelect() ? Color.parseColor("#282729") : Color.parseColor("#D5D5D5"));
        holder.tv_name.setTextColor(page.getCanSelect() ? Color.parseColor("#282729") : Color.parseColor("#D5D5D5"));
        holder.tv_desc.setTextColor(page.getCanSelect() ? Color.parseColor("#999999") : Color.parseColor("#D5D5D5"));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_code) TextView tv_code;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_desc) TextView tv_desc;
        @BindView(R.id.tv_status) TextView tv_status;
        @BindView(R.id.iv_select) ImageView iv_select;

        /**
         * Binds the five fields once per holder, so onBindViewHolder can reuse them each time the
         * row is recycled.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
