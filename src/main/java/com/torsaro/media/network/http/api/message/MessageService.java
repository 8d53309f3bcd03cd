/*
 * Declares Retrofit endpoints for the message inbox: a paged listing whose request object is
 * posted as the JSON body, marking or deleting messages by ids, and fetching the received
 * messages.
 */
package com.torsaro.media.network.http.api.message;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.message.dto.MessageBean;
import com.torsaro.media.network.http.api.message.dto.ReqGetMessagePage;
import com.torsaro.media.network.http.api.message.dto.RspGetMessagePage;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * viewMessages and deleteMessages take their ids as one string sent in a single ids query
 * parameter, so a batch of several ids travels as one joined string. Retrofit URL-encodes that
 * string and drops it when null. deleteMessages is a DELETE request with no body, and
 * getMessagePage is the only call here that sends a body.
 */
public interface MessageService {

    /**
     * 场景 分页查消息(返回数据)
     * 请求方式 POST
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @POST("app/message/v2/getMessagePage")
    Observable<CodeMsg<RspGetMessagePage>> getMessagePage(@Body ReqGetMessagePage req);

    /**
     * 场景 批量查看消息(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/message/v2/viewMessages")
    Observable<CodeMsg<Object>> viewMessages(@Query("ids") String ids);

    /**
     * 场景 接收消息列表
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/message/v2/receiveMessages")
    Observable<CodeMsg<List<MessageBean>>> receiveMessages();


    /**
     * 批量删除消息
     */
    @Headers("Content-Type: application/json")
    @DELETE("app/message/v2/deleteMessages")
    Observable<CodeMsg<Object>> deleteMessages(@Query("ids") String ids);

}
