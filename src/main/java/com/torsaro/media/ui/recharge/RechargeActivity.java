/*
 * Shows a two-page recharge screen, online and offline, as tabs over a ViewPager, and answers a CC
 * component call when the page closes. getBinding inflates the layout and stores the binding that
 * start then uses to attach the pager adapter and the tab layout, so start needs getBinding to
 * have run first. finish checks the launching intent for a callId and reports success to that
 * caller before closing.
 */
package com.torsaro.media.ui.recharge;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.torsaro.media.databinding.ActivityRechargeBinding;
import com.torsaro.media.ui.base.BaseActivity;

/**
 * 充值：在线充值（支付宝）与线下充值两页。由 CC 打开时（extra callId），关闭页面时回复该调用。
 */
public class RechargeActivity extends BaseActivity {
    private ActivityRechargeBinding binding;

    /**
     * Gives both the page count and the tab labels; page 0 is the online fragment and any other
     * position the offline one.
     */
    private final String[] titles = {"在线充值", "线下充值"};

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ViewBinding getBinding() {
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void start() {
        // With this behaviour only the visible page's fragment reaches RESUMED; the other one
        // stays at STARTED.
        binding.vpRecharge.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
                // position, and reuses that fragment afterwards.
                return position == 0 ? new OnlineRechargeFragment() : new OfflineRechargeFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Builds one tab per page and takes each tab's text from getPageTitle.
        binding.tlRecharge.setupWithViewPager(binding.vpRecharge);
    }

    @Override
    public void finish() {
        // Runs on every close, including the default back handling, so a CC caller gets a success
        // result whatever happened on the pages; without a callId the activity just closes.
        String callId = getIntent().getStringExtra("callId");
        if (callId != null) {
            CC.sendCCResult(callId, CCResult.success());
        }
        super.finish();
    }
}
