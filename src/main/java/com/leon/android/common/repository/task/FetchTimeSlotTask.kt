/*
 * Provides the advert slot time dictionary as LiveData, keeping the list in a property delegated
 * to SpProperty so reads and writes share one preference key. The network call runs when the
 * stored list is null or empty, or when forceRefresh is true, and only successful responses
 * replace the stored list.
 */
package com.leon.android.common.repository.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.DictItem
import com.leon.android.common.net.ApiException
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource

/**获取订单投放时间，缓存于本地
 * 通过[forceRefresh]强制刷新*/
class FetchTimeSlotTask(val api: CommonApi, val forceRefresh: Boolean = false) : Runnable {
    private val spKey = "common_slot_time_dict"
    /**
     * Every get and set of this property goes through SpProperty, which is given the key and the
     * DictItem list type to map the stored value.
     */
    private var dictItems: List<DictItem>? by SpProperty(spKey, DictItemListTypeToken().type)

    //获取投放时间列表
    val liveData: LiveData<Resource<List<DictItem>?>> = object :
        CoroutineDataResource<ApiResponse<List<DictItem>?>, List<DictItem>?>() {
        override fun saveCallResult(item: ApiResponse<List<DictItem>?>) {
            if (item.succeed())
                dictItems = item.data
        }

        override fun shouldFetch(data: List<DictItem>?): Boolean {
            // Reads the delegated property rather than the data argument, so the decision rests on
            // the stored list itself.
            return dictItems.isNullOrEmpty() || forceRefresh
        }

        override suspend fun loadFromLocal(): List<DictItem>? {
            return dictItems
        }

        override suspend fun createCall(): ApiResponse<List<DictItem>?> {
            return api.getAdvertSlotTime()
        }

        override fun processResponse(response: ApiResponse<List<DictItem>?>): List<DictItem>? {
            // A failed response throws with the server message, or a default text when the message
            // is null.
            if (!response.succeed()) throw ApiException(response.message ?: "获取投放时间失败！")
            return response.data
        }
    }.asLiveData()

    override fun run() {
    }
}
