/*
 * Fetches account history one page at a time through the account service and hands each result to
 * the view. pageIndex is the next page to ask for: a refresh resets it to one, a load-more keeps
 * it, and only a successful answer moves it on.
 */
package com.torsaro.media.ui.amount.partnerSum;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

public class PartnerSumPresenter implements PartnerSumContract.Presenter {
    private AccountService accountService;
    private PartnerSumContract.View view;
    private int pageIndex = 1;
    private static final int pageSize = 20;
    public PartnerSumPresenter(PartnerSumContract.View view){
        this.accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);
        this.view = view;
    }

    @Override
    public void start() {

        getAccountHistoryFromData();
    }

    @Override
    public void getAccountHistoryFromData() {
        accountService.getAccountHistoryFromData(pageIndex,pageSize).subscribe(new CommonObserver<CodeMsg<RspAccountHistoryFromData>>() {
            @Override
            public void onSuccess(CodeMsg<RspAccountHistoryFromData> result) {
                view.getAccountHistoryFromDataSuccess(result.getData());
                // Raised only on success, so after a failure the same page is asked for again.
                pageIndex++;
            }

            @Override
            public void onFailed(String msg) {
                view.getAccountHistoryFromDataFailed();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starting over from the first page; the view clears its old items when this result
        // arrives.
        pageIndex = 1;
        getAccountHistoryFromData();
    }

    @Override
    public void onLoadMore() {
        getAccountHistoryFromData();
    }


}
