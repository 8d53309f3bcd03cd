/*
 * Declares Retrofit endpoints for dictionary data: a tree chosen by level, dictionary items
 * filtered by arbitrary query pairs, and a list chosen by dictionary type code.
 */
package com.torsaro.media.network.http.api.baseplatform;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDictItem;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDistList;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDistTree;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getDictItemList turns each map entry into its own query parameter, so an entry with key k and
 * value v adds k=v. Retrofit rejects a null key or value in that map. level is a primitive int, so
 * it is always sent.
 */
public interface BasePlatformService {

    /**
     * 查询dict_tree数据
     * @param level   level=1：样式  level=2：色彩  level=3：频次
     */
    @Headers("Content-Type: application/json")
    @GET("bp/v2/queryDistTree")
    Observable<CodeMsg<List<RspDistTree>>> queryDistTree(@Query("level") int level);

    /**
     * 查询字典项列表
     */
    @Headers("Content-Type: application/json")
    @GET("bp/v2/getDictItemList")
    Observable<CodeMsg<List<RspDictItem>>> getDictItemList(@QueryMap Map<String,String>req);


    /**
     * 开机查询字典数据及版本号
     */
    @Headers("Content-Type: application/json")
    @GET("bp/v2/queryDistList")
    Observable<CodeMsg<RspDistList>> queryDistList(@Query("dictTypeCode")String dictType);

}
