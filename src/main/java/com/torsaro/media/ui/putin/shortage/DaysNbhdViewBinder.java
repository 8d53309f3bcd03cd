/*
 * Renders one day inside a neighbourhood: its date, shortage count, and a collapsible nested list
 * of buildings. Each holder builds its own `MultiTypeAdapter`, which uses
 * `BuildUnitDevieViewBinder` for the building rows. The expanded state lives on the
 * `DaysNbhdSlotShortage` model rather than on the holder. That way a recycled row shows the right
 * state when it is bound again.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DaysNbhdViewBinder extends ItemViewBinder<DaysNbhdSlotShortage, DaysNbhdViewBinder.MyViewHolder> {


    @Override
    protected MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyViewHolder(inflater.inflate(R.layout.layout_binder_shortage_days_nbhd, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull DaysNbhdSlotShortage item) {
        holder.bindData(item);
    }

    protected final class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.tv_shortage_days_num)
        TextView tv_shortage_days_num;
        @BindView(R.id.tv_date_name)
        TextView tv_date_name;
        @BindView(R.id.ll_head_desc)
        ViewGroup ll_head_desc;


        /**
         * `items` is the same list object handed to the nested adapter. Changing it and then
         * notifying the adapter is how rows are updated.
         */
        Items items;
        private DaysNbhdSlotShortage daysNbhdSlotShortage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            MultiTypeAdapter mAdapter = new MultiTypeAdapter();
            mAdapter.register(BuildUnitDevice.class, new BuildUnitDevieViewBinder());

            items = new Items();
            mAdapter.setItems(items);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);

            // Toggling writes the flag back to the model. The listener reads the item from the
            // last `bindData`, so a click before any bind would hit a null item.
            ll_head_desc.setOnClickListener(v -> {
                daysNbhdSlotShortage.setExpand(!daysNbhdSlotShortage.isExpand());
                recyclerView.setVisibility(daysNbhdSlotShortage.isExpand() ? View.VISIBLE : View.GONE);
                iv_arrow.setImageResource(daysNbhdSlotShortage.isExpand() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            });
        }

        protected void bindData(DaysNbhdSlotShortage daysNbhdSlotShortage) {
            this.daysNbhdSlotShortage = daysNbhdSlotShortage;
            tv_date_name.setText(daysNbhdSlotShortage.getTargetDate());
            // The count is shown with a fixed suffix, for example 5 becomes "5次".
            String s = this.daysNbhdSlotShortage.getShortageAmount() + "次";
            tv_shortage_days_num.setText(s);
            // The arrow and visibility are restored from the model, so an expanded day stays open
            // after it scrolls away and back.
            iv_arrow.setImageResource(daysNbhdSlotShortage.isExpand() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            recyclerView.setVisibility(daysNbhdSlotShortage.isExpand() ? View.VISIBLE : View.GONE);
            // The building list is refreshed even while collapsed, so expanding later needs no
            // further binding.
            renderBuildUnit(this.daysNbhdSlotShortage.getBuildDeviceList());
        }

        /**
         * A null building list leaves the nested list cleared and empty, so it shows nothing.
         */
        private void renderBuildUnit(List<BuildUnitDevice> result) {
            // Any exception here, such as a missing adapter, is only printed. The row then keeps
            // whatever the nested list last showed.
            try {
                items.clear();
                if (result != null) items.addAll(result);
                recyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
