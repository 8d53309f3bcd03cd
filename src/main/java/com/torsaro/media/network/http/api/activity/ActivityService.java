/*
 * Declares Retrofit endpoints for activity data: a GET filtered by a type string, and a POST that
 * serializes a request object as the JSON body.
 */
package com.torsaro.media.network.http.api.activity;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.activity.dto.ReqGetTimeActivityList;
import com.torsaro.media.network.http.api.activity.dto.RspGetActivityDetailList;
import com.torsaro.media.network.http.api.activity.dto.RspGetTimeActivityList;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both paths are relative, so they append to the base URL's path. A null type is dropped from the
 * query string, and both results come wrapped in CodeMsg.
 */
public interface ActivityService {

    /**
     * 场景 查询活动类型明细(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/activity/v2/getActivityDetailList")
    Observable<CodeMsg<RspGetActivityDetailList>> getActivityDetailList(@Query("type") String type);

    /**
     * 场景 查询有效的活动列表(返回数据)
     * 请求方式 POST
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @POST("app/activity/v2/getTimeActivityList")
    Observable<CodeMsg<RspGetTimeActivityList>> getTimeActivityList(@Body ReqGetTimeActivityList req);
}
