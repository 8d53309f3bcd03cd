/*
 * Contract between the order list screen and its paging presenter. The presenter fetches pages,
 * and the view shows each page it receives.
 */
package com.torsaro.media.ui.order.orderlist;

import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import java.util.List;

public interface OrderListContract {
    interface View extends BaseView{

        /**
         * When isFresh is true the page replaces the current rows; when it is false the page is
         * appended after them.
         */
        void showOrderList(List<RspGetOrderPage.ListBean> list, boolean isFresh);

        void refreshList();
    }

    interface Presenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();
    }
}
