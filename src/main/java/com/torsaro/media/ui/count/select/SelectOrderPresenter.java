/*
 * Fetches pages of orders for the selection screen and hands them to the activity. start creates a
 * fresh query request and loads it, replacing the list. loadMore reuses that same request object,
 * advances its page index and appends the result, so start must have run before loadMore to create
 * the request.
 */
package com.torsaro.media.ui.count.select;

import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.app.BaseLoadMoreObserver;
import com.torsaro.media.app.BaseObserver;
import com.torsaro.media.app.HttpUtil;
import com.torsaro.media.ui.putin.AndroidThreadTransformer;
import com.torsaro.media.ui.putin.BaseSingleResponse;

public class SelectOrderPresenter {
    private SelectOrderActivity selectOrderActivity;
    private OCUseQueryRequest request;

    public SelectOrderPresenter(SelectOrderActivity activity) {
        this.selectOrderActivity = activity;
    }

    public void start() {
        // A new request is built on each start, so a refresh does not continue from the page that
        // loadMore reached.
        request = new OCUseQueryRequest();
        HttpUtil.getDspService().getOrderContentUsePage(request).compose(new AndroidThreadTransformer<>())
                .subscribe(new BaseObserver<BaseSingleResponse<PageListResponse<OrderContentUsePage>>>(selectOrderActivity) {
                    @Override
                    protected void onSuccess(BaseSingleResponse<PageListResponse<OrderContentUsePage>> response) {
                        // The whole list is replaced with the returned page.
                        selectOrderActivity.renderData(response.getData().getList());
                    }
                });
    }

    public void loadMore() {
        // The page index is advanced before the call and is rolled back here if the call
        // fails.
        final OCUseQueryRequest pageRequest = request;
        pageRequest.setPageIndex(pageRequest.getPageIndex() + 1);
        HttpUtil.getDspService().getOrderContentUsePage(pageRequest).compose(new AndroidThreadTransformer<>())
                .doOnError(e -> pageRequest.setPageIndex(pageRequest.getPageIndex() - 1))
                .subscribe(new BaseLoadMoreObserver<BaseSingleResponse<PageListResponse<OrderContentUsePage>>>(selectOrderActivity) {
                    @Override
                    protected void onReceivedMoreData(BaseSingleResponse<PageListResponse<OrderContentUsePage>> response) {
                        // Appends to the list the activity already shows.
                        selectOrderActivity.renderMoreData(response.getData().getList());
                    }
                });
    }
}
