/*
 * Declares Retrofit GET endpoints for home-screen data: posts, the time-frequency tree, ad slot
 * times from a fixed dictionary type, and page info.
 */
package com.torsaro.media.network.http.api.main;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.main.dto.BrandCase;
import com.torsaro.media.network.http.api.main.dto.HomeAdSlotTime;
import com.torsaro.media.network.http.api.main.dto.HomePageInfo;
import com.torsaro.media.network.http.api.main.dto.HomeTimeFrequency;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * getAdSlotTime puts its dictTypeCode query inside the path literal, so the same value is sent on
 * every call and no parameter is needed. None of these methods sets a Content-Type header, and
 * every payload is wrapped in CodeMsg.
 */
public interface HomeService {

    /**
     * 场景 获取二级帖子数据(返回数据)
     * 请求方式 GET
     */
    @GET("common/config/v2/getHomePage")
    Observable<CodeMsg<List<BrandCase>>> getHomePage();

    /**
     * 场景 获取时间频次(返回数据)
     * 请求方式 GET
     */
    @GET("common/config/v2/getFrequencyTree")
    Observable<CodeMsg<List<HomeTimeFrequency.DataBean>>> getTimeFrequency();

    /**
     * 场景 获取广告时段(返回数据)
     * 请求方式 GET
     */
    @GET("common/config/v2/getDictItemList?dictTypeCode=ADVERTSLOTTIME")
    Observable<CodeMsg<List<HomeAdSlotTime.AdSlotTime>>> getAdSlotTime();

    /**
     * 场景 获取首页信息(返回数据)
     * 请求方式 GET
     */
    @GET("app/homepage/v2/homepageInfo")
    Observable<CodeMsg<HomePageInfo>> getHomePageInfo();
}
