/*
 * Declares one Retrofit endpoint that posts a feedback object as the JSON body and returns the
 * server's CodeMsg reply with an untyped payload.
 */
package com.torsaro.media.network.http.api.feedback;

import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.feedback.dto.ReqFeedback;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FeedbackService {

    /**
     * 场景 保存意见反馈
     * 请求方式 POST
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @POST("app/feedback/v2/saveFeedback")
    Observable<CodeMsg<Object>> saveFeedback(@Body ReqFeedback req);
}
