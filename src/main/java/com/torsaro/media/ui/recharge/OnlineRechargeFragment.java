/*
 * Lets the user choose a recharge amount and a payment mark, then pays through the Alipay SDK.
 * Typing or tapping a preset tile keeps etCount, the tile highlights and btnPay's enabled state in
 * step. Pressing btnPay checks the amount and permissions and shows a confirm dialog; confirming
 * asks the presenter for an order string. getOrderStringSuccess runs PayTask on a worker thread
 * and passes its result map to mHandler, which asks the presenter to verify the trade or shows a
 * dialog or toast. A verified trade opens RechargeResultActivity.
 */
package com.torsaro.media.ui.recharge;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.R;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.alipay.PayResult;
import com.torsaro.media.alipay.PayResultInfo;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.widget.NotifyDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OnlineRechargeFragment extends BaseFragment implements OnlineRechargeContract.View {
    @BindView(R.id.etCount)
    EditText etCount;
    @BindView(R.id.tvCount100)
    TextView tvCount100;
    @BindView(R.id.tvCount300)
    TextView tvCount300;
    @BindView(R.id.tvCount500)
    TextView tvCount500;
    @BindView(R.id.tvCount1000)
    TextView tvCount1000;
    @BindView(R.id.tvCount2000)
    TextView tvCount2000;
    @BindView(R.id.tvCount3000)
    TextView tvCount3000;
    @BindView(R.id.ivAliPaySel)
    ImageView ivAliPaySel;
    @BindView(R.id.ivWeChatSel)
    ImageView ivWeChatSel;
    @BindView(R.id.btnPay)
    Button btnPay;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Set in initView to a new OnlineRechargePresenter; setPresenter can replace it.
     */
    private OnlineRechargeContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Built after ButterKnife.bind, so etCount is bound by the time the presenter calls
        // getAmount.
        presenter = new OnlineRechargePresenter(this);
    }

    @Override
    protected void initData() {
        // Starts disabled; isClickable enables it once etCount is non-empty and a payment mark is
        // visible.
        btnPay.setEnabled(false);
    }

    @OnTextChanged(R.id.etCount)
    void watchCount() {
        // Runs on each etCount change and highlights a tile only when the text equals its number
        // exactly, e.g. "300" selects tvCount300 but "0300" or "300.0" selects none.
        tvCount100.setSelected("100".equals(etCount.getText().toString()));
        tvCount300.setSelected("300".equals(etCount.getText().toString()));
        tvCount500.setSelected("500".equals(etCount.getText().toString()));
        tvCount1000.setSelected("1000".equals(etCount.getText().toString()));
        tvCount2000.setSelected("2000".equals(etCount.getText().toString()));
        tvCount3000.setSelected("3000".equals(etCount.getText().toString()));
    }

    @OnClick({R.id.tvCount100, R.id.tvCount500, R.id.tvCount2000, R.id.tvCount300, R.id.tvCount1000, R.id.tvCount3000})
    void selectCount(View view) {
        // Tapping the selected tile clears etCount; that text change runs watchCount and
        // isClickable, which disables btnPay.
        if (view.isSelected()) {
            view.setSelected(false);
            etCount.setText(null);
        } else {
            // Every tile is cleared first, so the tapped one ends up the only one selected.
            tvCount100.setSelected(false);
            tvCount300.setSelected(false);
            tvCount500.setSelected(false);
            tvCount1000.setSelected(false);
            tvCount2000.setSelected(false);
            tvCount3000.setSelected(false);
            view.setSelected(true);
            String countStr = ((TextView) view).getText().toString();
            // The label's last character is dropped before the text goes into etCount, so a tile's
            // label must be its number plus one trailing character for watchCount to match it
            // again.
            etCount.setText(countStr.substring(0, countStr.length() - 1));
            etCount.setSelection(etCount.getText().toString().length());
        }
    }

    @OnClick(R.id.flAliPay)
    void selectAliPay() {
        // If ivWeChatSel is the only mark shown, it is hidden first; then the Alipay mark toggles,
        // so tapping it a second time leaves no mark shown.
        if (ivWeChatSel.getVisibility() == View.VISIBLE && ivAliPaySel.getVisibility() == View.GONE) {
            ivWeChatSel.setVisibility(View.GONE);
        }
        ivAliPaySel.setVisibility(ivAliPaySel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Needed here because changing a mark's visibility does not fire the etCount watcher that
        // usually runs isClickable.
        isClickable();
        if (ivAliPaySel.getVisibility() == View.VISIBLE) {
            Map<String, String> pageEventMap = new HashMap<>();
            pageEventMap.put("充值方式", "支付宝");
            onPageEvent("recharge_online", pageEventMap);
        }
    }

    @OnClick(R.id.flWeChatPay)
    void selectWeChatPay() {
        // Mirrors selectAliPay: the Alipay mark is hidden if it is the only one shown, then
        // ivWeChatSel toggles and btnPay is re-checked.
        if (ivAliPaySel.getVisibility() == View.VISIBLE && ivWeChatSel.getVisibility() == View.GONE) {
            ivAliPaySel.setVisibility(View.GONE);
        }
        ivWeChatSel.setVisibility(ivWeChatSel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        isClickable();
        if (ivWeChatSel.getVisibility() == View.VISIBLE) {
            Map<String, String> pageEventMap = new HashMap<>();
            pageEventMap.put("充值方式", "微信");
            onPageEvent("recharge_online", pageEventMap);
        }
    }

    @OnTextChanged(R.id.etCount)
    void isClickable() {
        // The amount's value is not checked here; pay() does that later.
        btnPay.setEnabled(!TextUtils.isEmpty(etCount.getText().toString())
                && ((ivAliPaySel.getVisibility() == View.VISIBLE)
                || (ivWeChatSel.getVisibility() == View.VISIBLE)));
    }

    @OnClick(R.id.btnPay)
    void pay() {
        // Amounts below 1, such as 0.5, stop here with a toast and no dialog.
        if (getAmount() < 1) {
            CustomToast.showToast(R.string.recharge_note, 2);
            return;
        }
        if (ivAliPaySel.getVisibility() == View.VISIBLE) {
            // The confirm dialog needs both the phone-state and the storage permission; otherwise
            // both are requested with code 1003, and onRequestPermissionsResult resumes from
            // there.
            if ((ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
            } else {
                showDialog();
            }
        } else {
            // When only ivWeChatSel is shown, the tap ends in a toast and no payment starts.
            CustomToast.text("暂不支持微信支付");
        }
    }

    private void showDialog() {
        // The dialog goes into the child fragment manager, and its message places the raw etCount
        // text between two string resources.
        NotifyDialog dialog = NotifyDialog.newInstance(getChildFragmentManager());
        dialog.setTitle(getString(R.string.notify_recharge_note_title))
                .setMessage((getString(R.string.notify_recharge_note_msg_1)) + etCount.getText().toString() + (getString(R.string.notify_recharge_note_msg_2)))
                .setBtnConfirm(getString(R.string.notify_recharge_note_ok))
                .setBtnCancel(getString(R.string.notify_recharge_note_cancel));
        // Only confirming requests the order string; the amount event is sent right away, before
        // the server answers.
        dialog.setOnConfirmClickListener(() -> {
            presenter.getOrderString();
            Map<String, String> pageEventMap = new HashMap<>();
            pageEventMap.put("充值了多少金额", getAmount() + "元");
            onPageEvent("recharge_online", pageEventMap);
        });
        dialog.show();
    }

    @Override
    public void setPresenter(OnlineRechargeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 调用支付宝
     */
    @Override
    public void getOrderStringSuccess(String data) {
        final String orderInfo = data;   // 订单信息
        // payV2 blocks until the payment flow ends, so it runs on its own thread, and the result
        // map returns to the main thread through mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {

            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    PayResultInfo info = new Gson().fromJson(resultInfo, PayResultInfo.class);
                    String resultStatus = payResult.getResultStatus();
                    Log.e(TAG, "handleMessage: " + resultStatus);
                    // On this status, trade_no, out_trade_no and the total (read from its string
                    // form into a BigDecimal) go to the presenter for checking on the server.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String trade_noTemp = info.getAlipay_trade_app_pay_response().getTrade_no();
                        String out_trade_noTemp = info.getAlipay_trade_app_pay_response().getOut_trade_no();
                        BigDecimal bcAmount = new BigDecimal(info.getAlipay_trade_app_pay_response().getTotal_amount());
                        presenter.checkAlipaySyn(trade_noTemp, out_trade_noTemp, bcAmount);
                    } else if (TextUtils.equals(resultStatus, "6001")) {//点击取消
                        // The dialog appears only while the fragment is visible to the user;
                        // otherwise a toast with the same message is built from MediaApplication's
                        // resources.
                        if (isVisibleToUser()) {
                            CancelRechargeDialog cancelDialog = CancelRechargeDialog.newInstance(getChildFragmentManager());
                            cancelDialog.setTitle(getString(R.string.notify_recharge_result_title))
                                    .setMessage(getString(R.string.notify_recharge_result_msg))
                                    .show();
                        } else {
                            CustomToast.error(MediaApplication.getIns().getString(R.string.notify_recharge_result_msg));
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        CustomToast.showToast("支付结果确认中", Toast.LENGTH_LONG);
                    } else {
                        CustomToast.showToast("支付失败", Toast.LENGTH_LONG);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public double getAmount() {
        // Callers rely on etCount holding a number; empty text would make parseDouble throw, and
        // btnPay stays disabled while the text is empty.
        return Double.parseDouble(etCount.getText().toString());
    }

    @Override
    public void checkAlipaySynSuccess(String tradeNo, BigDecimal amount) {
        Intent temp = new Intent();
        // The trade number, the amount as a string and the payment type go to
        // RechargeResultActivity as extras.
        temp.setClass(requireActivity(), RechargeResultActivity.class);
        temp.putExtra("tradeNo", tradeNo);
        temp.putExtra("amount", amount.toString());
        temp.putExtra("payType", "支付宝");
        startActivity(temp);
    }

    @Override
    public void rechargeResult(boolean b) {
        // The presenter calls this with the order-string request result, not the payment result;
        // true means only that an order string came back.
        Map<String, String> pageEventMap = new HashMap<>();
        pageEventMap.put("充值是否成功", b ? "是" : "否");
        onPageEvent("recharge_online", pageEventMap);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults or any denied entry shows the permission dialog; the confirm
        // dialog appears only when every entry was granted.
        if (requestCode == 1003) {
            if (grantResults.length == 0) {
                showPermissionDialog(getString(R.string.notify_get_permission_msg_2));
            } else {
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_DENIED) {
                        showPermissionDialog(getString(R.string.notify_get_permission_msg_2));
                        return;
                    }
                }
                showDialog();
            }
        }
    }
}
