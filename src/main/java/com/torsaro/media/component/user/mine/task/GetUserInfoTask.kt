/*
 * Fetches a user's profile by id from the remote API and exposes it as LiveData through a
 * CoroutineDataResource. The request is made in createCall. An unsuccessful response becomes an
 * ApiException carrying the server message or a fixed fallback. A successful payload is stored in
 * LocalUserDataSource.
 */
package com.torsaro.media.component.user.mine.task

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.user.data.remote.UserApi

/**
 * Desc :获取用户基本信息（拉取最新）
 */
class GetUserInfoTask(val api: UserApi, val id: Int) : Runnable {
    val liveData = object :
        CoroutineDataResource<ApiResponse<UserInfo>, UserInfo>() {
        override suspend fun createCall(): ApiResponse<UserInfo> {
            return api.getUserInfo(id)
        }

        override fun processResponse(response: ApiResponse<UserInfo>): UserInfo? {
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }
            return response.data
        }

        override fun saveCallResult(item: ApiResponse<UserInfo>) {
            if (item.succeed()) {
                // A successful response whose data is null saves nothing.
                item.data?.let { LocalUserDataSource.saveUserInfo(it) }
            }
        }

        // A fetch is always requested, and loadFromLocal supplies no local copy to show instead.
        override fun shouldFetch(data: UserInfo?) = true

        override suspend fun loadFromLocal(): UserInfo? = null
    }.asLiveData()

    override fun run() {

    }
}
