/*
 * Drives the pay screen: it fetches and sums the user's balance, turns keyboard positions into
 * password digits, and sends the payment when the sixth digit is entered. setIntent must run
 * before start, because the balance check compares against the amount that setIntent stores.
 * Digits collect in pwdList, and isLastPwdCountFull records whether the list was already full
 * after the previous tap, so one full entry starts one request. Paying first fetches a key through
 * the CC component "user", encrypts the joined digits with it, then posts them to OrderService
 * along with the order guid.
 */
package com.torsaro.media.ui.order.orderdetail.pay;

import android.content.Intent;
import android.util.Log;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.leon.android.common.data.model.dto.AccountBalance;
import com.leon.android.common.utils.CustomToast;
import com.leon.android.common.utils.NumUtils;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.order.OrderService;
import com.torsaro.media.network.http.api.order.dto.ReqPay;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;
import com.torsaro.media.ui.setting.EncryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 支付功能的控制器
 */
public class PayPresenter implements PayContract.Presenter {

    private final String TAG = "PayPresenter";

    private PayContract.View view;
    private AccountService accountService;
    /**
     * Holds at most six digits from 0 to 9 in entry order; addPwd refuses a seventh.
     */
    private List<Integer> pwdList = new ArrayList<>();  // 当前输入的密码
    private String amount;  // 订单金额
    private int guid;   // 订单guid
    private String clienteleName;
    private boolean isLastPwdCountFull = false;

    public PayPresenter(PayContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The account service is built once per presenter, while the order service is built for
        // each pay request.
        accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);
    }

    @Override
    public void start() {
        getAccountBalance();
    }

    /**
     * 获取用户账户余额
     */
    private void getAccountBalance() {
        accountService.accounts(LocalUserDataSource.getUserInfo().getId())
                .subscribe(new CommonObserver<CodeMsg<List<AccountBalance>>>() {
                    @Override
                    public void onSuccess(CodeMsg<List<AccountBalance>> codeMsg) {
                        // Only account types 1 and 2 count, and each raw balance is divided by
                        // 1000, so raw values 5000 and 2500 give 7.5, shown as "¥" followed by the
                        // value formatted to two decimals.
                        double balance = 0d;
                        // 累加账户类型为1和2的余额
                        if (ObjectUtils.isNotEmpty(codeMsg.getData()))
                            for (int i = 0; i < codeMsg.getData().size(); i++) {
                                int accountType = codeMsg.getData().get(i).getAccountType();
                                if (accountType == 1 || accountType == 2)
                                    balance = balance + codeMsg.getData().get(i).getBalance().longValue() / 1000d;
                            }
                        // After the balance is shown, a balance below the order amount opens the
                        // recharge prompt, whose button closes the screen; for balance 7.5 and
                        // amount "10" the prompt appears.
                        view.showBalance("¥" + NumUtils.INSTANCE.formatNumber(balance, 2));
                        // 余额不足时提示充值
                        if (balance < Double.valueOf(amount))
                            view.showNeedRechargeDialog();
                    }
                });
    }

    /**
     * 监听输入密码的虚拟键盘
     * @param position 点击虚拟键盘的位置
     */
    @Override
    public void clickKeyboard(int position) {
        Log.i(TAG, "clickKeyboard position: " + position + ", pwdList size: " + pwdList.size());
        // Positions 0 to 8 add digits 1 to 9, position 10 adds 0, position 11 deletes the last
        // digit, and position 9 or any out-of-range position does nothing; for example, position 4
        // adds 5.
        switch (position) {
            // 删除
            case 11:
                subPwd();
                view.showPwdView(pwdList.size());
                break;

            // 位置9不处理
            case 9:
                break;

            // 默认是点击数字时
            default:
                if (position < 0 || position >= 11)
                    break;
                addPwd(position);
                view.showPwdView(pwdList.size());
                break;
        }
        // 点击后的密码数量
        Log.i(TAG, "clickKeyboard after click pwdList size: " + pwdList.size());

        // A request starts only on the tap that brings the list to six. Further digit taps while
        // the list is full are refused by addPwd and send nothing, because the flag is already
        // set. Deleting one digit clears the flag, so retyping it sends a new request.
        if (pwdList.size() == 6 && !isLastPwdCountFull)
            pwdFullAndRequestPay();

        if (pwdList.size() == 6)
            isLastPwdCountFull = true;
        else
            isLastPwdCountFull = false;
    }

    @Override
    public void setIntent(Intent intent) {
        amount = intent.getStringExtra("amount");
        // This name is what paySuccess shows as the company.
        clienteleName = "示例企业";
        view.showOrderAmount(amount);
        // A missing guid extra gives 0, which pwdFullAndRequestPay treats as an invalid order.
        guid = intent.getIntExtra("guid", 0);
    }

    /**
     * 清除密码，点击删除
     */
    private void subPwd() {
        if (pwdList.size() != 0)
            pwdList.remove(pwdList.size() - 1);
    }

    /**
     * 添加密码
     * @param position 点击的位置
     */
    private void addPwd(int position) {
        if (pwdList.size() > 5)
            return;
        // 位置10是数字0，其余位置对应数字 position + 1
        if (position == 10)
            pwdList.add(0);
        else
            pwdList.add(position + 1);
    }

    /**
     * 输入密码达到6个，请求后台支付订单
     */
    private void pwdFullAndRequestPay() {
        // For guid 0, a toast is shown and no request is made; the six digits stay entered.
        if (guid == 0) {
            CustomToast.showToast("订单异常", 2);
            return;
        }

        // Digits are joined in entry order, so [1, 2, 3, 4, 5, 0] becomes "123450".
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < pwdList.size(); i++)
            password.append(pwdList.get(i));

        final String finalPwd = password.toString();

        // The key lookup is asynchronous, and its result is delivered on the main thread.
        CC.obtainBuilder("user")
                .setActionName("user_get_rsa")
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            final String key =  (String)result.getDataItem("key");
                            // The digits are sent only after EncryptUtils.getRsaString encrypts
                            // them with the key returned under "key".
                            ReqPay reqPay = new ReqPay(EncryptUtils.getRsaString(key, finalPwd));
                            RetrofitUtil.getBaseRetrofit().create(OrderService.class).pay(guid, reqPay)
                                    .subscribe(new CommonObserver<CodeMsg<Object>>() {
                                        @Override
                                        public void onSuccess(CodeMsg<Object> data) {
                                            // Only code 0 counts as paid; a null body shows only
                                            // an error toast, and any other code opens the failure
                                            // dialog with the server's code and message.
                                            if (data != null && data.getCode() == 0) {
                                                view.paySuccess(amount, clienteleName);
                                                Log.i(TAG, "pwdFullAndRequestPay: 支付成功");
                                                CustomToast.showToast("支付成功", 0);
                                            }
                                            else if (data == null) {
                                                Log.i(TAG, "pwdFullAndRequestPay: 支付失败 data is null");
                                                CustomToast.error("支付失败");
                                            }
                                            else {
                                                Log.i(TAG, "pwdFullAndRequestPay: 支付失败 code：" + data.getCode() + "msg: " + data.getMsg());
                                                view.payFailed(data.getCode(), data.getMsg());
                                            }
                                        }
                                    });

                        } else {
                            // If the key cannot be obtained, the failure dialog and an error toast
                            // both show the component's error message.
                            view.payFailed(result.getCode(), result.getErrorMessage());
                            CustomToast.error(result.getErrorMessage());
                        }
                    }
                });
    }

}
