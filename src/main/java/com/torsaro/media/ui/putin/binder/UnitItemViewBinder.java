/*
 * Shows one NhbdDeviceInfo as a unit label and its elevator numbers, grouped four to a line. Each
 * ViewHolder keeps one mutable lifts list. Its inner BaseQuickAdapter works out its row count and
 * each row's text from that list, not from per-row items. setLifts refills the list, adds a
 * divider only when there is more than one row, and attaches the adapter again.
 */
package com.torsaro.media.ui.putin.binder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leon.android.common.bean.NhbdDeviceInfo;
import com.torsaro.media.R;
import com.torsaro.media.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class UnitItemViewBinder extends ItemViewBinder<NhbdDeviceInfo, UnitItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected UnitItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.layout_binder_unit_detail, parent, false);
        return new UnitItemViewBinder.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NhbdDeviceInfo item) {
        // Build and unit are joined with no separator between them.
        holder.tv_unit.setText(item.getBuild() + item.getUnit());
        holder.setLifts(item.getElevatorNos());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_unit)
        TextView tv_unit;

        @BindView(R.id.liftsRV)
        RecyclerView liftsRV;

        /**
         * This exact list is handed to the adapter below, so it must be changed in place and never
         * reassigned.
         */
        private List<String> lifts = new ArrayList<>();
        // Each row shows up to four lift numbers
        private BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_lift, lifts) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                // The item argument is not used; the row's slice comes from its position. With 10
                // lifts, row 2 gives fromPos 8 and toPos 12, and since 10 is not above 12 the else
                // branch takes entries 8 to 9.
                int position = holder.getAdapterPosition();
                int fromPos = position * 4;
                int toPos = (position + 1) * 4;
                List<String> itemList = new ArrayList<>();
                if (lifts.size() > toPos) {
                    itemList.addAll(lifts.subList(fromPos, toPos));
                } else {
                    itemList.addAll(lifts.subList(fromPos, lifts.size()));
                }
                StringBuilder builder = new StringBuilder();
                for (String s : itemList) {
                    // Each number is followed by the "、" separator, and the trailing one is cut
                    // off below.
                    builder.append(s + "、");
                }
                // A row made of one empty string has length 1, so it shows blank text.
                if (builder.length() > 1) {
                    holder.setText(R.id.tvLiftNum, builder.substring(0, builder.length() - 1));
                } else {
                    holder.setText(R.id.tvLiftNum, "");
                }
            }

            @Override
            public int getItemCount() {
                // Rounds up the number of four-lift rows: 10 lifts give 10/4 = 2 plus 1, so 3
                // rows, while 8 lifts give exactly 2.
                if (lifts.size() == 0) return 0;
                if (lifts.size() % 4 == 0) return lifts.size() / 4;
                else return lifts.size() / 4 + 1;
            }
        };

        /**
         * The divider is built once per holder, so the same instance can be removed and added
         * again on every rebind.
         */
        private RecyclerView.ItemDecoration itemDecoration;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            itemDecoration = new RecycleViewDivider(view.getContext(),
                    0, 1, Color.parseColor("#D5D5D5"));
        }

        public void setLifts(List<String> list) {
            lifts.clear();
            lifts.addAll(list);
            // Removing first keeps a rebound holder from stacking a second copy of the divider.
            liftsRV.removeItemDecoration(itemDecoration);
            // More than four lifts means at least two rows, so dividers appear between them;
            // exactly four fits one row and gets none.
            if (list.size() > 4) {
                liftsRV.addItemDecoration(itemDecoration);
            } else {
                liftsRV.removeItemDecoration(itemDecoration);
            }
            // The same adapter instance is attached again, and the full refresh then redraws the
            // rows from the refilled list.
            liftsRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
