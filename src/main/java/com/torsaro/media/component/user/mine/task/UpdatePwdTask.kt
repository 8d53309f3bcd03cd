/*
 * Changes the login password. createCall first rejects mismatched new passwords, then fetches a
 * public key and RSA-encrypts the old, new and confirm values through getRsaString before posting
 * them to modifyPassword. processResponse turns a failed reply into an ApiException.
 * saveCallResult clears local user data once the change succeeds.
 */
package com.torsaro.media.component.user.mine.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.utils.RSACoder
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.data.model.request.ReqUpdatePwd

class UpdatePwdTask(userApi: UserApi, updatePwd: ReqUpdatePwd) {

    val liveData: LiveData<Resource<Any>> = object : CoroutineDataResource<ApiResponse<Any>, Any>() {

        override fun processResponse(response: ApiResponse<Any>): Any? {
            if (!response.succeed()) throw ApiException(response.message ?: "修改密码失败")
            return null
        }

        override suspend fun loadFromLocal() = null

        override fun shouldFetch(data: Any?) = true

        override suspend fun createCall(): ApiResponse<Any> {
            // The comparison uses the plain values, before any network call is made.
            if (updatePwd.confirmPassword != updatePwd.password)
                throw ApiException("输入的两次新密码需保持一致")
            val key = userApi.loginRsa()
            LocalUserDataSource.getUserInfo()?.let {
                // updateToken is called only when a saved user has a non-null id, and it runs
                // before the key code below is checked.
                it.id?.let { it1 ->
                    userApi.updateToken(it1)
                }
            }
            if (key.code != 0) throw ApiException(key.message
                ?: "请求失败")
            val pwd = ReqUpdatePwd()
            // Null fields are encrypted as empty strings rather than rejected.
            pwd.oldPassword = getRsaString(key.data, updatePwd.oldPassword ?: "")
            pwd.password = getRsaString(key.data, updatePwd.password ?: "")
            pwd.confirmPassword = getRsaString(key.data, updatePwd.confirmPassword ?: "")
            return userApi.modifyPassword(pwd)
        }

        override fun saveCallResult(item: ApiResponse<Any>) {
            // Local user data is cleared only after a successful change.
            if (item.succeed())
                LocalUserDataSource.clear()
        }

    }.asLiveData()

    fun getBase64String(str: String?): String =
        RSACoder.encryptBASE64("XZL.TZX.ADV@${str}".toByteArray(Charsets.UTF_8))

    @Throws(Exception::class)
    fun getRsaString(publicKey: String, data: String): String =
        RSACoder.encryptBASE64(
            "XZL.TZX.ADV@${RSACoder.encryptByPublicKeyToString(data, publicKey)}".toByteArray(Charsets.UTF_8)
        )
}
