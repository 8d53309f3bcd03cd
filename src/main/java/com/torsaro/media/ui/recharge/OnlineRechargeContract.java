/*
 * Pairs the online recharge screen with its presenter: the presenter reads the amount from the
 * view and reports back an order string, a verified trade or a true/false request result.
 */
package com.torsaro.media.ui.recharge;

import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import java.math.BigDecimal;

public interface OnlineRechargeContract {
    interface View extends BaseView<Presenter> {

        void getOrderStringSuccess(String data);

        double getAmount();

        void checkAlipaySynSuccess(String tradeNo, BigDecimal amount);

        void rechargeResult(boolean b);
    }

    interface Presenter extends BasePresenter {

        void getOrderString();

        void checkAlipaySyn(String tradeNOTemp, String out_trade_noTemp, BigDecimal bcAmount);
    }
}
