/*
 * Performs an SMS-code login as a coroutine-backed LiveData that is created as soon as the task is
 * constructed. createCall logs in with the phone number and the Base64-encoded SMS code and stores
 * the login info. When the response has an id or a customerId, it then fetches and stores the user
 * info and the customer info as well. Failures of those follow-up calls are ignored, so only the
 * login response decides the result. processResponse turns that response into RspLogin data or an
 * ApiException.
 */
package com.torsaro.media.component.login.login.task

import androidx.lifecycle.LiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.login.data.model.request.ReqCaptchaLogin
import com.torsaro.media.component.login.login.data.model.request.ReqLogin
import com.torsaro.media.component.login.login.data.remote.LoginApi
import com.torsaro.media.component.login.utils.LoginUtils

class CaptchaLoginTask(
    val api: LoginApi,
    val reqCaptchaLogin: ReqCaptchaLogin
): Runnable{

    /**
     * Empty body; the request is set up by the liveData initializer below, not here.
     */
    override fun run() {

    }

    val liveData: LiveData<Resource<RspLogin>> = object : CoroutineDataResource<ApiResponse<RspLogin>, RspLogin>(){
        override suspend fun createCall(): ApiResponse<RspLogin> {
            // 执行登陆任务
            val loginRsp = api.login(ReqLogin().apply {
                loginType = 2
                phoneNumber = reqCaptchaLogin.phoneNumber
                // A null SMS code stays null rather than being encoded.
                smsVerifyCode = reqCaptchaLogin.smsVerifyCode?.let {
                    LoginUtils.getBase64String(it)
                }
            })

            // On failure the response is returned unchanged, so nothing is saved and no follow-up
            // requests run.
            if(!loginRsp.succeed()){
                return loginRsp
            }

            loginRsp.data?.let { LocalUserDataSource.saveLoginInfo(it) }

            // Skipped when data or id is null; userInfoRsp is then null and no user info is saved.
            val userInfoRsp = loginRsp.data?.id?.let { api.getUserInfo(it) }
            if(userInfoRsp != null){
                if(userInfoRsp.succeed()){
                    userInfoRsp.data?.let { LocalUserDataSource.saveUserInfo(it) }
                }
            }

            val customerRsp = loginRsp.data?.customerId?.let { api.customerInfo(it) }
            if(customerRsp != null){
                if(customerRsp.succeed()){
                    customerRsp.data?.let { LocalUserDataSource.saveCustomerInfo(it) }
                }
            }

            return loginRsp
        }

        override suspend fun loadFromLocal(): RspLogin? {
            return null
        }

        // Always true, matching loadFromLocal, which never returns cached data.
        override fun shouldFetch(data: RspLogin?): Boolean {
            return true
        }

        // On success, stores the login info and posts an empty string on the "login" event channel
        // to notify its subscribers.
        override fun saveCallResult(item: ApiResponse<RspLogin>) {
            if (item.succeed()) {
                item.data?.let { LocalUserDataSource.saveLoginInfo(it) }
                LiveEventBus.get<String>("login").post("")
            }
        }

        override fun processResponse(response: ApiResponse<RspLogin>): RspLogin? {
            if(!response.succeed()){
                throw ApiException(response.message ?: "登陆失败")
            }
            return response.data
        }
    }.asLiveData()
}
