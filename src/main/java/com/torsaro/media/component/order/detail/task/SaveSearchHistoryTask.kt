/*
 * Saves a search word to the front of a JSON string list stored in SpUtils. The work happens in a
 * CoroutineDataResource exposed as LiveData. Callers observe getLiveData for a Resource telling
 * whether the word was saved; run itself does nothing.
 */
package com.torsaro.media.component.order.detail.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

/**
 * Both constructor values are captured by the anonymous resource below rather than stored as
 * fields.
 */
class SaveSearchHistoryTask(spUtils: SpUtils, searchWords: String) : Runnable {

    private val saveKey = "order_search_history"

    private val liveData = object : CoroutineDataResource<Boolean, Boolean>() {
        override suspend fun loadFromLocal(): Boolean {
            // Empty input yields false and leaves storage untouched.
            if (searchWords.isEmpty()) {
                return false
            }

            val oldData = spUtils.getString(saveKey, "")
            // The elvis fallback covers a null parse result, such as when nothing was stored yet.
            val list = gson.fromJson<MutableList<String>>(oldData, object: TypeToken<MutableList<String>>(){}.type) ?: mutableListOf()
            // Removing an existing copy first moves a repeated word to the front instead of
            // duplicating it.
            if (list.contains(searchWords)) {
                list.remove(searchWords)
            }
            // Keep at most 10 entries, newest first
            while (list.size >= 10) {
                list.removeAt(list.size - 1)
            }
            list.add(0, searchWords)
            spUtils.put(saveKey, list.toJson())

            return true
        }

        override suspend fun createCall(): Boolean {
            return false
        }

        // Returning false here and from createCall keeps the result to loadFromLocal's value.
        override fun shouldFetch(data: Boolean?): Boolean {
            return false
        }

        override fun saveCallResult(item: Boolean) {}

        override fun processResponse(response: Boolean): Boolean {
            return true
        }

    }.asLiveData()

    fun getLiveData() : LiveData<Resource<Boolean>> {
        return liveData
    }

    override fun run() {
    }
}
