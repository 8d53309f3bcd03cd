/*
 * Fetches coupon data through a CouponService built from the base Retrofit instance and passes
 * each successful response's data to the view. The constructor registers the presenter with the
 * view through setPresenter, so the view can start requests. Only the success path is overridden
 * here; other outcomes are handled by CommonObserver.
 */
package com.torsaro.media.ui.coupon;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.coupon.CouponService;
import com.torsaro.media.network.http.api.coupon.dto.RspUnusedCoupon;
import com.torsaro.media.network.http.api.coupon.dto.RspUserCoupon;
import com.torsaro.media.network.http.util.CommonObserver;
import com.torsaro.media.network.http.util.RetrofitUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class CouponPresenter implements CouponContract.Presenter {

    private CouponService couponService;
    private CouponContract.View view;

    public CouponPresenter(CouponContract.View view) {
        this.couponService = RetrofitUtil.getBaseRetrofit().create(CouponService.class);
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void getUserCoupon() {
        couponService.getUserCoupon().subscribe(new CommonObserver<CodeMsg<RspUserCoupon>>() {
            @Override
            public void onSuccess(CodeMsg<RspUserCoupon> entry) {
                view.getUserCouponSuccess(entry.getData());
            }
        });
    }

    @Override
    public void getUnusedCoupon(BigDecimal amount) {
        // The amount is sent as a single "amount" entry in the parameter map.
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        couponService.getUnusedCoupon(params).subscribe(new CommonObserver<CodeMsg<RspUnusedCoupon>>() {
            @Override
            public void onSuccess(CodeMsg<RspUnusedCoupon> entry) {
                view.getUnusedCouponSuccess(entry.getData());
            }
        });
    }

}
