/*
 * Fetches flow statistics for one neighbourhood, identified by nbhdGuid, at every 15-second time
 * point that has passed since the last successful sample. The liveData resource builds the list of
 * time points, calls FlowApi and hands back the response data unchanged. Failures become an
 * ApiException or an error Resource, and nothing is read from or saved to local storage.
 */
package com.torsaro.media.component.flow.real.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalRes
import com.torsaro.media.component.flow.real.data.remote.FlowApi

class FetchLastIntervalFlowDataTask(val lastSucceedTime: Int, val nbhdGuid: String) : Runnable {

    private val api = FlowApi.getApi()

    val liveData: LiveData<Resource<List<StatsIntervalRes>>> =
        object : CoroutineDataResource<ApiResponse<List<StatsIntervalRes>>, List<StatsIntervalRes>>() {
            override fun processResponse(response: ApiResponse<List<StatsIntervalRes>>): List<StatsIntervalRes>? {
                // A non-success response throws with the server message or a fallback; success
                // with null data yields null.
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "获取最新数据失败!")
                }

                return response.data
            }

            override fun onFetchFailed(
                response: ApiResponse<List<StatsIntervalRes>>?,
                e: Exception
            ): Resource<List<StatsIntervalRes>> {
                return if (response != null) {
                    Resource.error(response.message ?: "获取最新数据失败", response.code)
                } else super.onFetchFailed(response, e)
            }

            override suspend fun loadFromLocal(): List<StatsIntervalRes>? = null

            override suspend fun createCall(): ApiResponse<List<StatsIntervalRes>> {

                // every 15 s step after the last succeeded time, up to 60 s before now
                val timeDataList = mutableListOf<Int>()
                // Example: lastSucceedTime 1000 and a clock at 1100 s give a limit of 1040, so the
                // list is 1015 and 1030, and 1045 ends the loop. lastSucceedTime itself is never
                // included, and if it is within 15 s of the limit the list is empty. The clock is
                // reread on every pass.
                var i = lastSucceedTime
                while (true) {
                    i += 15
                    if (i >= System.currentTimeMillis() / 1000 - 60) {
                        break
                    }
                    timeDataList.add(i)
                }

                return api.getNbhdIntervalStats(nbhdGuid, timeDataList)
            }

            override fun saveCallResult(item: ApiResponse<List<StatsIntervalRes>>) {

            }

            // Always true, so a request is made whatever data is passed.
            override fun shouldFetch(data: List<StatsIntervalRes>?): Boolean {
                return true
            }

        }.asLiveData()

    override fun run() {

    }
}
