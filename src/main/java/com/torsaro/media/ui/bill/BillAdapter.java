/*
 * RecyclerView adapter for bill rows in two modes. The summary constructor flattens the history
 * into one list: each year becomes an Integer header row followed by its MonthBean rows, with a
 * map from month to year for clicks. The detail constructor lists ItemBean rows, and the type
 * field picks the + or - sign. Header rows use a separate layout; the holder tells the layouts
 * apart by comparing its view with footView, the last inflated header, so each holder must be
 * built right after its view is inflated.
 */
package com.torsaro.media.ui.bill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.ItemBean;
import com.torsaro.media.network.http.api.account.dto.MonthBean;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.network.http.api.account.dto.YearBean;
import com.torsaro.media.network.http.util.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Object> list;
    private Map<MonthBean,Integer> map;
    /**
     * Display modes kept in type: recharge or consume, as a yearly summary or as one month's
     * detail; BillFragment picks from these.
     */
    static final int TYPE_RECHARGE_SUM=0;
    static final int  TYPE_CONSUME_SUM=1;
    static final int  TYPE_RECHARGE_MONTH=2;
    static final int  TYPE_CONSUME_MONTH=3;
    /**
     * View types, not modes; they share the values 0 and 1 with the first two modes but are never
     * compared with type.
     */
    private static final int TYPE_DETAIL=0;
    private static final int TYPE_TITLE=1;

    private int type;

    public BillAdapter(RspAccountHistory rspAccountQueryHistory,int type) {
        this.type=type;
        list=new ArrayList<>();
        map=new HashMap<>();
        // Example: a year 2020 with months 3 and 4 yields [2020, month 3, month 4], and both
        // months map to 2020.
        for (YearBean year:rspAccountQueryHistory.getYearList()){
            list.add(year.getYear());
            for (MonthBean month:year.getMonthList()){
                list.add(month);
                map.put(month,year.getYear());
            }
        }
    }

    public BillAdapter(List<ItemBean> itemBeans,int type) {
        this.type=type;
        list=new ArrayList<>();
        // map stays null here; it is read only for MonthBean rows, which this mode does not hold.
        list.addAll(itemBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        ViewHolderBill viewHolderBill;
        // Anything but a title gets the detail layout; a title view is also kept in footView so
        // that ViewHolderBill can recognise it.
        if (i!=TYPE_TITLE) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_detail_recycle_item
                    , viewGroup, false);
            viewHolderBill = new ViewHolderBill(view);
        }else {
            footView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bill_title_recycle_item
                    , viewGroup, false);
            viewHolderBill=new ViewHolderBill(footView);
        }

        return viewHolderBill;
    }

    private View footView;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (list.get(i) instanceof MonthBean){
            ViewHolderBill viewHolderBill=(ViewHolderBill)viewHolder;
            viewHolderBill.tvMonth.setText(((MonthBean)list.get(i)).getMonth()+ "月记录");


            // Only recharge summary mode shows +; for example, a month total of 1234.5 shows
            // +¥1,234.50 in mode 0 and -¥1,234.50 in mode 1.
            viewHolderBill.tvBill.setText((type != TYPE_RECHARGE_SUM ? "-" : "+")+"¥"+new DecimalFormat(",##0.00").format(((MonthBean)list.get(i)).getTotalAmount()));
            // The click reports the month's year from map together with the MonthBean; it needs a
            // listener set before the tap.
            viewHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(map.get(list.get(i)),((MonthBean)list.get(i))));

        }else if (list.get(i) instanceof ItemBean){
            // Item times are parsed by TimeUtil and shown with the item's operation detail name in
            // brackets.
            long time=TimeUtil.convertToLong(((ItemBean)list.get(i)).getCreateTime(),null);

            ViewHolderBill viewHolderBill=(ViewHolderBill)viewHolder;
            viewHolderBill.tvMonth.setText(TimeUtil.convertToPointString(time)
                                           + " (" + ((ItemBean)list.get(i)).getOptDeatailName() + ")");

            // Here only TYPE_RECHARGE_MONTH shows +, and a space follows the sign, for example +
            // ¥12.00.
            viewHolderBill.tvBill.setText((type!=TYPE_RECHARGE_MONTH?"-":"+")
                                          + " ¥"+ new DecimalFormat(",##0.00").format(((ItemBean)list.get(i)).getAmount()));

            // Compound drawables are cleared on tvBill for item rows, so these rows carry no
            // drawable beside the amount.
            viewHolderBill.tvBill.setCompoundDrawables(null,null,null,null);
        }else {
            // Remaining rows are year headers, so the element is cast to Integer.
            ViewHolderBill viewHolderBill=(ViewHolderBill)viewHolder;
            viewHolderBill.tvTitle.setText(((Integer)list.get(i))+"年");
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (list.get(position) instanceof MonthBean || list.get(position) instanceof ItemBean ) {
            return TYPE_DETAIL;
        } else {
            return TYPE_TITLE;
        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * 当recyclerView某个条目被点击时回调
         */
        void onItemClick(int year,MonthBean monthBean);
    }

    public class ViewHolderBill extends RecyclerView.ViewHolder {
        TextView tvMonth;
        TextView tvBill;
        TextView tvTitle;

        ViewHolderBill(View itemView) {
            super(itemView);
            // An identity check against the last inflated header view decides which text views
            // exist; the others stay null.
            if (itemView==footView){
                tvTitle=itemView.findViewById(R.id.tvTitle);
            }else {
                tvMonth=itemView.findViewById(R.id.tvMonth);
                tvBill=itemView.findViewById(R.id.tvBill);
            }

        }
    }
}
