/*
 * Shows the user's coupons in tabs over a ViewPager, in one of two modes chosen by the isMine
 * intent extra. With isMine true it asks the presenter for the user's coupons, builds three tabs
 * and hides the button bar. Otherwise it sends the order amount to the presenter, builds two tabs,
 * and lets the user pick coupons and return them. Each success callback first adds the tabs, then
 * initList reads those tab titles to build one CouponFragment per tab, and only then is the
 * adapter attached. Fragments report selections through confirmSelect, which drives the confirm
 * button and the result intent.
 */
package com.torsaro.media.ui.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.coupon.dto.RspUnusedCoupon;
import com.torsaro.media.network.http.api.coupon.dto.RspUserCoupon;
import com.torsaro.media.network.http.api.coupon.dto.UserCouponBean;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.util.MyFragmentPagerAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面
 */
public class CouponActivity extends BaseActivity implements CouponContract.View, CouponFragment.OnFragmentInteractionListener {
    @BindView(R.id.tlCoupon)
    TabLayout tlCoupon;
    @BindView(R.id.vpCoupon)
    ViewPager vpCoupon;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    /**
     * Rebuilt from scratch by initList on every success callback and handed to a new adapter.
     */
    List<Fragment>  fragmentList;
    private CouponContract.Presenter presenter;

    private BigDecimal amount = new BigDecimal(0); //订单金额
    private String couponGuid;  //已使用优惠券
    /**
     * The coupons currently selected, set only by confirmSelect; null until a fragment reports a
     * selection.
     */
    List<UserCouponBean> userCouponBeans;

    private boolean isMine;     //true 从我的优惠券进入  false 从订单信息界面进入

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.flEmpty)
    FrameLayout flEmpty;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.llNotEmpty)
    LinearLayout llNotEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void start() {
        presenter = new CouponPresenter(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Replaces the zero default; getSerializableExtra returns null when no amount extra
            // was set, and that value is what getUnusedCoupon receives.
            amount = (BigDecimal) getIntent().getSerializableExtra("amount");

            //true 从我的优惠券进入  false 从订单信息界面进入
            isMine = getIntent().getBooleanExtra("isMine", false);

            // Forwarded only to the usable-coupons fragment, under key guid, in
            // initList(RspUnusedCoupon).
            couponGuid = getIntent().getStringExtra("couponGuid");
        }
        tv_title.setText(isMine?R.string.coupon_from_mine_title:R.string.coupon_from_order_title);
        llBtn.setVisibility(isMine ?android.view.View.GONE:android.view.View.VISIBLE);
        // In order mode, userCouponBeans is still null on a fresh start, so the confirm button
        // begins disabled before the usable coupons for amount are requested.
        if (isMine){
            //我的优惠券
            presenter.getUserCoupon();
        }else {
            //可用优惠券
            btnConfirm.setEnabled(userCouponBeans != null && userCouponBeans.size() > 0);
            presenter.getUnusedCoupon(amount);
        }

    }

    @Override
    public void setPresenter(CouponContract.Presenter presenter) {
        // Overwrites the presenter created in start.
        this.presenter = presenter;
    }


    /**
     * Tabs must be added before initList, which reads each tab's text as a fragment title. Tab
     * indexes 0, 1 and 2 line up with the valid, used and invalid lists.
     */
    @Override
    public void getUserCouponSuccess(RspUserCoupon data) {
        //可用
        tlCoupon.addTab(tlCoupon.newTab().setText(getString(R.string.coupon_unused_count,data.getValidCouponList().size())));
        //已使用
        tlCoupon.addTab(tlCoupon.newTab().setText(getString(R.string.coupon_used_count,data.getUsedCouponList().size())));
        //已失效
        tlCoupon.addTab(tlCoupon.newTab().setText(getString(R.string.coupon_invalid_count,data.getInValidCouponList().size())));

        initList(data);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpCoupon.setAdapter(adapter);
        tlCoupon.setupWithViewPager(vpCoupon);

    }

    @Override
    public void getUnusedCouponSuccess(RspUnusedCoupon data) {


        // Index 0 is the usable list and index 1 the unavailable list, matching the switch in
        // initList(RspUnusedCoupon).
        tlCoupon.addTab(tlCoupon.newTab().setText(getString(R.string.coupon_use_count,data.getUsableCouponList().size())));

        tlCoupon.addTab(tlCoupon.newTab().setText(getString(R.string.coupon_not_use_count,data.getUnavailableCouponList().size())));


        initList(data);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpCoupon.setAdapter(adapter);
        tlCoupon.setupWithViewPager(vpCoupon);


    }

    /**
     * Builds three fragments with type i+2, so the valid, used and invalid fragments get types 2,
     * 3 and 4, distinct from the 0 and 1 used in order mode. Each list is copied into a new
     * ArrayList so it can be stored in the Bundle as Serializable.
     */
    private void initList(RspUserCoupon data) {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CouponFragment fragment = new CouponFragment();
            Bundle args = new Bundle();
            // getTabAt returns null for an index with no tab, so this depends on the three tabs
            // added in getUserCouponSuccess.
            args.putString("title",tlCoupon.getTabAt(i).getText().toString());
            args.putInt("type",i+2);
            List<UserCouponBean> list = new ArrayList<>();
            switch (i){
                case 0:
                    list.addAll(data.getValidCouponList());
                    break;
                case 1:
                    list.addAll(data.getUsedCouponList());
                    break;
                case 2:
                    list.addAll(data.getInValidCouponList());
                    break;
                default:
                    break;
            }
            args.putSerializable("list", (Serializable) list);
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
    }

    /**
     * Builds two fragments, type 0 for usable and type 1 for unavailable coupons; only the usable
     * one receives couponGuid.
     */
    private void initList(RspUnusedCoupon data) {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            CouponFragment fragment = new CouponFragment();
            Bundle args = new Bundle();
            args.putString("title",tlCoupon.getTabAt(i).getText().toString());
            args.putInt("type",i);
            List<UserCouponBean> list = new ArrayList<>();
            switch (i){
                case 0:
                    args.putString("guid",couponGuid);
                    list.addAll(data.getUsableCouponList());

                    break;
                case 1:
                    list.addAll(data.getUnavailableCouponList());
                    break;
                default:
                    break;
            }
            args.putSerializable("list", (Serializable) list);
            fragment.setArguments(args);
            fragmentList.add(fragment);
        }
    }

    //取消
    @OnClick(R.id.btnCancel)
    void cancel() {
        // Cancelling returns no data, only RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }


    //确认
    @OnClick(R.id.btnConfirm)
    void confirm() {
        // Covers both null, when no selection has been reported yet, and an empty list reported
        // after deselecting.
        if(userCouponBeans == null || userCouponBeans.size() == 0) {
            CustomToast.warning("请选择一张优惠券");
            return;
        }

        // The launching intent is reused as result data, so its extras (amount, isMine,
        // couponGuid) go back along with the selection under key list.
        Intent intent = getIntent();
        intent.putExtra("list", (Serializable) userCouponBeans);
        setResult(RESULT_OK, intent);
        finish();

        // finish() only schedules the activity's end, so this log still runs.
        Log.e(TAG, "confirm: " + userCouponBeans.size());
    }


    @Override
    public void confirmSelect(List<UserCouponBean> list) {
        userCouponBeans = list;
        btnConfirm.setEnabled(userCouponBeans != null && userCouponBeans.size() > 0);
    }
}
