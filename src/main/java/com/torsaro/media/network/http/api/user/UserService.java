/*
 * Declares the Retrofit endpoints of the customer service: reading user and customer records,
 * saving and updating customer data, changing the phone number, and SMS verification backed by a
 * captcha. Every method except genCaptcha returns an RxJava Observable of CodeMsg, so results can
 * be fed to CommonObserver or unwrapped with ReqFailedMapFunction. genCaptcha returns a plain Call
 * of the raw body, which the caller must execute and read itself. Every path starts with a slash,
 * so Retrofit resolves it against the host of the base URL and drops any path segment of that URL.
 */
package com.torsaro.media.network.http.api.user;

import com.leon.android.common.bean.AdditionalSourceInfo;
import com.leon.android.common.bean.RspCustomerInfo;
import com.leon.android.common.bean.UserInfo;
import com.torsaro.media.network.http.api.CodeMsg;
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave;
import com.torsaro.media.network.http.api.user.dto.ReqModifyPhone;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {
    /**
     * 更新客户信息
     */
    @Headers("Content-Type: application/json")
    @PUT("/customer/api/v4/customer")
    Observable<CodeMsg<Object>> updateCustomer(@Body ReqCustomerSave body);

    /**
     * 获取用户信息
     * @param userId
     */
    @GET("/customer/api/v3/user/{id}")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<UserInfo>> getUserInfo(@Path("id") int userId);

    /**
     * 获取补充资料配置
     */
    @GET("/customer/api/v3/customer/proof/config")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<List<AdditionalSourceInfo>>> getAdditionalSourceInfo();

    /**
     * 保存客户信息
     * @param body
     */
    @Headers("Content-Type: application/json")
    @POST("/customer/api/v3/customer")
    Observable<CodeMsg<Object>> customerSave(@Body ReqCustomerSave body);

    /**
     * 修改手机号
     * @param body
     */
    @PATCH("/customer/api/v3/user/phone")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<String>> modifyPhone(@Body ReqModifyPhone body);

    /**
     * Sends the user id in the path and the phone and SMS code as query parameters to the
     * `update-token` path; the String payload comes back inside CodeMsg.
     */
    @GET("/customer/api/v3/user/{userId}/update-token")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<String>> checkVerify(@Path("userId") int userId,
                                            @Query("phone") String phone ,
                                            @Query("smsVerifyCode") String smsVerifyCode );

    /**
     * ResponseBody skips the Gson converter, so the raw bytes arrive unparsed and are not wrapped
     * in CodeMsg.
     */
    @GET("/customer/api/v3/captcha")
    @Headers("Content-Type: application/json")
    Call<ResponseBody> genCaptcha();

    @GET("/customer/api/v3/sms/verify-code")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<Object>> verifyCode(
            @Query("phoneNumber") String phoneNumber,
            @Query("type") int type,
            @Query("captChaCode") String captChaCode,
            @Query("token") String token);

    @GET("/customer/api/v3/customer/{customerId}")
    @Headers("Content-Type: application/json")
    Observable<CodeMsg<RspCustomerInfo>> customerInfo(@Path("customerId") int customerId);
}
