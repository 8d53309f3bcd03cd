/*
 * Shows one bill page described by the BillVO passed to the constructor. In modes 0 and 1 it lists
 * a yearly summary by month, and tapping a month opens BillMonthActivity with the matching month
 * mode; in modes 2 and 3 it lists one month's items. initData then fills the header with the
 * label, formatted total, text color and background, and for summary modes the date range.
 */
package com.torsaro.media.ui.bill;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.MonthBean;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.util.Utils;

import java.text.DecimalFormat;

/**
 * @描述: 账单
 **/
public class BillFragment extends BaseFragment {
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvBillTotal)
    TextView tvBillTotal;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.rvBill)
    RecyclerView rvBill;
    @BindView(R.id.flTotal)
    FrameLayout flTotal;

    private BillVO billVO;
    private RspAccountHistory accountHistory;
    private MonthBean monthBean;

    private  BillAdapter adapter;

    /**
     * billVO must be set before the view is created, since initView and initData read it.
     */
    public BillFragment(BillVO billVO) {
        this.billVO = billVO;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // BaseFragment inflates but does not bind, so ButterKnife binding happens here against the
        // inflated view.
        ButterKnife.bind(this,view);

        // Modes 0 and 1 use the whole history and fill accountHistory; any other mode uses the
        // month and fills monthBean, which initData relies on.
        if (billVO.getType()==0||billVO.getType()==1){
            accountHistory=billVO.getAccountHistory();
            adapter=new BillAdapter(accountHistory,billVO.getType());
            adapter.setOnItemClickListener((year, monthBean) -> {
                // Recharge summary (0) leads to recharge month (2) and anything else to consume
                // month (3), carrying the tapped year, the month and the full history.
                BillVO mbillVO=new BillVO(billVO.getType() == BillAdapter.TYPE_RECHARGE_SUM
                        ?BillAdapter.TYPE_RECHARGE_MONTH
                        :BillAdapter.TYPE_CONSUME_MONTH
                        ,year
                        ,monthBean
                        ,billVO.getAccountHistory());

                BillMonthActivity.go(requireContext(), mbillVO);
            });
        }else {
            monthBean=billVO.getMonthBean();
            adapter=new BillAdapter(monthBean.getList(),billVO.getType());
        }

        // Plain vertical list, not reversed.
        rvBill.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        rvBill.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Each case reads the field initView filled for that mode; a mode outside 0 to 3 matches
        // no case, and the header keeps its layout defaults.
        switch (billVO.getType()){
            case BillAdapter.TYPE_RECHARGE_SUM:
                // The total is formatted with grouping and two decimals before going into the
                // string resource; for example, 1234.5 becomes 1,234.50.
                tvType.setText(R.string.bill_recharge_count);
                //记录
                tvBillTotal.setText(Utils.getSpannableString(getString(R.string.common_amount_count
                        , new DecimalFormat(",##0.00").format(accountHistory.getTotalAmount()))
                        , 27
                        , 27));

                //大数字
                tvBillTotal.setTextColor(0xffe6d09f);
                // Only the summary modes set the date range; month modes leave tvDate unchanged.
                tvDate.setText(accountHistory.getDateRange());

                // Summary and month modes differ in background drawable, while recharge and
                // consume differ in label, string and text color.
                flTotal.setBackgroundResource(R.drawable.bill_total_bg);
                break;
            case BillAdapter.TYPE_CONSUME_SUM:
                tvType.setText(R.string.bill_consume_count);
                tvBillTotal.setText(Utils.getSpannableString(getString(R.string.common_consume_count
                        , new DecimalFormat(",##0.00").format(accountHistory.getTotalAmount()))
                        , 27
                        , 27));

                tvBillTotal.setTextColor(0xffff6d39);

                tvDate.setText(accountHistory.getDateRange());

                flTotal.setBackgroundResource(R.drawable.bill_total_bg);
                break;
            case BillAdapter.TYPE_RECHARGE_MONTH:
                tvType.setText(R.string.bill_recharge_count_month);
                tvBillTotal.setText(Utils.getSpannableString(getString(R.string.common_amount_count
                        , new DecimalFormat(",##0.00").format(monthBean.getTotalAmount()))
                        , 27
                        , 27));

                tvBillTotal.setTextColor(0xffe6d09f);
                flTotal.setBackgroundResource(R.drawable.bill_month_total_bg);
                break;
            case BillAdapter.TYPE_CONSUME_MONTH:
                tvType.setText(R.string.bill__consume_count_month);
                tvBillTotal.setText(Utils.getSpannableString(getString(R.string.common_consume_count
                        , new DecimalFormat(",##0.00").format(monthBean.getTotalAmount()))
                        , 27
                        , 27));

                tvBillTotal.setTextColor(0xffff6d39);
                flTotal.setBackgroundResource(R.drawable.bill_month_total_bg);
                break;
        }
    }

}
