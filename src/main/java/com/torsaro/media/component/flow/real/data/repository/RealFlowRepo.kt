/*
 * Repository that hands out LiveData from FetchAllRealDataTask and FetchLastIntervalFlowDataTask,
 * and serves interval statistics from an in-memory cache or the network. Only saveFlowImgList
 * fills the cache. Network results are returned but never stored, so the caller must save them to
 * avoid a repeat request.
 */
package com.torsaro.media.component.flow.real.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalRes
import com.torsaro.media.component.flow.real.data.model.vo.NbhdRealFlowVO
import com.torsaro.media.component.flow.real.data.remote.FlowApi
import com.torsaro.media.component.flow.real.task.FetchAllRealDataTask
import com.torsaro.media.component.flow.real.task.FetchLastIntervalFlowDataTask
import kotlinx.coroutines.CoroutineScope

class RealFlowRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private val api = FlowApi.getApi()

    /**
     * Keyed by nbhdGuid followed by the decimal time, e.g. guid "n7" with time 30 gives "n730".
     * The cache lives only as long as this repository.
     */
    private val flowImgListCache = HashMap<String, Resource<List<StatsIntervalRes>>>()


    fun fetchAllRealData(nbhd: Nbhd): LiveData<Resource<NbhdRealFlowVO>> {
        val task = FetchAllRealDataTask(nbhd)
        // run() is invoked here, before the caller receives liveData, so the caller only observes.
        task.run()
        return task.liveData
    }

    fun getNbhdLastIntervalData(lastSucceedTime: Int, nbhdGuid:String): LiveData<Resource<List<StatsIntervalRes>>> {
        val task = FetchLastIntervalFlowDataTask(lastSucceedTime, nbhdGuid)
        task.run()
        return task.liveData
    }

    fun getNbhdIntervalData(nbhdGuid:String, time: Int): LiveData<Resource<List<StatsIntervalRes>>> {
       return doGetNbhdIntervalData(nbhdGuid, time)
    }

    fun saveFlowImgList(nbhdGuid: String, time: Int, data: Resource<List<StatsIntervalRes>>) {
        flowImgListCache[nbhdGuid + time] = data
    }


    private fun doGetNbhdIntervalData(nbhdGuid:String, time: Int): LiveData<Resource<List<StatsIntervalRes>>> {
        // A hit returns a new MutableLiveData that already holds the saved Resource, whatever its
        // status, and makes no request.
        if (flowImgListCache.containsKey(nbhdGuid + time)) {
            return MutableLiveData(flowImgListCache[nbhdGuid + time])
        }

        // On a miss the interval stats are requested for the single time. Success yields
        // response.data, failure throws ApiException, and saveCallResult leaves the cache
        // untouched.
        return object : CoroutineDataResource<ApiResponse<List<StatsIntervalRes>>, List<StatsIntervalRes>>(coroutineScope) {
            override fun shouldFetch(data: List<StatsIntervalRes>?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): List<StatsIntervalRes>? {
                return null
            }

            override suspend fun createCall(): ApiResponse<List<StatsIntervalRes>> {
                return api.getNbhdIntervalStats(nbhdGuid, listOf(time))
            }

            override fun processResponse(response: ApiResponse<List<StatsIntervalRes>>): List<StatsIntervalRes>? {
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
                }
                return response.data
            }

            override fun saveCallResult(item: ApiResponse<List<StatsIntervalRes>>) { }
        }.asLiveData()
    }
}
