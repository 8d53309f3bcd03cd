package com.torsaro.media.ui.order.orderdetail.pay;

import android.content.Intent;

import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface PayContract {

    /**
     * Keyboard positions: 0–8 are digits 1–9, 10 is digit 0, 11 deletes, and 9 does nothing.
     */
    interface Presenter extends BasePresenter {

        /**
         * 监听键盘点击
         * @param position 点击的位置
         */
        void clickKeyboard(int position);

        /**
         * Must be called before start(), which compares the balance with the amount read here.
         */
        void setIntent(Intent intent);
    }

    /**
     * showPwdView receives counts from 0 to 6.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 更新输入密码的密码框，用于展示当前已输入的密码
         * @param count 已输入的密码数量
         */
        void showPwdView(int count);

        /**
         * 显示账户余额
         * @param balance 余额
         */
        void showBalance(String balance);

        /**
         * 显示订单金额
         * @param amount 金额
         */
        void showOrderAmount(String amount);

        /**
         * 支付成功
         * @param amount 金额
         * @param company 公司名称
         */
        void paySuccess(String amount, String company);

        /**
         * 支付失败
         * @param errCode 错误码
         * @param msg 错误信息
         */
        void payFailed(int errCode, String msg);

        /**
         * 提示金额不足，需要去充值
         */
        void showNeedRechargeDialog();

        /**
         * 提示未设置支付密码
         */
        void showNeedSetPayPasswordDialog();
    }

}
