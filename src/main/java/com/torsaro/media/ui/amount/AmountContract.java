/*
 * Pairs the amount screen's view and presenter: each Presenter request has a matching View
 * callback that receives its successful result. getSimpleBrokerageInfo's timeType comes back with
 * the reply, so the view can tell which period the data belongs to.
 */
package com.torsaro.media.ui.amount;

import com.torsaro.media.network.http.api.account.dto.RspBrokerageAndActivityInfo;
import com.torsaro.media.network.http.api.account.dto.RspSimpleBrokerageInfo;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface AmountContract {
    interface View extends BaseView<Presenter> {
        void getBrokerageAndActivityInfoSuccess(RspBrokerageAndActivityInfo rspBrokerageAndActivityInfo);

        void getSimpleBrokerageInfoSuccess(int timeType, RspSimpleBrokerageInfo rspSimpleBrokerageInfo);

        void getAccountHistoryFromDataSuccess(long partnerSum);
    }

    interface Presenter extends BasePresenter {
        void getBrokerageAndActivityInfo();

        void getSimpleBrokerageInfo(int timeType);

        void getAccountHistoryFromData();
    }
}
