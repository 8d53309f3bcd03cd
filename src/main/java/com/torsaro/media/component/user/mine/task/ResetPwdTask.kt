/*
 * Resets the password in two requests: it first fetches an RSA public key, then sends the reset
 * request with the password and SMS code encoded. Local user data is cleared once the server
 * reports success. Success carries no value, and a failure at either step raises an ApiException.
 */
package com.torsaro.media.component.user.mine.task

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.utils.RSACoder
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.data.model.request.ReqResetPwd

class ResetPwdTask(userApi: UserApi, reqResetPwd: ReqResetPwd) {
    val liveData = object: CoroutineDataResource<ApiResponse<Any>, Any?>() {
        override suspend fun createCall(): ApiResponse<Any> {
            val key = userApi.loginRsa()
            // The key response is judged by a code of zero rather than by succeed(). Any nonzero
            // code stops the reset before the password is sent.
            if (key.code != 0) {
                throw ApiException(key.message ?: "请求失败")
            }
            val pwd = ReqResetPwd(reqResetPwd.phoneNumber, getRsaString(key.data, reqResetPwd.password), getBase64String(reqResetPwd.smsVerifyCode))
            return userApi.resetPassword(pwd)
        }

        override fun processResponse(response: ApiResponse<Any>): Any? {
            if (response.succeed()) {
                return null
            } else {
                throw ApiException(response.message ?: "密码重置失败")
            }
        }

        override fun saveCallResult(item: ApiResponse<Any>) {
            if (item.succeed()) {
                LocalUserDataSource.clear()
            }
        }

        override suspend fun loadFromLocal(): Any? {
            return null
        }

        override fun shouldFetch(data: Any?): Boolean {
            return true
        }
    }.asLiveData()

    /**
     * Prepends a fixed prefix to the SMS code, encodes the result as UTF-8 and Base64-encodes the
     * bytes. A null code becomes the text "null" through string templating.
     */
    fun getBase64String(str: String?): String {
        val data = ("XZL.TZX.ADV@$str").toByteArray(Charsets.UTF_8)
        return RSACoder.encryptBASE64(data)
    }

    /**
     * Encrypts the password with the server's public key, prepends the same fixed prefix, then
     * Base64-encodes the UTF-8 bytes of the result.
     */
    fun getRsaString(publicKey: String, data: String): String {
        var data = data
        data = "XZL.TZX.ADV@" + RSACoder.encryptByPublicKeyToString(data, publicKey)
        val baseStr = data.toByteArray(Charsets.UTF_8)
        val source = RSACoder.encryptBASE64(baseStr)
        return source
    }
}
