/*
 * Declares Retrofit endpoints for orders: paged order and order-content queries, neighbourhood
 * detail and play schedules, ratings, and payment. The paged queries post their request object as
 * the JSON body. The detail, schedule and rating lookups pass ids and dates as query parameters.
 * Every response is wrapped in CodeMsg.
 */
package com.torsaro.media.network.http.api.order;

import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.order.dto.ReqGetOrderAllPage;
import com.torsaro.media.network.http.api.order.dto.ReqGetOrderContentAllPage;
import com.torsaro.media.network.http.api.order.dto.ReqGetOrderContentPage;
import com.torsaro.media.network.http.api.order.dto.ReqOrderQuery;
import com.torsaro.media.network.http.api.order.dto.ReqOrderRate;
import com.torsaro.media.network.http.api.order.dto.ReqPay;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderContentPage;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderNbhdInfo;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage;
import com.torsaro.media.network.http.api.order.dto.RspGetOrderRate;
import com.torsaro.media.network.http.api.order.dto.RspOrderDevicePlayInfo;
import com.torsaro.media.network.http.api.order.dto.RspOrderPlayNbhdInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getOrderPage and getOrderAllPage share one path and differ only in their request type, and
 * getOrderContentPage and getOrderContentAllPage do the same, so the server sees whatever JSON
 * each request object serializes to. getOrderContentUseCanSelect is a POST with no body. pay's
 * path begins with a slash, so it resolves from the server root rather than the base URL's path:
 * pay(7, r) sends PUT /dsp/app/order/v2/order/7/receipt. The int query parameters are primitives
 * and are always sent, while a null targetDate is omitted. screenType uses the ScreenType codes: 0
 * for portrait and 1 for landscape.
 */
public interface OrderService {

    /**
     * 场景 查询多种状态的订单列表(返回数据)
     * 请求方式 POST
     */
    @POST("app/order/v2/getOrderPage")
    Observable<CodeMsg<RspGetOrderPage>> getOrderPage(@Body ReqOrderQuery req);

    /**
     * 获取全部订单
     */
    @POST("app/order/v2/getOrderPage")
    Observable<CodeMsg<RspGetOrderPage>> getOrderAllPage(@Body ReqGetOrderAllPage req);

    /**
     * 场景 查询多种状态的订单条目列表(返回数据)
     * 请求方式 POST
     */
    @POST("app/order/v2/getOrderContentPage")
    Observable<CodeMsg<RspGetOrderContentPage>> getOrderContentPage(@Body ReqGetOrderContentPage req);

    /**
     * 查询用户订单所有条目状态
     */
    @POST("app/order/v2/getOrderContentPage")
    Observable<CodeMsg<RspGetOrderContentPage>> getOrderContentAllPage(@Body ReqGetOrderContentAllPage req);

    /**
     * 场景 查询体验状态订单条目(返回数据)
     * 请求方式 POST
     */
    @POST("app/order/v2/getOrderContentUseCanSelect")
    Observable<CodeMsg<OrderContentUsePage>> getOrderContentUseCanSelect();

    /**
     * 场景 查询订单某小区详细信息(返回数据)
     * 请求方式 GET
     *
     * @param nbhdGuid   小区id
     * @param orderGuid  订单id
     * @param screenType 屏幕样式(0-竖屏，1-横屏）
     */
    @GET("app/order/v2/getOrderNbhdInfo")
    Observable<CodeMsg<List<RspGetOrderNbhdInfo>>> getOrderNbhdInfo(@Query("nbhdGuid") int nbhdGuid,
                                                                    @Query("orderGuid") int orderGuid,
                                                                    @Query("screenType") int screenType);

    /**
     * 订单某小区排期表
     */
    @GET("app/order/v2/getOrderNbhdPlayInfo")
    Observable<CodeMsg<List<RspOrderDevicePlayInfo>>> getOrderNbhdPlayInfo(@Query("nbhdGuid") int nbhdGuid,
                                                                           @Query("orderGuid") int orderGuid,
                                                                           @Query("targetDate") String targetDate,
                                                                           @Query("screenType") int screenType);

    /**
     * 场景 查询订单排期表(返回数据)
     * 请求方式 GET
     */
    @GET("app/order/v2/getOrderPlayInfo")
    Observable<CodeMsg<RspOrderPlayNbhdInfo>> getOrderPlayInfo(@Query("orderGuid") int orderGuid,
                                                               @Query("targetDate") String targetDate,
                                                               @Query("showType") int showType);

    /**
     * 订单评价
     */
    @POST("app/orderaccess/v2/orderRate")
    Observable<CodeMsg<Object>> orderRate(@Body ReqOrderRate request);

    /**
     * 获取评价
     */
    @GET("app/orderaccess/v2/getOrderRate")
    Observable<CodeMsg<RspGetOrderRate>> getOrderRate(@Query("orderGuid") int orderGuid);

    /**
     * 订单支付
     */
    @PUT("/dsp/app/order/v2/order/{orderId}/receipt")
    Observable<CodeMsg<Object>> pay(@Path("orderId") int orderId, @Body ReqPay reqPay);
}
