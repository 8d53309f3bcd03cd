/*
 * Exposes the industry list as LiveData built from a CoroutineDataResource whose hooks read a JSON
 * list cached through SpUtils, call CommonApi.getIndustries and write successful results back
 * under one preference key. The fromRemote flag alone decides whether the network is used,
 * whatever the cache holds. The run method does no work; callers observe liveData instead.
 */
package com.leon.android.common.repository.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.Industry
import com.leon.android.common.bean.RspIndustry
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

/**获取行业列表数据
 * [fromRemote]是否从远程刷新*/
class FetchIndustriesTask(val commonApi: CommonApi, val spUtils: SpUtils, val fromRemote: Boolean) : Runnable {
    /**
     * Preference key for the industries JSON; loadFromLocal and saveCallResult must use this same
     * key or the cache is never read back.
     */
    private val spKey = "common_slot_industries"
    val liveData: LiveData<Resource<List<Industry>>> =
        object : CoroutineDataResource<ApiResponse<RspIndustry>, List<Industry>>() {
            // Ignores the cached data, so with fromRemote false only the local copy is served,
            // even when it is empty.
            override fun shouldFetch(data: List<Industry>?): Boolean = fromRemote
            override suspend fun loadFromLocal(): List<Industry>? {
                val json = spUtils.getString(spKey, "")
                return gson.fromJson<List<Industry>>(json, IndustryListTypeToken().type)
            }

            override suspend fun createCall(): ApiResponse<RspIndustry> {
                return commonApi.getIndustries()
            }

            override fun processResponse(response: ApiResponse<RspIndustry>): List<Industry> {
                if (!response.succeed()) throw ApiException(response.message ?: "获取行业信息失败")
                // A successful response with no data or no industries yields an empty list rather
                // than null.
                return response.data?.industries ?: mutableListOf()
            }

            override fun saveCallResult(item: ApiResponse<RspIndustry>) {
                if (item.succeed())
                    // Failed responses leave the cache as it was; a successful one with no
                    // industries stores an empty string.
                    spUtils.put(spKey, item.data?.industries?.toJson() ?: "")
            }

        }.asLiveData()


    override fun run() {
    }

}
