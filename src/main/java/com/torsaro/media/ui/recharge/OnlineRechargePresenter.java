/*
 * Presenter for the online recharge screen that calls AccountService, created from the base
 * Retrofit instance. getOrderString sends the view's amount, passes the order string to the view
 * on the main thread and reports the request result through rechargeResult. checkAlipaySyn sends
 * the trade numbers for checking and, on success, hands the trade number and amount back to the
 * view.
 */
package com.torsaro.media.ui.recharge;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.account.dto.ReqCheckAlipaySyn;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class OnlineRechargePresenter implements OnlineRechargeContract.Presenter{

    private OnlineRechargeContract.View view;
    private AccountService accountService;

    public OnlineRechargePresenter(OnlineRechargeContract.View view) {
        this.view = view;
        this.accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);

    }

    @Override
    public void start() {

    }

    @Override
    public void getOrderString() {
        // The amount is multiplied by 1000 and truncated to a long, e.g. 300 becomes 300000 and
        // 12.3456 becomes 12345; the request runs on a new thread, and its result is observed on
        // the main thread.
        accountService.getOrderString((long) (view.getAmount() * 1000))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(codeMsg -> {
            // Code 0 passes the data string on to start payment; any other code, or an error, only
            // reports false.
            if (codeMsg.getCode() == 0) {
                view.getOrderStringSuccess(codeMsg.getData());
                view.rechargeResult(true);
            } else {
                view.rechargeResult(false);
            }
        }, throwable -> {
            view.rechargeResult(false);
        });
    }

    @Override
    public void checkAlipaySyn(String tradeNO, String out_trade_no, BigDecimal bcAmount) {
        ReqCheckAlipaySyn reqCheckAlipaySyn = new ReqCheckAlipaySyn();
        reqCheckAlipaySyn.setTrade_no(tradeNO);
        reqCheckAlipaySyn.setOut_trade_no(out_trade_no);
        // No subscribeOn or observeOn is set here, unlike getOrderString; bcAmount is not part of
        // the request and only goes back to the view along with the trade number.
        accountService.checkAlipaySyn(reqCheckAlipaySyn).subscribe(new CommonObserver<CodeMsg<Object>>() {
            @Override
            public void onSuccess(CodeMsg<Object> t) {
                view.checkAlipaySynSuccess(tradeNO, bcAmount);
            }
        });
    }
}
