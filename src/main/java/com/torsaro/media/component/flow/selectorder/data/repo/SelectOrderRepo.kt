/*
 * Serves the order-selection screen's data. It fetches a paged order query from the network and
 * turns it into LiveData through CoroutineDataResource. It keeps a keyword history in SpUtils
 * under one shared key, and a flag that shows tips once per app version. The coroutine scope
 * passed in goes to BaseRepository and is reused for each query.
 */
package com.torsaro.media.component.flow.selectorder.data.repo

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.AppUtils
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.leon.android.common.net.ApiException
import com.leon.android.common.net.PageInfo
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.task.CleanSearchHistoryTask
import com.leon.android.common.task.GetSearchHistoryTask
import com.leon.android.common.task.SaveSearchHistoryTask
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.flow.selectorder.data.model.request.OrderQueryRequest
import com.torsaro.media.component.flow.selectorder.data.remote.SelectOrderApi
import kotlinx.coroutines.CoroutineScope

class SelectOrderRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    val api: SelectOrderApi = SelectOrderApi.api

    private val spUtils: SpUtils = SpUtils.getInstance()

    fun getOrderContent(request: OrderQueryRequest): LiveData<Resource<PageInfo<OrderContentUsePage>>> {
        // loadFromLocal always returns null and shouldFetch is true only for null, so every call
        // goes to the network. saveCallResult does nothing, so results never reach local storage.
        return object : CoroutineDataResource<ApiResponse<PageInfo<OrderContentUsePage>>, PageInfo<OrderContentUsePage>>(coroutineScope) {
            override fun processResponse(response: ApiResponse<PageInfo<OrderContentUsePage>>): PageInfo<OrderContentUsePage>? {
                // A failed response becomes an ApiException that carries the server message, or a
                // fixed fallback text when the message is null. A successful one passes its data
                // through, and that data may itself be null.
                return if (response.succeed()) response.data else throw ApiException(
                    response.message ?: "网络请求失败"
                )
            }

            override suspend fun createCall(): ApiResponse<PageInfo<OrderContentUsePage>> {
                return api.getOrderContentUsePage(request)
            }

            override suspend fun loadFromLocal(): PageInfo<OrderContentUsePage>? {
                return null
            }

            // Results are not cached locally.
            override fun saveCallResult(item: ApiResponse<PageInfo<OrderContentUsePage>>) {

            }

            override fun shouldFetch(data: PageInfo<OrderContentUsePage>?): Boolean {
                return data == null
            }
        }.asLiveData()
    }

    fun clearSearchHistory() {
        val cleanSearchHistoryTask = CleanSearchHistoryTask(
            spUtils,
            "flow_select_order_search_history"
        )
    }

    /**
     * Save, get and clear all use the key flow_select_order_search_history, so they work on the
     * same list.
     */
    fun saveSearchKeyWords(keyWords: String): LiveData<Resource<Boolean>> {
        return SaveSearchHistoryTask(
            spUtils,
            keyWords,
            "flow_select_order_search_history"
        ).liveData
    }

    fun getSearchHistory(): LiveData<Resource<List<String>>> {
        return GetSearchHistoryTask(spUtils, "flow_select_order_search_history").liveData
    }

    // True on the first visit after the app version code has increased.
    fun needShowTips(): Boolean {
        val last = spUtils.getInt("LAST_ENTER_ORDER_ACTIVITY", 0)
        val versionCode = AppUtils.getAppVersionCode()
        // Example: a stored 0 on the first run and version code 12 give true; after 12 is stored,
        // the next call with 12 gives false.
        val needShow = last < versionCode
        // The value is written on every call, so asking twice in one version returns true only the
        // first time.
        spUtils.put("LAST_ENTER_ORDER_ACTIVITY", versionCode)
        return needShow
    }

}
