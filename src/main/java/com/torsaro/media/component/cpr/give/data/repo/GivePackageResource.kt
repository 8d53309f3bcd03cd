/*
 * Fetches the result of a give-package request over the network as a coroutine data resource with
 * no local cache. Nothing is read from or written to storage, and a failed response becomes an
 * exception.
 */
package com.torsaro.media.component.cpr.give.data.repo

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.give.data.model.request.ReqGivePackage
import kotlinx.coroutines.CoroutineScope

class GivePackageResource(private val repository: BaseRepository, scope: CoroutineScope, private val repo: GiveRepo, private val reqGivePackage: ReqGivePackage)
    : CoroutineDataResource<ApiResponse<PackageInfoAppRes>, PackageInfoAppRes>(scope) {

    /**
     * True only for null, which is all loadFromLocal ever returns here.
     */
    override fun shouldFetch(data: PackageInfoAppRes?): Boolean {
        return data == null
    }

    override suspend fun loadFromLocal(): PackageInfoAppRes? {
        return null
    }

    override suspend fun createCall(): ApiResponse<PackageInfoAppRes> {
        return repo.giveApi.givePackage(reqGivePackage)
    }

    override fun processResponse(response: ApiResponse<PackageInfoAppRes>): PackageInfoAppRes? {
        if (response.succeed())
            return response.data
        // A non-success response throws ApiException with the server message, or with a fixed
        // failure text when that message is null.
        throw ApiException(response.message ?: "网络请求失败")
    }

    override fun saveCallResult(item: ApiResponse<PackageInfoAppRes>) {
    }
}
