/*
 * Shows recharge and consume history in two tabs over a ViewPager. start creates a BillPresenter,
 * adds the two tabs and then starts the presenter. Results arrive through
 * queryAccountHistorySuccess, where type 1 becomes the first page and any other type the second.
 * The pager adapter is built and linked to the tabs once both pages exist.
 */
package com.torsaro.media.ui.bill;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.util.MyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 账单
 **/
public class BillActivity extends BaseActivity implements BillContract.View {

    @BindView(R.id.tlBill)
    TabLayout tlBill;
    @BindView(R.id.vpBill)
    ViewPager vpBill;

    private BillContract.Presenter presenter;

    private List<Fragment> fragmentList;

    private Fragment fragment1,fragment2;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void start() {
        presenter=new BillPresenter(this);
        // Tabs are added before presenter.start, because building a page reads its title from the
        // tab at type minus 1.
        initView();
        presenter.start();
    }


    private void initView(){
        tlBill.addTab(tlBill.newTab().setText(R.string.bill_recharge_record));
        tlBill.addTab(tlBill.newTab().setText(R.string.bill_consume_record));
        fragmentList=new ArrayList<>();
    }


    @Override
    public void setPresenter(BillContract.Presenter mPresenter) {
        this.presenter=mPresenter;
    }

    @Override
    public void queryAccountHistorySuccess(int type, RspAccountHistory rspAccountQueryHistory) {
        // Type 1 maps to BillAdapter mode 0 (recharge summary) and any other value to mode 1
        // (consume summary); the tab index is type minus 1, so type 2 takes the second tab's
        // title.
        BillVO billVO=new BillVO(type==1?0:1,2019,null,rspAccountQueryHistory);
        billVO.setTitle(tlBill.getTabAt(type-1).getText().toString());
        Fragment fragment=new BillFragment(billVO);
        Bundle bundle=new Bundle();
        bundle.putString("title",tlBill.getTabAt(type-1).getText().toString());
        // Both branches attach the same title bundle; only the slot differs.
        if (type==1){
            fragment.setArguments(bundle);
            fragment1 =fragment;
        }else {
            fragment.setArguments(bundle);
            fragment2 =fragment;
        }

        // instanceof is false for null, so the pages are added and the adapter attached only after
        // both results have arrived, in either order.
        if (fragment1 instanceof BillFragment && fragment2 instanceof BillFragment){
            fragmentList.add(fragment1);
            fragmentList.add(fragment2);
            MyFragmentPagerAdapter myFragmentPagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
            vpBill.setAdapter(myFragmentPagerAdapter);
            tlBill.setupWithViewPager(vpBill);
        }
    }
}
