/*
 * Loads a search-history list saved as JSON in preferences and exposes it as LiveData of a
 * Resource. The work is set up when the object is built. The anonymous CoroutineDataResource reads
 * the list in loadFromLocal, while shouldFetch always answers false and createCall returns an
 * empty list. run does nothing.
 */
package com.leon.android.common.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.gson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

class GetSearchHistoryTask(
    spUtils: SpUtils,
    saveKey: String
) : Runnable {

    val liveData: LiveData<Resource<List<String>>> =
        object : CoroutineDataResource<List<String>, List<String>>() {
            override suspend fun createCall(): List<String> {
                return emptyList()
            }

            override fun shouldFetch(data: List<String>?): Boolean {
                return false
            }

            override fun saveCallResult(item: List<String>) = Unit

            override suspend fun loadFromLocal(): List<String> {
                val save = spUtils.getString(saveKey, "")
                var result: List<String>? =
                    gson.fromJson<List<String>>(save, object : TypeToken<List<String>>() {}.type)
                // Gson returns null when the stored text holds no JSON, as after
                // CleanSearchHistoryTask, so a cleared history comes back as an empty list.
                if (result == null) {
                    result = emptyList()
                }
                return result
            }

            override fun processResponse(response: List<String>): List<String> {
                return response
            }

        }.asLiveData()

    override fun run() = Unit

}
