/*
 * Turns each account history entry into a row showing phone, date and two money values. It reads
 * the list given to its constructor directly, so the owner adds items to that list and then asks
 * for a redraw. Rows come from one layout, and their views are bound in the holder's constructor.
 */
package com.torsaro.media.ui.amount.partnerSum;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;

import java.text.DecimalFormat;
import java.util.List;

public class PartnerSumAdapter extends RecyclerView.Adapter<PartnerSumAdapter.ViewHolderPartner> {

    private List<RspAccountHistoryFromData.PageInfo.ListBean> list;

    public PartnerSumAdapter(List<RspAccountHistoryFromData.PageInfo.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolderPartner onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.partner_sum__recycle_item,parent,false);
        return new ViewHolderPartner(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderPartner holder, int position) {

        holder.tvPhone.setText(list.get(position).getMobilePhone());
        // Each hyphen in the time string becomes a dot.
        holder.tvDate.setText(list.get(position).getCreateTime().replace("-","."));
        // The pattern groups by thousands and keeps two decimals, so 1234.5 becomes 1,234.50 in
        // the default locale's symbols; the text is then placed into the common_amount_count
        // string.
        String money = new DecimalFormat(",##0.00").format(list.get(position).getMoney());
        holder.tvMoney.setText(MediaApplication.getIns().getString(R.string.common_amount_count,money));
        String allMoney = new DecimalFormat(",##0.00").format(list.get(position).getAmount());
        holder.tvAmount.setText(MediaApplication.getIns().getString(R.string.common_amount_count,allMoney));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return list==null?0:list.size();
    }
    public class ViewHolderPartner extends RecyclerView.ViewHolder{

        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvAmount)
        TextView tvAmount;

        ViewHolderPartner(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }



}
