/*
 * Holds the chosen rate and the order id for the rating screen and talks to the order service.
 * setIntent reads the order id from the intent's guid extra. start creates the service and loads
 * any existing rate and review into the view. clickRate records taps, and submitReviews sends the
 * rate, review and order id together. The service field is assigned only in start, so start must
 * run before submitReviews.
 */
package com.torsaro.media.ui.order.orderrating;

import android.content.Intent;
import android.text.TextUtils;

import com.leon.android.common.net.UrlServerManager;
import com.leon.android.common.utils.CustomToast;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.order.OrderService;
import com.torsaro.media.network.http.api.order.dto.ReqOrderRate;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderRate;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

public class OrderRatingPresenter implements OrderRatingContract.Presenter {
    /**
     * 0 means no rate has been chosen, and submitReviews will not send while it is 0.
     */
    private int rate = 0;
    /**
     * Stays 0 when the intent has no guid extra.
     */
    private int orderGuid;
    private OrderRatingContract.View view;
    private OrderService orderService;
    public OrderRatingPresenter(OrderRatingContract.View view) {
        this.view = view;
    }

    @Override
    public void clickRate(int rate) {
        this.rate = rate;
    }

    @Override
    public void submitReviews(String reviews) {
        if (rate == 0) {
            CustomToast.showToast("请您打分后再提交",2);
            return;
        }
        ReqOrderRate reqOrderRate = new ReqOrderRate();
        reqOrderRate.setAppraisal(reviews);
        reqOrderRate.setOrderGuid(orderGuid);
        // The rate is sent as a string, e.g. 4 becomes "4".
        reqOrderRate.setRate(String.valueOf(rate));
        orderService.orderRate(reqOrderRate).subscribe(new CommonObserver<CodeMsg<Object>>() {
            @Override
            public void onSuccess(CodeMsg<Object> data) {
                CustomToast.showToast("提交成功",0);
                // Only the success path is overridden here; failures fall to CommonObserver's own
                // handling.
                view.submitSuccess();
            }
        });
    }

    @Override
    public void setIntent(Intent intent) {
        orderGuid = intent.getIntExtra("guid",0);
    }

    @Override
    public void start() {
        // The service is created again on each start, and the activity calls start on every
        // resume.
        orderService = RetrofitUtil.getRetrofit(UrlServerManager.INSTANCE.getDsp()).create(OrderService.class);
        orderService.getOrderRate(orderGuid).subscribe(new CommonObserver<CodeMsg<RspGetOrderRate>>() {
            @Override
            public void onSuccess(CodeMsg<RspGetOrderRate> data) {
                RspGetOrderRate rspGetOrderRate = data.getData();
                if (rspGetOrderRate != null) {
                    if (!TextUtils.isEmpty(rspGetOrderRate.getRate())) {
                        int rate = Integer.parseInt(rspGetOrderRate.getRate());
                        // Values outside 1–5 are ignored and leave the current rate and stars as
                        // they were; e.g. "0" or "7" draws nothing.
                        if (rate > 0 && rate < 6) {
                            // Storing the loaded rate means a submit made without a new tap still
                            // sends it.
                            OrderRatingPresenter.this.rate = rate;
                            view.showRate(OrderRatingPresenter.this.rate);
                        }
                    }
                    if (!TextUtils.isEmpty(rspGetOrderRate.getAppraisal())) {
                        view.showReviews(rspGetOrderRate.getAppraisal());
                    }
                }
            }
        });
    }
}
