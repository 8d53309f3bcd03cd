/*
 * Holds the forbidden-play labels shown for selection as (label, selected) pairs and keeps a short
 * recent-choice list per user in a SpUtils store. fetchForbiddenLabelList fills the LiveData from
 * the server, and setSelectedLabel toggles one entry while recording the choice in an in-memory
 * pending list. confirmCacheLabels merges that pending list into the stored JSON list, capped at
 * six labels. getLocalLabels and clearLocalLabels read or wipe the stored list without touching
 * the LiveData.
 */
package com.torsaro.media.component.cpr.placeorder.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.google.gson.Gson
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.cpr.bean.PlayForbiddenLabelReq
import com.torsaro.media.component.cpr.placeorder.data.remote.PlaceOrderApi
import kotlinx.coroutines.launch

class PlayForbiddenLabelSelectVM(application: Application) : BaseViewModel(application) {
    /**
     * Name of the SpUtils store; it stays the shared constant unless a logged-in user code exists,
     * so cached labels are kept per user.
     */
    private var FORBIDDEN_KEY = FORBIDDEN_LABEL_LIST
    val forbiddenLabelListLiveData = MutableLiveData<List<Pair<String, Boolean>>>()

    init {
        if (!LocalUserDataSource.getLoginInfo()?.userCode.isNullOrEmpty()) {
            FORBIDDEN_KEY = LocalUserDataSource.getLoginInfo()?.userCode.toString()
        }
    }

    fun fetchForbiddenLabelList(
        playForbiddenLabelReq: PlayForbiddenLabelReq,
        selectedLabels: ArrayList<String>
    ) {
        viewModelScope.launch {
            val res = PlaceOrderApi.linkApi.getPlayForbiddenLabel(playForbiddenLabelReq)
            LogUtils.i("searchlite/app/search/noPlayingLabels/batch code:${res.code} message:${res.msg}")
            // A failed call, null data or an empty list posts nothing, so the previous LiveData
            // value stays.
            if (res.succeed()) {
                res.data?.let { data ->
                    if (data.isNotEmpty()) {
                        val formattedData = ArrayList<Pair<String, Boolean>>()
                        data.forEach {
                            // A label is preselected only when it appears in selectedLabels; for
                            // example, with data [a, b] and selectedLabels [b], the result is
                            // [(a,false), (b,true)].
                            if (selectedLabels.isNotEmpty() && selectedLabels.contains(it)) {
                                formattedData.add(Pair(it, true))
                            } else {
                                formattedData.add(Pair(it, false))
                            }
                        }
                        forbiddenLabelListLiveData.postValue(formattedData)
                    }
                }
            }
        }
    }

    fun setSelectedLabel(label: String, selected:Boolean = false) {
        // Does nothing until a list has been loaded.
        val list = forbiddenLabelListLiveData.value ?: return
        val newList = ArrayList<Pair<String, Boolean>>()
        list.forEach {
            if (it.first == label) {
                // The pair's flag is flipped regardless of the selected argument, while the
                // pending cache below follows that argument.
                newList.add(Pair(it.first, !it.second))
            } else {
                newList.add(it)
            }
            if (it.first == label) {
                cacheSelectedLabel(label, selected)
            }
        }
        forbiddenLabelListLiveData.postValue(newList)
    }

