/*
 * Runs one registration attempt as a LiveData-backed resource that always goes to the network and
 * never reads a local copy. The remote call checks the password format, fetches an RSA key, sends
 * the encrypted request and saves the returned login data. It then makes best-effort fetches for
 * user and customer details. After a successful response, it broadcasts a "login" event and hands
 * the RspLogin to observers.
 */
package com.torsaro.media.component.login.register.task

import androidx.lifecycle.LiveData
import com.apkfuns.logutils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.register.data.model.request.ReqRegister
import com.torsaro.media.component.login.register.data.remote.RegisterApi
import com.torsaro.media.component.login.utils.LoginUtils
import java.util.regex.Pattern

class RegisterTask(val api: RegisterApi, val reqRegister: ReqRegister): Runnable {

    /**
     * The resource is created once, when the task is built, and it captures reqRegister. A new
     * registration therefore needs a new RegisterTask.
     */
    val liveData: LiveData<Resource<RspLogin>> =
        object : CoroutineDataResource<ApiResponse<RspLogin>, RspLogin>() {

            override suspend fun loadFromLocal(): RspLogin? {
                return null
            }

            override fun shouldFetch(data: RspLogin?): Boolean {
                return true
            }

            override suspend fun createCall(): ApiResponse<RspLogin> {
                // The lookaheads require at least one digit, one lowercase letter and one
                // uppercase letter, and the total length must be 8 to 20. For example, "Abcdefg1"
                // passes, while "abcdefg1" fails because it has no uppercase letter.
                if (!Pattern.matches(
                        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,20}$",
                        reqRegister.password
                    )
                ) {
                    // A bad password is reported as a failed response carrying the hint text, not
                    // as an exception, and no network request is made.
                    return ApiResponse.toFailed<RspLogin>("请输入8～20位含有大小写字母和数字的密码")
                }
                // A fresh key is fetched on every attempt, and any non-zero code aborts before the
                // register call.
                val rspKey = api.rsaKey()
                if (rspKey.code != 0) {
                    throw ApiException("注册失败，请重试")
                }
                // Password is RSA-encrypted and the SMS code Base64-encoded before sending
                val realReq = ReqRegister(
                    reqRegister.phoneNumber,
                    LoginUtils.getRsaString(rspKey.data, reqRegister.password ?: ""),
                    LoginUtils.getBase64String(reqRegister.smsVerifyCode)
                )
                val rspRegister = api.register(realReq)
                if (!rspRegister.succeed()) {
                    throw ApiException(rspRegister.message ?: "注册失败")
                }
                // Login info is saved as soon as registration succeeds, so it stays saved even if
                // the later detail fetches fail.
                rspRegister.data?.apply {
                    LocalUserDataSource.saveLoginInfo(this)
                }
                // Any exception is turned into null, including the one thrown by !! when the
                // response has no data. Missing user info never fails the registration.
                val rspUserInfo = try {
                    api.getUserInfo(rspRegister.data?.id!!)
                } catch (e: Exception) {
                    null
                }
                if (rspUserInfo?.succeed() == true) {
                    rspUserInfo?.data?.apply {
                        LocalUserDataSource.saveUserInfo(this)
                    }
                }
                val rspCusInfo = try {
                    // The customer lookup is skipped when customerId is null, and errors from it
                    // are swallowed.
                    rspRegister.data?.customerId?.let { api.customerInfo(it) }
                } catch (e: Exception) {
                    null
                }
                rspCusInfo?.apply {
                    if (succeed())
                        data?.apply {
                            LocalUserDataSource.saveCustomerInfo(this)
                        }
                }
                // Observers receive the registration response, not the user or customer details.
                return rspRegister
            }

            override fun saveCallResult(item: ApiResponse<RspLogin>) {
            }

            override fun processResponse(response: ApiResponse<RspLogin>): RspLogin? {
                LogUtils.d(response)
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "注册失败请重试")
                }
                // The event is posted only after the success check above passes.
                LiveEventBus.get<String>("login").post("")
                return response.data
            }

        }.asLiveData()

    override fun run() {

    }
}
