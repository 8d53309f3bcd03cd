/*
 * Pairs the partner sum screen with its presenter: the presenter loads pages and reports each
 * result or failure to the view.
 */
package com.torsaro.media.ui.amount.partnerSum;

import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

public interface PartnerSumContract {
    interface View extends BaseView<Presenter>{
        /**
         * Gets one loaded page plus the header percent, whether it came from a refresh or a
         * load-more.
         */
        void getAccountHistoryFromDataSuccess(RspAccountHistoryFromData getAccountHistoryFromData);

        /**
         * Ends a refresh or load-more whose request failed.
         */
        void getAccountHistoryFromDataFailed();
    }
    interface Presenter extends BasePresenter{
        void getAccountHistoryFromData();
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多数据
         */
        void onLoadMore();
    }

}
