/*
 * Filters an order's neighbourhood lists by a keyword and publishes the outcome as LiveData. The
 * anonymous CoroutineDataResource skips the local stage (loadFromLocal returns null) and always
 * fetches (shouldFetch returns true). createCall does the whole search in memory, processResponse
 * hands its result back unchanged, and saveCallResult stores nothing. liveData is built when the
 * task is constructed, and run() does nothing.
 */
package com.torsaro.media.component.order.detail.task

import androidx.lifecycle.LiveData
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.data.model.vo.FlowPicSearchResultVO
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem

/**
 * @类描述 用关键字搜索必选流量图小区
 */
class SearchOrderFlowPicTask(keyWords: String, orderInfo: RspGetOrderInfo) : Runnable {
    val liveData: LiveData<Resource<FlowPicSearchResultVO>> =
        object : CoroutineDataResource<FlowPicSearchResultVO, FlowPicSearchResultVO>() {
            override suspend fun createCall(): FlowPicSearchResultVO {
                val result = FlowPicSearchResultVO()
                // An empty keyword returns an empty result with orderInfo left unset, since
                // contains("") would otherwise match every name.
                if (keyWords.isEmpty()) return result

                result.orderInfo = orderInfo
                // Matching is a case-sensitive substring test, and both maps get an entry for
                // every device type even when its list is empty, so callers can index by any type.
                for (deviceType in deviceTypes()) {
                    val searchResult =
                        orderInfo.getNbhdList(deviceType).filter { nbhd -> nbhd.name.contains(keyWords) }
                    result.searchNbhdsResultMap[deviceType] = searchResult
                    result.flowPicNbhdsListDataMap[deviceType] =
                        searchResult.map { nbhd -> FlowPicNbhdItem(nbhd, orderInfo) }
                }
                return result
            }

            override suspend fun loadFromLocal(): FlowPicSearchResultVO? {
                return null
            }

            override fun processResponse(response: FlowPicSearchResultVO): FlowPicSearchResultVO {
                return response
            }

            override fun saveCallResult(item: FlowPicSearchResultVO) {
            }

            override fun shouldFetch(data: FlowPicSearchResultVO?): Boolean {
                return true
            }

        }.asLiveData()

    override fun run() {
        //仅占位，没有实现Runnable的业务需求
    }
}
