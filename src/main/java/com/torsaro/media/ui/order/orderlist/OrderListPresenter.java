/*
 * Loads the order list one page at a time for the fragment, using the order service created in the
 * constructor. A status of -1 uses the all-orders request; any other status is sent as a string
 * filter in an order query. pageIndex is the next page to request. onRefresh resets it to 1, each
 * successful response advances it by one, and whether it was 1 tells the view to replace its rows
 * rather than append. Failures still call showOrderList with an empty list, so the view stops its
 * spinners either way.
 */
package com.torsaro.media.ui.order.orderlist;

import android.util.Log;

import com.leon.android.common.net.UrlServerManager;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.order.OrderService;
import com.torsaro.media.network.http.api.order.dto.ReqGetOrderAllPage;
import com.torsaro.media.network.http.api.order.dto.ReqOrderQuery;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import java.util.Collections;

public class OrderListPresenter implements OrderListContract.Presenter {

    private OrderService orderService;
    private OrderListContract.View view;
    private int status; //列表状态
    /**
     * Example: a refresh loads page 1 and pageIndex becomes 2, so the next onLoadMore asks for
     * page 2 and passes isFresh false.
     */
    private int pageIndex = 1;

    public OrderListPresenter(OrderListContract.View view, int status) {
        this.view = view;
        this.status = status;
        orderService = RetrofitUtil.getRetrofit(UrlServerManager.INSTANCE.getDsp()).create(OrderService.class);
    }

    @Override
    public void start() {
        getOrderPage();
    }

    // 获取订单列表信息
    private void getOrderPage() {
        if (status == -1) {
            ReqGetOrderAllPage reqGetOrderAllPage = new ReqGetOrderAllPage();
            reqGetOrderAllPage.setPageIndex(pageIndex);
            orderService.getOrderAllPage(reqGetOrderAllPage).subscribe(new CommonObserver<CodeMsg<RspGetOrderPage>>(-1) {
                @Override
                public void onSuccess(CodeMsg<RspGetOrderPage> data) {
                    // isFresh is computed before pageIndex++, so the first page replaces the list.
                    view.showOrderList(data.getData().getList(), pageIndex == 1);
                    pageIndex++;
                    Log.i("okhttp", "getOrderPage: " + data.getData());
                }

                @Override
                public void onFailed(String errMsg) {
                    // This branch shows the error text itself; the status branch below leaves
                    // failure handling to CommonObserver's onFailed.
                    CustomToast.error(errMsg);
                    // pageIndex is not advanced on failure, so the next load-more asks for the
                    // same page again.
                    view.showOrderList(Collections.emptyList(), pageIndex == 1);
                }
            });
        } else {
            ReqOrderQuery reqOrderQuery = new ReqOrderQuery();
            reqOrderQuery.setOrderStatus(String.valueOf(status));
            reqOrderQuery.setPageIndex(pageIndex);
            orderService.getOrderPage(reqOrderQuery).subscribe(new CommonObserver<CodeMsg<RspGetOrderPage>>() {
                @Override
                public void onSuccess(CodeMsg<RspGetOrderPage> data) {
                    view.showOrderList(data.getData().getList(), pageIndex == 1);
                    pageIndex++;
                }

                @Override
                public void onFailed(String errMsg) {
                    super.onFailed(errMsg);
                    view.showOrderList(Collections.emptyList(), pageIndex == 1);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // The reset comes before the request, so page 1 is fetched and the reply is treated as
        // fresh.
        pageIndex = 1;
        getOrderPage();
    }

    @Override
    public void onLoadMore() {
        getOrderPage();
    }
}
