/*
 * Shows the result of a recharge from three string extras of its launching intent and closes when
 * the button is tapped.
 */
package com.torsaro.media.ui.recharge;

import androidx.viewbinding.ViewBinding;

import com.torsaro.media.databinding.ActivityRechargeResultBinding;
import com.torsaro.media.ui.base.BaseActivity;

/**
 * 充值成功：显示金额、交易号与支付方式（extras amount、tradeNo、payType），按钮返回。
 */
public class RechargeResultActivity extends BaseActivity {
    private ActivityRechargeResultBinding binding;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected ViewBinding getBinding() {
        binding = ActivityRechargeResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void start() {
        // A missing amount extra is concatenated as the text "null" after the currency sign; a
        // missing trade number or pay type just leaves its field empty.
        binding.tvAmount.setText("¥" + getIntent().getStringExtra("amount"));
        binding.tvTradeNo.setText(getIntent().getStringExtra("tradeNo"));
        binding.tvType.setText(getIntent().getStringExtra("payType"));
        binding.btnJump.setOnClickListener(v -> finish());
    }
}
