/*
 * Screen for resetting a password using a phone number, a verification code and a new password.
 * Text watchers keep each field's clear icon, and the enabled state of the save and code buttons,
 * in step with the inputs. Tapping the code button checks the phone length, shows a picture-code
 * dialog and forwards the entered picture code to the presenter. The presenter then drives the
 * countdown, loading dialog and messages through the View methods. On success, the phone and
 * password are returned to the caller in the result Intent. The countdown timer is created in
 * initView and cancelled in onDestroy.
 */
package com.torsaro.media.ui.user.forgetPwd;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.leon.android.common.utils.CustomToast;
import com.leon.android.common.widgets.PicCodeDialog;
import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.util.CountDownTimerUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.ivDelPhone)
    ImageView ivDelPhone;
    @BindView(R.id.ivDelPwd)
    ImageView ivDelPwd;
    @BindView(R.id.ivDelCode)
    ImageView ivDelCode;
    @BindView(R.id.ivShowPwd)
    ImageView ivShowPwd;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.btnCode)
    Button btnCode;


    /**
     * Created in start() with this activity as its view; setPresenter can replace it.
     */
    private ForgetPwdContract.Presenter presenter;
    /**
     * True while the password is shown as plain text; flipped on each showPwd call.
     */
    private boolean mDisplayFlg = false;

    /**
     * 倒计时
     */
    private CountDownTimerUtil countDownTimerUtil;
    /**
     * 等待框
     */
    private LoadingDialogFragment dialogFragment;


    /**
     * One dialog instance is reused for every code request, and its completion callback is
     * replaced on each tap.
     */
    PicCodeDialog picCodeDialog = PicCodeDialog.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void start() {
        presenter = new ForgetPwdPresenter(this);
        initView();
    }


    private void initView() {

        //根据输入框的内容改变显示和隐藏
        ivDelPhone.setVisibility(TextUtils.isEmpty(getPhone()) ? View.GONE : View.VISIBLE);
        ivDelPwd.setVisibility(TextUtils.isEmpty(getPwd()) ? View.GONE : View.VISIBLE);
        ivDelCode.setVisibility(TextUtils.isEmpty(getCode()) ? View.GONE : View.VISIBLE);

        //如果有手机号则将其填上
        if(getIntent() != null) {
            String phone = getIntent().getStringExtra("phoneNumber");
            if(!TextUtils.isEmpty(phone)) {
                // Puts the cursor after the prefilled number.
                etPhone.setText(phone);
                etPhone.setSelection(etPhone.getText().length());
            }
        }

        // Run once explicitly so the buttons reflect a prefilled phone before any typing.
        setBtnEnable();

        //创建一个验证码计时器，计时60秒
        countDownTimerUtil = new CountDownTimerUtil(60 * 1000, 1000, btnCode);
    }

    @Override
    public void setPresenter(ForgetPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public String getPwd() {
        return etPwd.getText().toString();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString();
    }

    @Override
    public void resetPasswordSuccess() {
        //将手机号和密码作为结果返回
        Intent intent = getIntent();
        // The caller receives the phone and new password as extras on this activity's own start
        // Intent, under the keys phoneNumber and password.
        intent.putExtra("phoneNumber", getPhone());
        intent.putExtra("password", getPwd());
        setResult(0, intent);

        finish();
        CustomToast.showToast("修改成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void showMsg(String msg, int duration) {
        CustomToast.showToast(msg, duration);
    }

    @Override
    public void startCountDown() {
        // The picture-code dialog is closed at the moment the countdown begins.
        picCodeDialog.dismiss();
        //开始倒计时
        countDownTimerUtil.start();
    }

    @Override
    public void stopCountDown() {
        //停止倒计时
        countDownTimerUtil.cancel();
        // Restoring the idle label lets setBtnEnable's label check manage the code button again,
        // enabled whenever a phone is present.
        btnCode.setText(R.string.user_get_verify_code);
        btnCode.setEnabled(!TextUtils.isEmpty(getPhone()));
    }

    @Override
    public void showDialog() {
        //显示加载框
        if(dialogFragment == null) {
            dialogFragment = new LoadingDialogFragment();
        }
        // Created lazily once and reused for later shows.
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void dismissDialog() {
        //取消加载框
        if(dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void resetPasswordResult(boolean isSuccess) {
        // Reports the reset outcome under found_pwd_event, with a yes or no value, through
        // onPageEvent.
        Map<String, String> pageEventValues = new HashMap<>();
        pageEventValues.put("重置密码是否成功", isSuccess ? "是" : "否");
        onPageEvent("found_pwd_event", pageEventValues);
    }

    private void setBtnEnable() {
        // Save is enabled only when all three fields are non-empty; no format check is made here.
        btnSave.setEnabled(!TextUtils.isEmpty(getPhone()) && !TextUtils.isEmpty(getPwd()) && !TextUtils.isEmpty(getCode()));

        // The code button is touched only while it shows the idle label. With any other label, its
        // enabled state is left as is.
        if(getString(R.string.user_get_verify_code).equals(btnCode.getText().toString())) {
            btnCode.setEnabled(!TextUtils.isEmpty(getPhone()));
        }
    }


    /**
     * Each watcher updates its own clear icon, then recomputes both buttons.
     */
    @OnTextChanged(R.id.etPhone)
    void setPhoneStatus(){
        ivDelPhone.setVisibility(TextUtils.isEmpty(getPhone()) ? View.GONE : View.VISIBLE);
        setBtnEnable();
    }

    @OnTextChanged(R.id.etPwd)
    void setPwdStatus() {
        ivDelPwd.setVisibility(TextUtils.isEmpty(getPwd()) ? View.GONE : View.VISIBLE);
        setBtnEnable();
    }

    @OnTextChanged(R.id.etCode)
    void setCodeStatus() {
        ivDelCode.setVisibility(TextUtils.isEmpty(getCode()) ? View.GONE : View.VISIBLE);
        setBtnEnable();
    }


    @OnClick(R.id.ivForgetPwdBack)
    void back() {
        onBackPressed();
    }


    @OnClick({R.id.ivDelPhone, R.id.ivDelPwd, R.id.ivDelCode})
    void del(View view) {
        // Clearing the text fires that field's watcher, which hides the icon and rechecks the
        // buttons.
        switch (view.getId()) {
            case R.id.ivDelPhone:
                etPhone.setText("");
                break;
            case R.id.ivDelPwd:
                etPwd.setText("");
                break;
            case R.id.ivDelCode:
                etCode.setText("");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ivShowPwd)
    void showPwd() {
        // HideReturnsTransformationMethod shows the plain text, and PasswordTransformationMethod
        // masks it.
        if (!mDisplayFlg) {
            //点击眼睛，切换密码显示和隐藏
            etPwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            ivShowPwd.setImageDrawable(getResources().getDrawable(R.drawable.register_pwd_visible));
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            ivShowPwd.setImageDrawable(getResources().getDrawable(R.drawable.register_pwd_invisible));
        }
        // 状态取反
        mDisplayFlg = !mDisplayFlg;
        // Keeps focus and the cursor at the end of the password after the display mode changes.
        etPwd.requestFocus();
        etPwd.setSelection(etPwd.getText().length());
        etPwd.postInvalidate();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btnCode)
    void verifyCode() {
        // Local check only. An empty phone, or one not exactly 11 characters long (for example 10
        // digits), stops here with a warning before the picture dialog appears.
        if(TextUtils.isEmpty(etPhone.getText())) {
            CustomToast.warning("请输入手机号码");
            return;
        } else if(etPhone.getText().length() != 11) {
            CustomToast.warning("手机号码格式不正确");
            return;
        }

        // The callback is set before show and forwards the picture code and its key to the
        // presenter. It also records a page event on each completed input.
        picCodeDialog.setOnInputComplete((picCode, picKey) -> {
            presenter.verifyCode(picCode, picKey);
            Map<String, String> pageEventValues = new HashMap<>();
            pageEventValues.put("填写了忘记密码手机号", "");
            onPageEvent("found_pwd_event", pageEventValues);
        });
        picCodeDialog.show(getSupportFragmentManager(), "forgetPwd");

    }

    /**
     * 保存
     */
    @OnClick(R.id.btnSave)
    void resetPassword() {
        // Takes no arguments; the presenter can read the fields through getPhone, getPwd and
        // getCode.
        presenter.resetPassword();
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initView created the timer.
        if(countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        super.onDestroy();
    }
}
