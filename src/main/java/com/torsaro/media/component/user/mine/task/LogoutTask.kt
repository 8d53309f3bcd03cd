/*
 * Logs the user out on the server and clears the locally stored user data, but only when the
 * server reports success. The resource carries no value: success yields null, and failure throws
 * an ApiException with the server message or a fixed fallback. Fetching is always requested, and
 * no local value is loaded.
 */
package com.torsaro.media.component.user.mine.task

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.user.data.remote.UserApi

class LogoutTask(userApi: UserApi) {
    val liveData = object: CoroutineDataResource<ApiResponse<Any>, Unit?>() {
        override suspend fun createCall(): ApiResponse<Any> {
            return userApi.logout()
        }

        override fun processResponse(response: ApiResponse<Any>) : Unit? {
            if (response.succeed()) {
                return null
            } else {
                throw ApiException(response.message ?: "退出登录失败")
            }
        }

        override fun saveCallResult(item: ApiResponse<Any>) {
            if (item.succeed()) {
                LocalUserDataSource.clear()
            }
        }

        override suspend fun loadFromLocal(): Unit? {
            return null
        }

        override fun shouldFetch(data: Unit?): Boolean {
            return true
        }
    }.asLiveData()
}
