/*
 * Declares Retrofit GET endpoints that return the user's coupons, either all of them or only those
 * the server reports as unused, each wrapped in CodeMsg.
 */
package com.torsaro.media.network.http.api.coupon;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.coupon.dto.RspUnusedCoupon;
import com.torsaro.media.network.http.api.coupon.dto.RspUserCoupon;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * getUnusedCoupon sends every map entry as a separate query parameter and converts each value to a
 * string.
 */
public interface CouponService {

    /**
     * 场景 获取全部优惠券(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/userCoupon/v2/getUserCoupon")
    Observable<CodeMsg<RspUserCoupon>> getUserCoupon();

    /**
     * 场景 获取可用优惠券(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/userCoupon/v2/getUnusedCoupon")
    Observable<CodeMsg<RspUnusedCoupon>> getUnusedCoupon(@QueryMap Map<String, Object> couponType);

}
