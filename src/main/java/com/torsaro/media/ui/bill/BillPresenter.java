/*
 * Loads account history for the bill screen and passes each result to its view. start sends two
 * independent requests, for operation types 1 and 2. Each result is tagged with the optType that
 * requested it, and the two may arrive in either order.
 */
package com.torsaro.media.ui.bill;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.AccountService;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

public class BillPresenter implements BillContract.Presenter {

    private BillContract.View view;

    private AccountService accountService = RetrofitUtil.getBaseRetrofit().create(AccountService.class);

    public BillPresenter(BillContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        queryAccountHistory(1);
        queryAccountHistory(2);
    }

    @Override
    public void queryAccountHistory(int optType) {
        // Only onSuccess is overridden here, so this class sends the view nothing when a request
        // fails.
        accountService.queryAccountHistory(optType).subscribe(new CommonObserver<CodeMsg<RspAccountHistory>>() {
            @Override
            public void onSuccess(CodeMsg<RspAccountHistory> msg) {
                view.queryAccountHistorySuccess(optType, msg.getData());
            }
        });
    }
}