    /**
     * Keeps the stored list in most-recent-last order with at most six entries, then reverses it
     * before saving. With stored [a, b] and new label c, the list becomes [a, b, c] and is saved
     * as [c, b, a].
     */
    private fun cacheSelectedLabelBackUp(labelName: String) {
        val tobeCachedLabels = ArrayList<String>()
        val sp = SpUtils.getInstance(FORBIDDEN_KEY)
        val localData = sp.getString(FORBIDDEN_LABEL_LIST, "")
        if (localData == "") {
            tobeCachedLabels.add(labelName)
        } else {
            val oldLabelList = Gson().fromJson(localData, ArrayList<String>()::class.java)
            tobeCachedLabels.addAll(oldLabelList)
            // 如果选择的标签已经位于标签链表之中
            if (tobeCachedLabels.contains(labelName)) {
                // 将该标签置顶
                tobeCachedLabels.remove(labelName)
                tobeCachedLabels.add(labelName)
            } else {
                // With six labels already stored, the oldest at index 0 is dropped first.
                if (tobeCachedLabels.size < 6) {
                    tobeCachedLabels.add(labelName)
                } else {
                    tobeCachedLabels.removeAt(0)
                    tobeCachedLabels.add(labelName)
                }
            }
        }
        tobeCachedLabels.reverse()
        sp.put(FORBIDDEN_LABEL_LIST, Gson().toJson(tobeCachedLabels))
    }

    /**
     * Pending choices, newest first, with no duplicates; they are written to the store only by
     * confirmCacheLabels.
     */
    private var tobeCachedLabels = ArrayList<String>()
    /**
     * Removes every copy of the label first, so re-checking moves it to the front and unchecking
     * just removes it.
     */
    private fun cacheSelectedLabel(labelName: String, checked:Boolean = false) {
        val it = tobeCachedLabels.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (next == labelName) {
                it.remove()
            }
        }
        if (checked) {
            tobeCachedLabels.add(0, labelName)
        }
    }

    fun confirmCacheLabels() {
        val sp = SpUtils.getInstance(FORBIDDEN_KEY)
        val localStringData = sp.getString(FORBIDDEN_LABEL_LIST, "")
        // When nothing is stored yet, or six or more choices are pending, the stored list is
        // replaced by the first six pending labels.
        if (localStringData.isEmpty() || tobeCachedLabels.size > 5) {
            sp.put(FORBIDDEN_LABEL_LIST, Gson().toJson(if(tobeCachedLabels.size > 6) tobeCachedLabels.subList(0, 6) else tobeCachedLabels))
            return
        }
        val localList = Gson().fromJson(localStringData, ArrayList<String>()::class.java)
        val newTobeCachedList = ArrayList<String>()
        newTobeCachedList.addAll(tobeCachedLabels)
        // Pending labels come first, then stored labels not already pending. For example, pending
        // [x, y] and stored [y, a, b, c] give [x, y, a, b, c]; anything past six is cut off.
        localList.forEach { localLabel ->
            var hasContainedFlag = false
            tobeCachedLabels.forEach { newLabel ->
                if (newLabel == localLabel) {
                    hasContainedFlag = true
                }
            }
            if (!hasContainedFlag) {
                newTobeCachedList.add(localLabel)
            }
        }
        sp.put(FORBIDDEN_LABEL_LIST, Gson().toJson(if(newTobeCachedList.size > 6) newTobeCachedList.subList(0, 6) else newTobeCachedList))
    }

    /**
     * Clears the whole store named by FORBIDDEN_KEY, not only the label list key.
     */
    fun clearLocalLabels() {
        val sp = SpUtils.getInstance(FORBIDDEN_KEY)
        sp.clear()
    }

    /**
     * Returns the stored labels, all unselected, or an empty list when nothing is stored; the
     * pending list and LiveData are left unchanged.
     */
    fun getLocalLabels(): ArrayList<Pair<String, Boolean>> {
        val sp = SpUtils.getInstance(FORBIDDEN_KEY)
        val localData = sp.getString(FORBIDDEN_LABEL_LIST, "")
        if (localData == "") {
            return ArrayList()
        } else {
            val oldLabelList = Gson().fromJson(localData, ArrayList<String>()::class.java)
            val tobeCachedLabels = ArrayList<Pair<String, Boolean>>()
            oldLabelList.forEach {
                tobeCachedLabels.add(Pair(it, false))
            }
            return tobeCachedLabels
        }
    }

    companion object {
        /**
         * Used both as the default store name and as the key of the JSON list inside the store.
         */
        const val FORBIDDEN_LABEL_LIST = "ForbiddenLabelList"
    }
}
