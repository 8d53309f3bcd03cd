/*
 * Reads the saved order search history from SpUtils as a JSON list of strings and exposes it as
 * LiveData. Only the local load matters here, because shouldFetch is false and createCall returns
 * an empty list.
 */
package com.torsaro.media.component.order.detail.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.getGson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

class GetSearchHistoryTask(spUtils: SpUtils) : Runnable {
    /**
     * The same key must be used by whatever code writes the history, or this read finds nothing.
     */
    private val saveKey = "order_search_history"
    val liveData: LiveData<Resource<List<String>>> = object : CoroutineDataResource<List<String>, List<String>>() {
        override fun processResponse(response: List<String>): List<String> {
            return response
        }

        override suspend fun loadFromLocal(): List<String> {
            // When nothing is stored, the default "" makes Gson return null. orEmpty turns that
            // null, or any other null parse result, into an empty list.
            return spUtils.getString(saveKey, "").let {
                getGson().fromJson<List<String>>(it, object: TypeToken<List<String>>(){}.type)
            }.orEmpty()
        }

        override suspend fun createCall(): List<String> {
            return emptyList()
        }

        override fun saveCallResult(item: List<String>) {
        }

        // Returning false means the stored list is the only data and no network fetch is
        // requested.
        override fun shouldFetch(data: List<String>?): Boolean {
            return false
        }

    }.asLiveData()

    override fun run() {

    }
}
