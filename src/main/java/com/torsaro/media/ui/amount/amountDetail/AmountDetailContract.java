/*
 * Pairs the presenter and view roles of the brokerage history screen. The view forwards refresh
 * and load-more gestures to the presenter, and the presenter answers each request with one success
 * or one failure callback.
 */
package com.torsaro.media.ui.amount.amountDetail;

import com.torsaro.media.network.http.api.account.dto.RspBrokerageHistory;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface AmountDetailContract {

    interface Presenter extends BasePresenter {

        /**
         * @describe 获取佣金历史
         */
        void getBrokerageHistory();

        /**
         * @describe 刷新的动作
         */
        void onRefresh();
        /**
         * @describe 加载更多的动作
         */
        void onLoadMore();
    }

    interface View extends BaseView<Presenter> {

        /**
         * Receives one page of history; the implementing view decides from its own refresh state
         * whether to replace the list or append to it.
         */
        void getBrokerageHistorySuccess(RspBrokerageHistory data);

        /**
         * Ends a refresh or load-more whose request failed.
         */
        void getBrokerageHistoryFailed();
    }
}
