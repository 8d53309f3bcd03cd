/*
 * Pairs the coupon screen's view and presenter. The presenter starts two coupon requests, one of
 * them for a given order amount, and the view receives each result through a matching success
 * callback.
 */
package com.torsaro.media.ui.coupon;

import com.torsaro.media.network.http.api.coupon.dto.RspUnusedCoupon;
import com.torsaro.media.network.http.api.coupon.dto.RspUserCoupon;
import com.torsaro.media.ui.base.BasePresenter;
import com.torsaro.media.ui.base.BaseView;

import java.math.BigDecimal;

public interface CouponContract {
    interface View extends BaseView<Presenter> {
        void getUserCouponSuccess(RspUserCoupon data);
        void getUnusedCouponSuccess(RspUnusedCoupon data);
    }

    interface Presenter extends BasePresenter {
        void getUserCoupon();
        void getUnusedCoupon(BigDecimal amount);
    }
}
