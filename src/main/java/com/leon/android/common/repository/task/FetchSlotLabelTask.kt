/*
 * Serves the label list for one kind as LiveData, reading a JSON copy from the SpUtils singleton
 * and calling CommonApi.getLabel when that copy is null or empty, or when forceRefresh is set.
 * Results are cached per kind, so each kind has its own preference entry. The run method does no
 * work; the data comes only through liveData.
 */
package com.leon.android.common.repository.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils

/**获取投放时的标签信息
 * @param kind 标签种类*/
class FetchSlotLabelTask(val api: CommonApi, val kind: String, val forceRefresh: Boolean = false) :
    Runnable {
    /**
     * The kind is part of the key, so kind "a" uses "common_slot_label_a" and never shares an
     * entry with another kind.
     */
    private val spKey = "common_slot_label_$kind"

    val liveData: LiveData<Resource<List<LabelKind>>> = object :
        CoroutineDataResource<ApiResponse<List<LabelKind>>, List<LabelKind>>() {
        override fun saveCallResult(item: ApiResponse<List<LabelKind>>) {
            SpUtils.getInstance().put(spKey, item.data?.toJson() ?: "")
        }

        override fun shouldFetch(data: List<LabelKind>?): Boolean {
            return data.isNullOrEmpty() || forceRefresh
        }

        override suspend fun loadFromLocal(): List<LabelKind>? {
            val jsonStr = SpUtils.getInstance().getString(spKey, "")
            // Parsed as MutableList to match LabelKindListTypeToken, then returned through the
            // read-only List type.
            return gson.fromJson<MutableList<LabelKind>>(jsonStr, LabelKindListTypeToken().type)
        }

        override suspend fun createCall(): ApiResponse<List<LabelKind>> {
            return api.getLabel(kind)
        }

        override fun processResponse(response: ApiResponse<List<LabelKind>>): List<LabelKind>? {
            // Only code 0 counts as success; any other code throws with the server message, or a
            // default text when the message is null.
            if (response.code != 0) throw ApiException(response.message ?: "获取数据失败")
            return response.data
        }
    }.asLiveData()

    override fun run() {
    }
}
