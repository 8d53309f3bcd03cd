/*
 * Requests interval flow statistics for one guid and time, and exposes the outcome as LiveData of
 * Resource. It uses a CoroutineDataResource on the repository's scope with no local layer: nothing
 * is read from or saved to storage, and a failed response becomes an ApiException.
 */
package com.torsaro.media.component.flow.real.data.repository

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalValResV2
import com.torsaro.media.component.flow.real.data.remote.FlowApi
import kotlinx.coroutines.CoroutineScope

class FlowDetailRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private val api = FlowApi.getApi()

    fun getFlowDetail(guid:String, time:Int): LiveData<Resource<List<StatsIntervalValResV2>>> {
        return object : CoroutineDataResource<ApiResponse<List<StatsIntervalValResV2>>, List<StatsIntervalValResV2>>(coroutineScope) {
            override fun shouldFetch(data: List<StatsIntervalValResV2>?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): List<StatsIntervalValResV2>? {
                return null
            }

            override suspend fun createCall(): ApiResponse<List<StatsIntervalValResV2>> {
                // The single time is wrapped in a one-element list, so the request carries exactly
                // one times parameter.
                return api.getStatsInterval(guid, listOf(time))
            }

            override fun processResponse(response: ApiResponse<List<StatsIntervalValResV2>>): List<StatsIntervalValResV2>? {
                // A failed response throws with the server message, or a fixed fallback text when
                // that message is null, instead of returning null data.
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
                }
                return response.data
            }

            override fun saveCallResult(item: ApiResponse<List<StatsIntervalValResV2>>) { }
        }.asLiveData()
    }
}
