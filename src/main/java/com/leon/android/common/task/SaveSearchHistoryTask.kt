/*
 * Puts a search word at the front of a history list stored as JSON in preferences and exposes the
 * outcome as LiveData of a Resource<Boolean>. The work is in loadFromLocal: it reads the list,
 * drops any earlier copy of the word, trims the oldest entries and writes the list back.
 * shouldFetch is always false, and run does nothing.
 */
package com.leon.android.common.task

import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

class SaveSearchHistoryTask(
    spUtils: SpUtils,
    searchWords: String,
    saveKey: String
) : Runnable {

    val liveData: LiveData<Resource<Boolean>> =
        object : CoroutineDataResource<Boolean, Boolean>() {
            override suspend fun loadFromLocal(): Boolean {
                // An empty word is never stored, and the result is false.
                if (searchWords.isEmpty()) {
                    return false
                }
                val save = spUtils.getString(saveKey, "")
                var result: MutableList<String>? =
                    gson.fromJson<MutableList<String>>(save, object : TypeToken<MutableList<String>>() {}.type)
                if (result == null) {
                    result = mutableListOf()
                }
                // Removing an earlier copy moves a repeated search to the front instead of storing
                // it twice.
                if (result.contains(searchWords)) {
                    result.remove(searchWords)
                }
                // keep at most 10 entries, newest first
                while (result.size >= 10) {
                    // Trimming to nine leaves room for the insert below. For example, twelve
                    // stored words with no match lose the last three, and the new word makes ten.
                    result.removeAt(result.size - 1)
                }
                result.add(0, searchWords)
                spUtils.put(saveKey, result.toJson())
                return true
            }

            override fun processResponse(response: Boolean): Boolean {
                return true
            }

            override suspend fun createCall(): Boolean {
                return false
            }

            override fun shouldFetch(data: Boolean?): Boolean {
                return false
            }

            override fun saveCallResult(item: Boolean) = Unit
        }.asLiveData()

    override fun run() = Unit

}
