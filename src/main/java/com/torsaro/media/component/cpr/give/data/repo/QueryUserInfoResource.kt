/*
 * Looks up user info by phone number through the user query API as a network-only coroutine data
 * resource, with nothing read from or written to local storage.
 */
package com.torsaro.media.component.cpr.give.data.repo

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.cpr.give.data.model.response.QueryUserInfo
import kotlinx.coroutines.CoroutineScope

class QueryUserInfoResource(private val repository: BaseRepository, scope: CoroutineScope, private val repo: GiveRepo, private val phone: String)
    : CoroutineDataResource<ApiResponse<QueryUserInfo>, QueryUserInfo>(scope) {

    /**
     * True only for null; loadFromLocal here always returns null.
     */
    override fun shouldFetch(data: QueryUserInfo?): Boolean {
        return data == null
    }

    override suspend fun loadFromLocal(): QueryUserInfo? {
        return null
    }

    override suspend fun createCall(): ApiResponse<QueryUserInfo> {
        return repo.userQueryApi.getUserInfo(phone)
    }

    override fun processResponse(response: ApiResponse<QueryUserInfo>): QueryUserInfo? {
        if (response.succeed())
            return response.data
        // An unsuccessful response throws ApiException with the server message, or a fixed failure
        // text if there is none.
        throw ApiException(response.message ?: "网络请求失败")
    }

    override fun saveCallResult(item: ApiResponse<QueryUserInfo>) {
    }
}
