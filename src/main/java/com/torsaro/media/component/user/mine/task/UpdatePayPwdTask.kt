/*
 * Sets the payment password by fetching a public key from the server, encrypting both password
 * entries with it and sending them with the Base64-encoded SMS code. The result is exposed as
 * LiveData through CoroutineDataResource. Success yields null data, and a failed key or set
 * response surfaces as an ApiException.
 */
package com.torsaro.media.component.user.mine.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.data.model.request.ReqSetPayPwd
import com.torsaro.media.component.user.data.remote.UserApi
import com.leon.android.common.utils.EncryptUtils

class UpdatePayPwdTask(
    api: UserApi,
    pwd: String,
    confirmPwd: String,
    smsVerifyCode: String
) {

    val liveData: LiveData<Resource<Any>> = object : CoroutineDataResource<ApiResponse<Any>, Any>() {

        override fun processResponse(response: ApiResponse<Any>): Any? {
            // A failed response becomes an ApiException, using the server message when present and
            // the fixed text otherwise; success carries no payload.
            if (!response.succeed()) throw ApiException(response.message ?: "修改密码失败")
            return null
        }

        override suspend fun loadFromLocal() = null

        override fun shouldFetch(data: Any?) = true

        override suspend fun createCall(): ApiResponse<Any> {
            val key = api.loginRsa()
            // A nonzero key code stops the request before any password is encrypted or sent.
            if (key.code != 0) throw ApiException(key.message
                ?: "修改密码失败")
            val payPwd = ReqSetPayPwd(
                payPassword = EncryptUtils.getRsaString(key.data, pwd),
                confirmPassword = EncryptUtils.getRsaString(key.data, confirmPwd),
                smsVerifyCode = EncryptUtils.getBase64String(smsVerifyCode)
            )
            return api.setPayPwd(payPwd)
        }

        override fun saveCallResult(item: ApiResponse<Any>) {


        }

    }.asLiveData()
}
