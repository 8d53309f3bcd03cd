/*
 * Offline recharge screen whose one action is a button that opens the phone dialer with a fixed
 * number and records a page event for the call.
 */
package com.torsaro.media.ui.recharge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class OfflineRechargeFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline_recharge;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btnCall)
    void call() {
        // ACTION_DIAL only fills in the dialer and needs no call permission; the event is sent
        // after startActivity returns.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13800000000"));
        startActivity(intent);
        Map<String, String> pageEventMap = new HashMap<>();
        pageEventMap.put("是否拨打客服电话", "是");
        onPageEvent("recharge_offline_call_service", pageEventMap);
    }
}
