/*
 * Fetches account figures for the amount screen through a Retrofit AccountService and hands the
 * data from each successful reply to the view. start fires the balance and partner-sum requests.
 * getSimpleBrokerageInfo is called per tab with a timeType and passes that same timeType back, so
 * the view can route the result. Each observer overrides only onSuccess.
 */
package com.torsaro.media.ui.amount;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageAndActivityInfo;
import com.torsaro.media.network.http.api.account.dto.RspSimpleBrokerageInfo;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

public class AmountPresenter implements AmountContract.Presenter {
    /**
     * Set once in the constructor; every callback goes to this view.
     */
    private AmountContract.View view;

    private AccountService accountService;

    public AmountPresenter(AmountContract.View view) {
        this.view = view;

        // The service is created once and reused by all three requests.
        accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);
    }

    @Override
    public void start() {
        // 账户总余额
        getBrokerageAndActivityInfo();
        getAccountHistoryFromData();
    }

    @Override
    public void getBrokerageAndActivityInfo() {
        accountService.getBrokerageAndActivityInfo().subscribe(new CommonObserver<CodeMsg<RspBrokerageAndActivityInfo>>() {

            @Override
            public void onSuccess(CodeMsg<RspBrokerageAndActivityInfo> codeMsg) {
                view.getBrokerageAndActivityInfoSuccess(codeMsg.getData());
            }

        });
    }

    @Override
    public void getSimpleBrokerageInfo(int timeType) {
        accountService.getSimpleBrokerageInfo(timeType).subscribe(new CommonObserver<CodeMsg<RspSimpleBrokerageInfo>>() {

            @Override
            public void onSuccess(CodeMsg<RspSimpleBrokerageInfo> codeMsg) {
                // timeType is captured from the call, so replies for different tabs stay tagged
                // correctly even if they return out of order.
                view.getSimpleBrokerageInfoSuccess(timeType, codeMsg.getData());
            }

        });
    }

    @Override
    public void getAccountHistoryFromData() {
        accountService.getAccountHistoryFromData(1, 1).subscribe(new CommonObserver<CodeMsg<RspAccountHistoryFromData>>() {

            @Override
            public void onSuccess(CodeMsg<RspAccountHistoryFromData> codeMsg) {
                // Only the partner sum from the history reply reaches the view.
                view.getAccountHistoryFromDataSuccess(codeMsg.getData().getPartnerSum());
            }

        });
    }
}
