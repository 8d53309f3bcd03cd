/*
 * Loads the region tree as a list of City through CoroutineDataResource. It first reads cached
 * JSON from shared preferences and fetches from LocationApi when that cache is empty or
 * forceRefresh is set. Fresh response data is written back as JSON under spKey. Results reach
 * callers only through liveData, since run has an empty body.
 */
package com.torsaro.media.component.location.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.extensions.getGson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.location.LocationApi

/**
 * 拉取区域选择树
 *
 * @property forceRefresh
 */
class FetchTownTreeTask(
    val forceRefresh: Boolean,
    private val api: LocationApi = LocationApi.api,
    private val spUtils: SpUtils = SpUtils.getInstance(),
    private val spKey: String = "town_tree"
) : Runnable {
    override fun run() {

    }

    val liveData: LiveData<Resource<List<City>>> =
        object : CoroutineDataResource<ApiResponse<List<City>>, List<City>>() {
            override suspend fun loadFromLocal(): List<City>? {
                val json = SpUtils.getInstance().getString(spKey)
                // Gson returns null for a null or empty string, and shouldFetch then treats the
                // cache as empty.
                return getGson().fromJson(json, object : TypeToken<List<City>>() {}.type)
            }

            override fun shouldFetch(data: List<City>?): Boolean {
                // With forceRefresh false, a non-empty cache skips the network; with it true, the
                // API is called regardless of the cache.
                return data.isNullOrEmpty() || forceRefresh
            }

            override suspend fun createCall(): ApiResponse<List<City>> {
                return api.queryTownTree()
            }

            override fun processResponse(response: ApiResponse<List<City>>): List<City>? {
                // A failed response becomes an ApiException carrying the server message, or a
                // fixed fallback text when the message is null.
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "数据获取失败")
                }
                // Null data skips the write, so the previous cache stays in place; an empty list
                // is still stored.
                response.data?.toJson()?.let {
                    spUtils.put(spKey, it)
                }
                return response.data
            }

            override fun saveCallResult(item: ApiResponse<List<City>>) {
                SpUtils.getInstance()
            }
        }.asLiveData()
}
