/*
 * Turns the list of brokerage history entries into rows that show phone, date and amount. The
 * caller's list is kept by reference, so rows the activity adds appear after it calls
 * notifyDataSetChanged. A null list counts as zero rows.
 */
package com.torsaro.media.ui.amount.amountDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageHistory;

import java.util.List;

public class AmountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RspBrokerageHistory.ListBean> listBeans;

    public AmountDetailAdapter(List<RspBrokerageHistory.ListBean> listBeans) {
        this.listBeans = listBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.amount_detail_recycle_item, viewGroup, false);
        return new ViewHolderAmountDetail(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only builds ViewHolderAmountDetail, as there
        // is a single view type.
        ViewHolderAmountDetail viewHolderAmountDetail = (ViewHolderAmountDetail) viewHolder;
        viewHolderAmountDetail.tvPhone.setText(listBeans.get(i).getMobilePhone());
        viewHolderAmountDetail.tvDate.setText(listBeans.get(i).getCreateTime());
        // The amount is placed between a fixed label and a unit suffix, with no number formatting
        // of its own.
        viewHolderAmountDetail.tvAmount.setText("佣金金额 " + listBeans.get(i).getAmount() + "元");
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolderAmountDetail extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.tvPhone)
        TextView tvPhone;

        @BindView(R.id.tvAmount)
        TextView tvAmount;

        /**
         * Binding here resolves each holder's three views once, when the holder is created, rather
         * than on every bind.
         */
        ViewHolderAmountDetail(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
