/*
 * Runs a password login as a Runnable: run() builds a CoroutineDataResource that reads nothing
 * locally, always fetches, and exposes the outcome as LiveData in rspLogin. The network step
 * fetches an RSA key, encrypts the password, logs in, then stores login, user and customer info
 * locally. processResponse turns a failed response into an ApiException, while saveCallResult
 * stores login info and posts a "login" event on success.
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
import com.torsaro.media.component.login.login.data.model.request.ReqLogin
import com.torsaro.media.component.login.login.data.model.request.ReqPwdLogin
import com.torsaro.media.component.login.login.data.remote.LoginApi
import com.torsaro.media.component.login.utils.LoginUtils

class PwdLoginTask(
    val loginApi: LoginApi,
    val reqLogin: ReqPwdLogin
) : Runnable {
    /**
     * Set only inside run(), so reading it before run() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rspLogin: LiveData<Resource<RspLogin>>

    override fun run() {
        rspLogin = object :
            CoroutineDataResource<ApiResponse<RspLogin>, RspLogin>() {
            override suspend fun loadFromLocal(): RspLogin? {
                return null
            }

            override fun shouldFetch(data: RspLogin?): Boolean {
                return true
            }

            override fun processResponse(response: ApiResponse<RspLogin>): RspLogin? {
                val result = if (response.succeed()) {
                    response.data
                } else {
                    // A fixed login-failure text is used when the server sends no message.
                    throw ApiException(response.message ?: "登陆失败，请检查账号密码后重试")
                }
                return result
            }

            override suspend fun createCall(): ApiResponse<RspLogin> {
                // 获取秘钥信息
                val rspLoginKey = loginApi.loginRsa()

                // A nonzero key code ends the flow before any login request, returning a generic
                // failed response.
                if(rspLoginKey.code != 0) {
                    return ApiResponse.toFailed()
                }

                // 使用服务端下发的公钥对密码进行 RSA 加密
                val rsaPassword = reqLogin.password?.let {
                    LoginUtils.getRsaString(rspLoginKey.data, it)
                }

                // A null password skips encryption, so the request carries a null password.
                val rspData = ReqLogin().apply {
                    this.loginType = 1
                    this.phoneNumber = reqLogin.phoneNumber
                    this.password = rsaPassword
                }

                val rsp = loginApi.login(rspData)
                if (!rsp.succeed()) {
                    return rsp
                }
                rsp.data?.let { LocalUserDataSource.saveLoginInfo(it) }

                // User info is requested only when login data has an id; a failed lookup is
                // ignored.
                val rspUserInfo = rsp.data?.id?.let { loginApi.getUserInfo(it) }
                if (rspUserInfo?.succeed() == true) {
                    rspUserInfo.data?.let { LocalUserDataSource.saveUserInfo(it) }
                }

                rsp.data?.let { LocalUserDataSource.saveLoginInfo(it) }

                // The customer lookup likewise needs a customerId and does not stop the login on
                // failure.
                val rspCustomerInfo = rsp.data?.customerId?.let { loginApi.customerInfo(it) }
                if (rspCustomerInfo?.succeed() == true) {
                    rspCustomerInfo.data?.let {
                        LocalUserDataSource.saveCustomerInfo(it)
                    }
                }

                // The login response is returned even when the user or customer lookups failed.
                return rsp
            }

            override fun saveCallResult(item: ApiResponse<RspLogin>) {
                if (item.succeed()) {
                    item.data?.let { LocalUserDataSource.saveLoginInfo(it) }
                    // An empty string is posted on the "login" channel so observers learn that the
                    // login succeeded.
                    LiveEventBus.get<String>("login").post("")
                }
            }
        }.asLiveData()
    }
}
