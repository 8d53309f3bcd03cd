/*
 * Shows one month's bill records. go stores a BillVO in a static map under a random key and puts
 * only that key in the intent. start reads the VO back, builds the title from its year and month,
 * and places a BillFragment for it. onDestroy removes the entry, so the map holds a VO only while
 * its screen is alive.
 */
package com.torsaro.media.ui.bill;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.MonthBean;
import com.torsaro.media.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BillMonthActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shared by all instances. Each key is the string form of a random UUID's hash code.
     */
    public static Map<String, BillVO> voMap = new HashMap<String, BillVO>();

    @Override
    protected void start() {
        BillVO vo = voMap.get(getIntent().getStringExtra("param_id"));

        int year = vo.getYear();
        vo.getType();
        MonthBean monthBean = vo.getMonthBean();

        // The title joins the year, the 年 marker, the month number and the 月记录 suffix.
        tv_title.setText(String.valueOf(year) + "年" + monthBean.getMonth() + "月记录");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.flFragment, new BillFragment(vo));
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        voMap.remove(getIntent().getStringExtra("param_id"));
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_month;
    }

    public static void go(Context context, BillVO billVO) {
        String param_id = String.valueOf(UUID.randomUUID().hashCode());
        voMap.put(param_id, billVO);

        Intent intent = new Intent(context, BillMonthActivity.class);
        intent.putExtra("param_id", param_id);
        context.startActivity(intent);
    }
}
