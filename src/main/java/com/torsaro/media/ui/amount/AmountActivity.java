/*
 * Shows the account balance screen: a balance figure, a partner-earnings total, and a tab bar over
 * a ViewPager of three AmountFragment pages for yesterday, this month and last month. start
 * creates an AmountPresenter and calls its start, which requests the balance and the partner
 * total; their replies come back through the View callbacks. Each page asks for its own figures
 * through initData, and the presenter fetches them by timeType. getSimpleBrokerageInfoSuccess then
 * routes the reply to the page at index timeType - 1. Three click handlers open the detail,
 * partner-sum and help screens.
 */
package com.torsaro.media.ui.amount;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageAndActivityInfo;
import com.torsaro.media.network.http.api.account.dto.RspSimpleBrokerageInfo;
import com.torsaro.media.ui.amount.amountDetail.AmountDetailActivity;
import com.torsaro.media.ui.amount.amountHelp.AmountHelpActivity;
import com.torsaro.media.ui.amount.partnerSum.PartnerSumActivity;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.home.home.banner.BannerLayout;
import com.torsaro.media.util.MyFragmentPagerAdapter;
import com.torsaro.media.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AmountActivity extends BaseActivity
        implements AmountContract.View, AmountFragment.OnFragmentInteractionListener {
    @BindView(R.id.tvAmount)
    TextView tvAmount; // 账户余额
    @BindView(R.id.tlAmount)
    TabLayout tlAmount; // TAB navigate
    @BindView(R.id.vpAmount)
    ViewPager vpAmount; // content
    @BindView(R.id.blAmount)
    BannerLayout blAmount; // 活动轮播图
    @BindView(R.id.tvPartnerSum)
    TextView tvPartnerSum;

    private AmountContract.Presenter presenter;
    /**
     * Holds the pages in tab order, so index timeType - 1 finds the page for a period; filled in
     * initView.
     */
    List<Fragment> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amount;
    }

    @Override
    protected void start() {
        presenter = new AmountPresenter(this);
        presenter.start();

        // initView runs after presenter.start. The two requests started there do not touch
        // fragmentList, and page requests only begin once the pages exist.
        initView();
    }

    private void initView() {
        tlAmount.addTab(tlAmount.newTab().setText(R.string.amount_yesterday));
        tlAmount.addTab(tlAmount.newTab().setText(R.string.amount_current_month));
        tlAmount.addTab(tlAmount.newTab().setText(R.string.amount_last_month));

        fragmentList = new ArrayList<>();
        Fragment mFragment;
        // Creates one page per tab and gives each its tab's text as "title"; AmountFragment maps
        // that title back to a timeType from 1 to 3.
        for (int i = 0; i < tlAmount.getTabCount(); i++) {
            mFragment = new AmountFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", tlAmount.getTabAt(i).getText().toString());
            mFragment.setArguments(bundle);
            fragmentList.add(mFragment);
        }
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpAmount.setAdapter(myFragmentPagerAdapter);
        // Tab labels are then taken from the adapter; the three tabs added above fix the page
        // count.
        tlAmount.setupWithViewPager(vpAmount);

        // Uses the same asset font as the pages' number fields.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/Akrobat-ExtraBold.otf");
        tvAmount.setTypeface(typeface);
    }

    @Override
    public void setPresenter(AmountContract.Presenter presenter) {
        // Replaces the presenter that start created.
        this.presenter = presenter;
    }

    @OnClick(R.id.flAmountDetail)
    void go2AmountDetail() {
        Intent intent = new Intent();
        intent.setClass(this, AmountDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.flPartnerSum)
    void go2PartnerSum() {
        Intent intent = new Intent(this, PartnerSumActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tvHelp)
    void go2Help() {
        Intent intent = new Intent();
        intent.setClass(AmountActivity.this, AmountHelpActivity.class);
        startActivity(intent);
    }

    // 账户余额
    @Override
    public void getBrokerageAndActivityInfoSuccess(RspBrokerageAndActivityInfo rspBrokerageAndActivityInfo) {
        // Formats the total with the common_amount_count string before styling it.
        tvAmount.setText(Utils.getSpannableString(getString(R.string.common_amount_count, String.valueOf(rspBrokerageAndActivityInfo.getTotalAmount())), 27, 27));
        // INVISIBLE hides the banner but keeps its space in the layout.
        blAmount.setVisibility(View.INVISIBLE);
    }

    // fragment初始数据
    @Override
    public void getSimpleBrokerageInfoSuccess(int timeType, RspSimpleBrokerageInfo rspSimpleBrokerageInfo) {
        // Example: timeType 2 (this month) selects fragmentList.get(1), the second tab's page.
        AmountFragment amountFragment = (AmountFragment) fragmentList.get(timeType - 1);
        amountFragment.getSimpleBrokerageInfoSuccess(rspSimpleBrokerageInfo);
    }

    // 我的合作伙伴收益总和
    @Override
    public void getAccountHistoryFromDataSuccess(long partnerSum) {
        // The partner sum is shown as a plain number, without the format used for the balance.
        tvPartnerSum.setText(String.valueOf(partnerSum));
    }

    /**
     * Each page calls this and passes its timeType straight to the presenter; the reply arrives in
     * getSimpleBrokerageInfoSuccess.
     */
    @Override
    public void initData(int timeType) {
        // 初始加载数据
        // 1为昨天；2为本月；3为上月
        presenter.getSimpleBrokerageInfo(timeType);
    }

}
