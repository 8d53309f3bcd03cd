/*
 * Declares the Retrofit endpoints for discount activities, neighborhood device-slot shortages and
 * confirmation, put-in interests, time and frequency options, order content and saving, district
 * lookups, content materials and file upload. Every method returns an RxJava Observable, so no
 * request is sent until something subscribes, and each subscription sends a new request. HttpUtil
 * binds this one interface to three base URLs, so the server that answers depends on which service
 * instance the caller picked.
 */
package com.torsaro.media.app;

import com.leon.android.common.bean.City;
import com.leon.android.common.bean.ConfirmOrderDailyReq;
import com.leon.android.common.bean.ConfirmOrderDailyResponse;
import com.leon.android.common.bean.DistrictDeviceRsp;
import com.leon.android.common.data.model.response.OrderContentUsePage;
import com.torsaro.media.ui.count.select.OCUseQueryRequest;
import com.torsaro.media.ui.count.select.PageListResponse;
import com.torsaro.media.ui.material.AddOrderContentMaterialReq;
import com.torsaro.media.ui.material.UploadResponse;
import com.torsaro.media.ui.putin.BaseListResponse;
import com.torsaro.media.ui.putin.BaseSingleResponse;
import com.torsaro.media.ui.putin.entity.DiscountActivity;
import com.torsaro.media.ui.putin.entity.OrderAdContentResponse;
import com.torsaro.media.ui.putin.entity.OrderSaveRequest;
import com.torsaro.media.ui.putin.entity.OrderSimpleInfoResponse;
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest;
import com.torsaro.media.ui.putin.entity.ShortageRequest;
import com.torsaro.media.ui.putin.entity.TimeFrequencyGroup;
import com.torsaro.media.ui.putin.entity.VipPutInterestResponse;
import com.torsaro.media.ui.putin.shortage.DaysNbhdSlotShortage;
import com.torsaro.media.ui.putin.shortage.NbhdShortageRequest;
import com.torsaro.media.ui.putin.shortage.NbhdSlotShortageRsp;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {

    /**
     * freeMark goes out as a query parameter, for example
     * common/config/v2/getDiscountActivity?freeMark=true.
     */
    @GET("common/config/v2/getDiscountActivity")
    Observable<BaseListResponse<DiscountActivity>> getDiscountActivity(@Query("freeMark") boolean freeMark);

    /**
     * The NbhdShortageRequest is written as the JSON body by the Gson converter set up in
     * HttpUtil, and the reply is read as a list of DaysNbhdSlotShortage elements.
     */
    @POST("app/deviceSlot/v2/getNbhdShortageAllDevice")
    Observable<BaseListResponse<DaysNbhdSlotShortage>> getNbhdShortageAllDevice(@Body NbhdShortageRequest request);

    /**
     * Unlike getNbhdShortageAllDevice, this takes a ShortageRequest and answers with a single
     * NbhdSlotShortageRsp, the type Navigator hands to the shortage search and result screens.
     */
    @POST("app/deviceSlot/v2/getNbhdShortageAllDeviceMap")
    Observable<BaseSingleResponse<NbhdSlotShortageRsp>> getNbhdShortageAllDeviceMap(@Body ShortageRequest request);

    @POST("app/deviceSlot/v2/getNbhdConfirmAllDevice")
    Observable<BaseListResponse<ConfirmOrderDailyResponse>> getNbhdConfirmAllDevice(@Body ConfirmOrderDailyReq request);

    /**
     * 投放兴趣点查询
     */
    @GET("app/deviceSlot/v2/getPutInterest")
    Observable<BaseSingleResponse<VipPutInterestResponse>> getPutInterest();

    /**
     * 获取检索选择的时段和频次
     */
    @POST("app/deviceSlot/v2/getTimeFrequencyList")
    Observable<BaseListResponse<TimeFrequencyGroup>> getTimeFrequencyList();

    @GET("app/order/v2/getOrderContent")
    Observable<BaseSingleResponse<OrderAdContentResponse>> getOrderContent(@Query("orderGuid") String orderGuid);

    @POST("app/order/v2/saveOrderDevice")
    Observable<BaseSingleResponse<OrderSimpleInfoResponse>> saveOrderDevice(@Body OrderSaveRequest request);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative paths above; levelNum is sent as decimal text.
     */
    @GET("/config/api/v3/region/district-list")
    Observable<BaseListResponse<City>> queryTownTree(@Query("deviceCode") String deviceCode, @Query("putStatusCode") String putStatusCode, @Query("levelNum") int levelNum);

    @POST("app/deviceSlot/v2/getDistrictDevice")
    Observable<BaseSingleResponse<DistrictDeviceRsp>> getDistrictDevice(@Body SearchDeviceRequest request);

    @POST("app/content/v2/addContentMaterial")
    Observable<BaseSingleResponse> addContentMaterial(@Body AddOrderContentMaterialReq req);

    @Multipart
    @POST("upload")
    Observable<UploadResponse> uploadMaterial(@Part("appCode") RequestBody appCode,
                                              @Part("duration") RequestBody duration,
                                              @Part("subtitle") RequestBody subtitle,
                                              @Part MultipartBody.Part file,
                                              @Part MultipartBody.Part cover,
                                              @Part MultipartBody.Part subtitleFile);

    // 订单可选列表
    @POST("app/order/v2/getOrderContentUsePage")
    Observable<BaseSingleResponse<PageListResponse<OrderContentUsePage>>> getOrderContentUsePage(@Body OCUseQueryRequest request);
    
}
