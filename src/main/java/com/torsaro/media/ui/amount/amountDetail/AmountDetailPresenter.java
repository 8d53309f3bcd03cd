/*
 * Loads brokerage history page by page through AccountService and passes each result to the view.
 * pageIndex is the next page to request: it starts at 1, advances only after a successful
 * response, and onRefresh resets it to 1. As a result, a failed request retries the same page on
 * the next gesture.
 */
package com.torsaro.media.ui.amount.amountDetail;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageHistory;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

public class AmountDetailPresenter implements AmountDetailContract.Presenter {

    private AmountDetailContract.View view;
    private int pageIndex = 1;
    /**
     * Fixed at 10 rows per request; the view treats an empty page, not a short one, as the end of
     * the data.
     */
    private int pageSize = 10;
    private AccountService accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);

    public AmountDetailPresenter(AmountDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        getBrokerageHistory();
    }

    @Override
    public void getBrokerageHistory() {
        accountService.getBrokerageHistory(pageIndex, pageSize)
                .subscribe(new CommonObserver<CodeMsg<RspBrokerageHistory>>() {
                    @Override
                    public void onSuccess(CodeMsg<RspBrokerageHistory> response) {
                        view.getBrokerageHistorySuccess(response.getData());
                        // Incremented after the view is updated, so successive load-more calls
                        // request pages 1, 2, 3 and so on.
                        pageIndex++;
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.getBrokerageHistoryFailed();
                    }

                });
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes a refresh fetch page 1 even after several load-more
        // pages.
        pageIndex = 1;
        getBrokerageHistory();
    }

    @Override
    public void onLoadMore() {
        getBrokerageHistory();
    }
}
