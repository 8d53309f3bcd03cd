/*
 * Puts a keyword at the front of the stored search history, drops any older copy of it and caps
 * the list at ten entries, then reports success as a Boolean in LiveData.
 */
package com.torsaro.media.component.location.search.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.getGson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

class SaveSearchHistoryTask(spUtils: SpUtils, searchWords: String) : Runnable {

    private val saveKey = "location_search_history"

    override fun run() {
    }

    val liveData: LiveData<Resource<Boolean>> = object : CoroutineDataResource<Boolean, Boolean>() {
        override suspend fun loadFromLocal(): Boolean {
            // An empty keyword writes nothing and yields false.
            if(searchWords.isEmpty()) return false

            val searchHistoryStr = spUtils.getString(saveKey, "")
            // An empty or missing stored string parses to null, so a new empty list is used
            // instead.
            val searchHistoryList: MutableList<String> =
                getGson().fromJson(searchHistoryStr, object : TypeToken<List<String>>() {}.type)
                    ?: mutableListOf()
            // Removing the old copy first moves a repeated word to the front rather than storing
            // it twice.
            if(searchHistoryList.contains(searchWords)){
                searchHistoryList.remove(searchWords)
            }
            // Keep at most 10 entries, newest first
            while (searchHistoryList.size >= 10){
                searchHistoryList.removeAt(searchHistoryList.lastIndex)
            }
            searchHistoryList.add(0, searchWords)
            // The whole list is rewritten as JSON on every save, replacing the previous value.
            spUtils.put(saveKey, searchHistoryList.toJson())
            return true
        }

        override suspend fun createCall(): Boolean {
            return false
        }

        override fun saveCallResult(item: Boolean) {

        }

        override fun shouldFetch(data: Boolean?): Boolean {
            return false
        }

        override fun processResponse(response: Boolean): Boolean {
            return true
        }
    }.asLiveData()
}
