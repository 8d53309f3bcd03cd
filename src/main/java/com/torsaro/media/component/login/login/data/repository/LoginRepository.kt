/*
 * Gives the login screens one entry point for password login, captcha login and verification-code
 * requests, each returned as LiveData of a Resource. The two login overloads build a task over the
 * shared loginApi, call its run method and hand back that task's LiveData. verifyCode instead
 * wraps a single API call in an inline CoroutineDataResource bound to the repository's
 * coroutineScope.
 */
package com.torsaro.media.component.login.login.data.repository

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.bean.ReqVerifyCode
import com.torsaro.media.component.login.login.data.model.request.ReqCaptchaLogin
import com.torsaro.media.component.login.login.data.model.request.ReqPwdLogin
import com.torsaro.media.component.login.login.data.remote.LoginApi
import com.torsaro.media.component.login.login.task.CaptchaLoginTask
import com.torsaro.media.component.login.login.task.PwdLoginTask
import kotlinx.coroutines.CoroutineScope

class LoginRepository (
    coroutineScope: CoroutineScope
): BaseRepository(coroutineScope){

    /**
     * One LoginApi instance per repository, passed into both login tasks and used directly by
     * verifyCode.
     */
    val loginApi = LoginApi.getApi()

    fun login(reqLogin: ReqPwdLogin): LiveData<Resource<RspLogin>>{
        val task = PwdLoginTask(
            loginApi, reqLogin
        )
        task.run()
        return task.rspLogin
    }

    fun login(reqLogin: ReqCaptchaLogin): LiveData<Resource<RspLogin>>{
        val task = CaptchaLoginTask(
            loginApi, reqLogin
        )
        task.run()
        return task.liveData
    }

    /**
     * Sends the four fields of reqVerifyCode to loginApi.verifyCode; the resulting LiveData
     * carries only the response data, typed as Any.
     */
    fun verifyCode(reqVerifyCode: ReqVerifyCode): LiveData<Resource<Any?>>{
        return object : CoroutineDataResource<ApiResponse<Any>, Any?>(coroutineScope){
            override suspend fun createCall(): ApiResponse<Any> {
                return loginApi.verifyCode(reqVerifyCode.phone, reqVerifyCode.type, reqVerifyCode.captcha, reqVerifyCode.token)
            }

            override fun processResponse(response: ApiResponse<Any>): Any? {
                // A failed response becomes an ApiException with the server message, or the fixed
                // fallback text when message is null, so the error surfaces as an exception rather
                // than as null data.
                if(!response.succeed()){
                    throw ApiException(response.message ?: "网络请求失败")
                }
                return response.data
            }

            override suspend fun loadFromLocal(): Any? {
                return null
            }

            /**
             * loadFromLocal always yields null, so this returns true and the request is made.
             */
            override fun shouldFetch(data: Any?): Boolean {
                return data == null
            }

            /**
             * Nothing is cached for verification codes.
             */
            override fun saveCallResult(item: ApiResponse<Any>) {
            }
        }.asLiveData()
    }
}
