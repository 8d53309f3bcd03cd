/*
 * Screen where the user confirms paying an order with a six-digit password typed on an in-app
 * keyboard. Keyboard taps go to PayPresenter through clickKeyboard, and the presenter answers
 * through the PayContract.View methods here, which redraw the password dots, show the amount and
 * balance, swap to the success panel or open dialogs. The presenter is built in start() and is
 * given the launching intent in onResume, so onResume relies on start() having already run. The
 * order guid travels in the intent extra "guid", and both this class and the presenter read it.
 */
package com.torsaro.media.ui.order.orderdetail.pay;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leon.android.common.utils.StatusBarUtil;
import com.torsaro.media.R;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.widget.NotifyDialog;
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView;

/**
 * @Description : 确认支付订单界面
 */
public class PayActivity extends BaseActivity implements PayContract.View {

    @BindView(R.id.tvBalanceType)
    TextView tvBalanceType; // 余额/充值类型

    @BindView(R.id.virtualKeyboard)
    VirtualKeyboardView virtualKeyboard; // 虚拟键盘
    @BindView(R.id.llPwd)
    LinearLayout llPwd; // 输入密码的布局
    /**
     * Six dot views in layout order, view1 to view6; showPwdView indexes them 0 to 5, so the array
     * must hold exactly six.
     */
    @BindViews({R.id.view1, R.id.view2, R.id.view3, R.id.view4, R.id.view5, R.id.view6})
    View[] pwds; //密码框

    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount; // 金额，订单的应付金额
    @BindView(R.id.tvBalance)
    TextView tvBalance; // 余额
    @BindView(R.id.flPay)
    FrameLayout flPay; // 支付布局，金额和余额
    @BindView(R.id.flKeyboard)
    FrameLayout flKeyboard; // 虚拟键盘
    @BindView(R.id.flPaySuccess)
    FrameLayout flPaySuccess; // 支付成功
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice; // 支付的金额
    @BindView(R.id.tvCompany)
    TextView tvCompany; // 公司名称
    @BindView(R.id.btnToOrderDetail)
    TextView btnToOrderDetail; // 返回订单
    @BindView(R.id.btnUploadMaterial)
    TextView btnUploadMaterial; // 上传素材
    @BindView(R.id.tb_title)
    TitleBar tbTitle;

    /**
     * Slide animations for showing and hiding the keyboard, loaded once in initAnimation and
     * reused on every toggle.
     */
    private Animation in, out;

    private PayContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_pay;
    }

    @Override
    public void setPresenter(PayContract.Presenter presenter) {

    }

    @Override
    protected void start() {
        // The presenter is created here, not in setPresenter, and keeps this activity as its view.
        presenter = new PayPresenter(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, 0xFFFFFFFF);

        initAnimation();
        initView();
    }

    private void onClick() {
        btnToOrderDetail.setOnClickListener(v -> finish());
        // The guid is read once, when the listeners are set, and passed on as a string; a missing
        // extra becomes "0".
        String guid = String.valueOf(getIntent().getIntExtra("guid", 0));
        btnUploadMaterial.setOnClickListener(v -> {
            Navigator.navigateToUploadMaterialActivity(PayActivity.this, guid);
            finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flPaySuccess.setVisibility(View.GONE);
        onClick();
        // Until payment succeeds, the title bar's back action asks for confirmation and finishes
        // only on confirm; paySuccess removes this listener.
        tbTitle.setBacklistener(() -> {
            NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
            dialog.setTitle("温馨提醒")
                    .setMessage("您正在退出支付，请确认是否需要退出，以免影响广告投放");
            dialog.setOnConfirmClickListener(this::finish);
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the amount is read from the intent again and the balance is
        // fetched again each time the screen returns.
        presenter.setIntent(getIntent());
        presenter.start();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        in = AnimationUtils.loadAnimation(this, R.anim.order_keyboard_in);
        out = AnimationUtils.loadAnimation(this, R.anim.order_keyboard_out);
    }

    private void initView() {
        // 虚拟键盘顶部的返回键
        virtualKeyboard.getLayoutBack().setOnClickListener(v -> {
            virtualKeyboard.startAnimation(out);
            virtualKeyboard.setVisibility(View.GONE);
        });

        // 设置余额类型
        tvBalanceType.setText("账户余额");

        listenerKeyboardShow();
        keyboardListener();
    }

    /**
     * 监听键盘隐藏/显示
     */
    private void listenerKeyboardShow() {
        // 点击密码框，显示虚拟键盘
        llPwd.setOnClickListener(v -> {
            // Keeps the slide-in animation from replaying while the keyboard is already showing.
            if (virtualKeyboard.getVisibility() == View.VISIBLE)
                return;
            virtualKeyboard.startAnimation(in);
            virtualKeyboard.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 监听虚拟键盘按下
     */
    private void keyboardListener() {
        virtualKeyboard.getGridView().setOnItemClickListener((parent, itemView, position, id) -> {
            presenter.clickKeyboard(position);
        });
    }

    /**
     * 展示输入密码的密码框
     *
     * @param count 当前密码数量
     */
    @Override
    public void showPwdView(int count) {
        // 先将所有密码框隐藏，再设置输入个数的密码框为显示
        for (int i = 0; i < 6; i++) {
            // Hiding all six first lets the same call serve both typing and deleting; for count 3,
            // view1 to view3 show and view4 to view6 stay invisible but keep their space.
            pwds[i].setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < count; i++) {
            pwds[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBalance(String balance) {
        tvBalance.setText(balance);
    }

    @Override
    public void showOrderAmount(String amount) {
        tvTotalAmount.setText(amount);
    }

    @Override
    public void paySuccess(String amount, String company) {
        // Back no longer asks for confirmation once the order is paid.
        tbTitle.clearBackListener();
        flPay.setVisibility(View.GONE);
        flKeyboard.setVisibility(View.GONE);
        flPaySuccess.setVisibility(View.VISIBLE);
        tvPayPrice.setText(amount);
        tvCompany.setText(company);
        // Posts the paid order's guid on the "order_pay_succeed" bus key, so observers of that key
        // receive it; the guid is 0 if the extra is absent.
        LiveEventBus.get("order_pay_succeed", int.class).post(getIntent().getIntExtra("guid", 0));
    }

    @Override
    public void payFailed(int errCode, String msg) {
        // The dialog has only a confirm button and leaves the screen open, while the six digits
        // stay entered, so the user must delete one and retype it to try again.
        NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
        dialog.setTitle("支付失败")
                .setMessage(msg)
                .hideCancelBtn();
        dialog.show();
    }

    @Override
    public void showNeedRechargeDialog() {
        NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
        dialog.setTitle("温馨提醒")
                .setMessage("您的余额不足，请及时充值，以免影响广告投放")
                .setBtnCancel("确定")
                .hideConfirmBtn();
        // The one visible button is the cancel button with a new label, and pressing it closes the
        // pay screen.
        dialog.setOnCancelClickListener(() -> {
            finish();
        });
        dialog.show();
    }


    @Override
    public void showNeedSetPayPasswordDialog() {

    }
}
