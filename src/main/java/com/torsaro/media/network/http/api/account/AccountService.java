/*
 * Declares the Retrofit endpoints for account balances, Alipay top-up, and account and rebate
 * history, and each call yields an RxJava Observable of the parsed response. Paths that begin with
 * a slash resolve from the server root and ignore any path in the base URL, while the others
 * append to the base URL's path. The top-up flow calls getOrderString with an amount to obtain a
 * signed request string before paying. Afterwards it calls checkAlipaySyn with the payment result.
 */
package com.torsaro.media.network.http.api.account;

import com.leon.android.common.data.model.dto.AccountBalance;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.account.dto.ReqCheckAlipaySyn;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory;
import com.torsaro.media.network.http.api.account.dto.RspAccountHistoryFromData;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageAndActivityInfo;
import com.torsaro.media.network.http.api.account.dto.RspBrokerageHistory;
import com.torsaro.media.network.http.api.account.dto.RspOrderString;
import com.torsaro.media.network.http.api.account.dto.RspSimpleBrokerageInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every result except getOrderString is wrapped in CodeMsg, and getOrderString's RspOrderString is
 * parsed as the whole body. Query parameters typed Integer or Long are left out of the URL when
 * null, so getAccountHistoryFromData(null, 20) sends only pageSize=20. userId is substituted into
 * the path, so accounts(42) requests /customer/api/v3/user/42/accounts. Every method sets a JSON
 * Content-Type header, including the GET calls that send no body.
 */
public interface AccountService {

    /**
     * 场景 获取用户账户余额(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("/customer/api/v3/user/{userId}/accounts")
    Observable<CodeMsg<List<AccountBalance>>> accounts(@Path("userId") int userId);

    /**
     * 客户APP获取订单信息的请求字符串
     */
    @Headers("Content-Type: application/json")
    @GET("/billing/api/v3/app/alipay/pay-signature")
    Observable<RspOrderString> getOrderString(@Query("amount") Long amount);

    /**
     * 客户APP支付完成后与网络端验证未阿里支付平台数字签名
     */
    @Headers("Content-Type: application/json")
    @POST("/billing/api/v3/alipay/check-alipay-message")
    Observable<CodeMsg<Object>> checkAlipaySyn(@Body ReqCheckAlipaySyn rc);

    /**
     * 场景 获取账户历史(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/accounthistory/v2/getAccountHistoryFromData")
    Observable<CodeMsg<RspAccountHistoryFromData>> getAccountHistoryFromData(@Query("pageIndex") Integer pageIndex,
                                                                             @Query("pageSize") Integer pageSize);

    /**
     * 场景 获取账户总的返点和活动余额(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/accounthistory/v2/getBrokerageAndActivityInfo")
    Observable<CodeMsg<RspBrokerageAndActivityInfo>> getBrokerageAndActivityInfo();

    /**
     * 场景 获取返点历史记录(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/accounthistory/v2/getBrokerageHistory")
    Observable<CodeMsg<RspBrokerageHistory>> getBrokerageHistory(@Query("pageIndex") Integer pageIndex,
                                                                 @Query("pageSize") Integer pageSize);

    /**
     * 场景 获取返点统计(返回数据)
     * 请求方式 GET
     * 请求协议 Content-Type:application/json
     */
    @Headers("Content-Type: application/json")
    @GET("app/accounthistory/v2/getSimpleBrokerageInfo")
    Observable<CodeMsg<RspSimpleBrokerageInfo>> getSimpleBrokerageInfo(@Query("timeType") Integer timeType);

    /**
     * 获取账户历史接口
     */
    @Headers("Content-Type: application/json")
    @GET("app/accounthistory/v2/queryAccountHistory")
    Observable<CodeMsg<RspAccountHistory>> queryAccountHistory(@Query("optType") Integer optType);
}
