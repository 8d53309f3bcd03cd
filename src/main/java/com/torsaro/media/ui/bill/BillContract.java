/*
 * MVP contract for the bill screen: the presenter queries account history by type, and the view
 * receives each result with its type.
 */
package com.torsaro.media.ui.bill;

import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface BillContract {
    interface Presenter extends BasePresenter {
        void queryAccountHistory(int type);
    }

    interface View extends BaseView<Presenter>{
         void queryAccountHistorySuccess(int type, RspAccountHistory rspAccountQueryHistory);
    }
}
