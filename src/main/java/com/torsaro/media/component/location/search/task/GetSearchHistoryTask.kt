/*
 * Reads the stored search history as a JSON list of strings and exposes it as LiveData.
 * shouldFetch returns false for any data, and createCall only gives an empty list.
 */
package com.torsaro.media.component.location.search.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.getGson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

class GetSearchHistoryTask(spUtils: SpUtils) : Runnable {

    /**
     * Must match the key used in SaveSearchHistoryTask and CleanSearchHistory, or the three tasks
     * stop sharing the same history.
     */
    private val saveKey = "location_search_history"

    override fun run() {
    }

    val liveData: LiveData<Resource<List<String>>> = object : CoroutineDataResource<List<String>, List<String>>() {
        override suspend fun loadFromLocal(): List<String> {
            val searchHistoryStr = spUtils.getString(saveKey, "")
            // After a clean, or when nothing has been saved yet, the string is empty. Gson parses
            // that to null, so an empty list is returned in its place.
            val searchHistoryList: List<String>? =
                getGson().fromJson(searchHistoryStr, object : TypeToken<List<String>>() {}.type)
            return searchHistoryList ?: emptyList()
        }

        override suspend fun createCall(): List<String> {
            return emptyList()
        }

        override fun saveCallResult(item: List<String>) {

        }

        override fun shouldFetch(data: List<String>?): Boolean {
            return false
        }

        override fun processResponse(response: List<String>): List<String> {
            return response
        }
    }.asLiveData()
}
