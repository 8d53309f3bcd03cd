/*
 * Loads the present record list for one query as a network-only coroutine data resource. No local
 * data is read or saved, and an unsuccessful response surfaces as an exception.
 */
package com.torsaro.media.component.cpr.give.data.repo

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.cpr.give.data.model.request.ReqPresentRecord
import com.torsaro.media.component.cpr.give.data.model.response.RspPresentRecord
import kotlinx.coroutines.CoroutineScope

class PresentRecordResource(private val repository: BaseRepository, scope: CoroutineScope, private val repo: GiveRepo, private val reqPresentRecord: ReqPresentRecord)
    : CoroutineDataResource<ApiResponse<RspPresentRecord>, RspPresentRecord>(scope) {

    override fun shouldFetch(data: RspPresentRecord?): Boolean {
        return data == null
    }

    override suspend fun loadFromLocal(): RspPresentRecord? {
        return null
    }

    override suspend fun createCall(): ApiResponse<RspPresentRecord> {
        // The request object is not sent whole: its creatorGuid, date and type go to the API call
        // as separate arguments.
        return repo.giveApi.presentRecord(reqPresentRecord.creatorGuid, reqPresentRecord.date, reqPresentRecord.type)
    }

    override fun processResponse(response: ApiResponse<RspPresentRecord>): RspPresentRecord? {
        if (response.succeed())
            return response.data
        // Throws ApiException carrying the server message, or a fixed failure text when the
        // message is null.
        throw ApiException(response.message ?: "网络请求失败")
    }

    override fun saveCallResult(item: ApiResponse<RspPresentRecord>) {
    }
}
