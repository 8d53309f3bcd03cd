/*
 * Renders one neighbourhood row that expands into a list of days, and loads that list from the
 * server on first use. A click on the header checks whether the item's day list is loaded. If it
 * is not, `fetchDaysList` requests it with the item's guid, daily records and the binder's screen
 * type. On success the list is stored on the model and rendered, and the row is expanded. After
 * that, clicks only toggle. The expanded flags of the neighbourhood and its days live on the
 * models, so recycled rows restore them in `bindData`.
 */
package com.torsaro.media.ui.putin.shortage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.app.BaseObserver;
import com.torsaro.media.app.HttpUtil;
import com.torsaro.media.ui.putin.AndroidThreadTransformer;
import com.torsaro.media.ui.putin.BaseListResponse;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class NbhdViewBinder extends ItemViewBinder<NbhdSlotShortageRes, NbhdViewBinder.MyViewHolder> {
    /**
     * The screen type is sent with each day-list request. It stays 0 unless `setScreenType` is
     * called before rows are clicked.
     */
    private int screenType;

    @Override
    protected MyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new MyViewHolder(inflater.inflate(R.layout.layout_binder_shortage_nbhd, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHolder holder, @NonNull NbhdSlotShortageRes item) {
        holder.bindData(item);
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    protected final class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_shortageNum)
        TextView tv_shortageNum;
        @BindView(R.id.tv_deviceNum)
        TextView tv_deviceNum;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        private View mRootView;
        private NbhdSlotShortageRes data;
        private Items items;

        public MyViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            ButterKnife.bind(this, itemView);
            MultiTypeAdapter mAdapter = new MultiTypeAdapter();
            mAdapter.register(DaysNbhdSlotShortage.class, new DaysNbhdViewBinder());

            items = new Items();
            mAdapter.setItems(items);

            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);

            // A null day list means it has not been loaded yet. An empty list still counts as
            // loaded, but no empty list is ever stored.
            ll_top.setOnClickListener(v -> {
                if (data.getDaysNbhdSlotShortageListForShow() != null) {
                    doExpand();
                } else {
                    fetchDaysList();
                }
            });
        }

        /**
         * Collapsing also closes every day inside it. When the neighbourhood is reopened, all days
         * start collapsed.
         */
        private void doExpand() {
            data.setExpand(!data.isExpand());
            recyclerView.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
            iv_arrow.setImageResource(data.isExpand() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            if (!data.isExpand()) {
                for (DaysNbhdSlotShortage daysNbhdSlotShortage : data.getDaysNbhdSlotShortageListForShow()) {
                    daysNbhdSlotShortage.setExpand(false);
                }
                // The day rows are notified so their arrows and lists reflect the reset flags.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }


        private void fetchDaysList() {
            // The item is captured now, because the holder may be rebound to another neighbourhood
            // before the response arrives.
            final NbhdSlotShortageRes target = data;
            NbhdShortageRequest request = new NbhdShortageRequest();
            request.setGuid(data.getGuid());
            request.setNbhdDailyRes(data.getDaysNbhdSlotShortageResList());
            request.setScreenType(screenType);
            Context context = mRootView.getContext();
            HttpUtil.getBossService()
                    .getNbhdShortageAllDevice(request)
                    .compose(new AndroidThreadTransformer<>())
                    .subscribe(new BaseObserver<BaseListResponse<DaysNbhdSlotShortage>>(context, false) {
                        @Override
                        protected void onSuccess(BaseListResponse<DaysNbhdSlotShortage> result) {
                            // An empty response stores nothing. The next click therefore sends the
                            // request again, and the row does not expand.
                            if (result.getData().size() == 0) return;
                            // A second click during an outstanding request can deliver two
                            // responses. Only the first is kept, so the second does not render or
                            // toggle again.
                            if (target.getDaysNbhdSlotShortageListForShow() != null) return;
                            target.setDaysNbhdSlotShortageListForShow(result.getData());
                            // The list is still saved on the captured item. The holder, though,
                            // renders only if it still shows that item; if it was recycled, a
                            // later `bindData` for that item renders it.
                            if (target != data) return;
                            renderDays(data.getDaysNbhdSlotShortageListForShow());
                            doExpand();
                        }

                        @Override
                        protected void onNextError() {
                            showError();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handling runs first, and then the same toast as a
                            // server-reported failure is shown.
                            super.onError(e);
                            showError();
                        }
                    });
        }

        private void showError() {
            CustomToast.showToast("获取缺货数据失败", 1);
        }

        public void bindData(NbhdSlotShortageRes data) {
            this.data = data;
            Glide.with(mRootView.getContext())
                    .load(this.data.getUrl()).placeholder(R.drawable.ic_default_neighborhood).centerCrop().into(img_logo);
            tv_name.setText(this.data.getName());
            String s = this.data.getShortageAmount() + "次";
            tv_shortageNum.setText(s);
            s = this.data.getDeviceCount() + "个";
            tv_deviceNum.setText(s);
            // Visibility is restored before the list is filled. An expanded row whose days were
            // loaded earlier reopens with its content.
            iv_arrow.setImageResource(data.isExpand() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            recyclerView.setVisibility(data.isExpand() ? View.VISIBLE : View.GONE);
            // If the days are not loaded, the nested list keeps the previous item's rows. It stays
            // hidden only while the model is collapsed.
            if (this.data.getDaysNbhdSlotShortageListForShow() != null) {
                renderDays(this.data.getDaysNbhdSlotShortageListForShow());
            }
        }

        /**
         * `items` is the adapter's own list. Clearing and refilling it in place keeps the adapter
         * pointing at the same data.
         */
        private void renderDays(List<DaysNbhdSlotShortage> result) {
            items.clear();
            items.addAll(result);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
