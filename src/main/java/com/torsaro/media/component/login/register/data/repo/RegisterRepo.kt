/*
 * Supplies registration data as LiveData of Resource, backed by RegisterApi. verifyCode wraps the
 * SMS endpoint in a CoroutineDataResource that runs in the given scope, turns failed responses
 * into errors and caches nothing. register hands its work to RegisterTask.
 */
package com.torsaro.media.component.login.register.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.bean.ReqVerifyCode
import com.torsaro.media.component.login.register.data.model.request.ReqRegister
import com.torsaro.media.component.login.register.data.remote.RegisterApi
import com.torsaro.media.component.login.register.task.RegisterTask
import kotlinx.coroutines.CoroutineScope

class RegisterRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    /**
     * Assigned once in init from RegisterApi.getApi(), so it uses the server link that is current
     * when the repository is created.
     */
    val registerApi: RegisterApi
    fun verifyCode(reqVerifyCode: ReqVerifyCode): LiveData<Resource<Any?>> {
        return object : CoroutineDataResource<ApiResponse<Any?>, Any?>(coroutineScope) {
            override fun processResponse(response: ApiResponse<Any?>): Any? {
                // A failed response becomes an ApiException that carries the server message, or
                // the fixed fallback text when the message is null.
                return if (response.succeed()) {
                    response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            protected override suspend fun createCall(): ApiResponse<Any?> {
                return registerApi.verifyCode(reqVerifyCode.phone, reqVerifyCode.type, reqVerifyCode.captcha, reqVerifyCode.token)
            }

            /**
             * Nothing is stored, so every call goes to the network again.
             */
            override fun saveCallResult(item: ApiResponse<Any?>) {
            }

            override fun shouldFetch(data: Any?): Boolean {
                // loadFromLocal always returns null, so this returns true for that value and the
                // request is sent.
                return data == null
            }

            protected override suspend fun loadFromLocal(): Any? {
                return null
            }
        }.asLiveData()
    }

    fun register(reqRegister: ReqRegister): LiveData<Resource<RspLogin>> {
        // The task receives the shared API instance, and its liveData is returned unchanged.
        return RegisterTask(registerApi, reqRegister).liveData
    }

    init {
        registerApi = RegisterApi.getApi()
    }
}
