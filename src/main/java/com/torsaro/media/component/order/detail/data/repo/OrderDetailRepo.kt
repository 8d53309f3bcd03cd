/*
 * Gives callers LiveData streams of Resource for order detail work: loading an order, cancelling
 * it, community and flow-picture lookups, search history kept in preferences, and submitting
 * target labels. Most methods wrap a task object built from the shared api or preferences and
 * return its liveData. The two write calls build an inline CoroutineDataResource on the
 * constructor's coroutineScope that has no local copy, sends one request and turns a failed
 * response into an ApiException.
 */
package com.torsaro.media.component.order.detail.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.order.detail.data.model.request.ReqCancelOrder
import com.torsaro.media.component.order.detail.data.model.request.ReqNbhdDeviceFlowPic
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderFlowPicNbhdInfo
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderNbhdInfo
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderTargetInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.data.model.vo.FlowPicSearchResultVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderDetailVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderNbhdInfoVO
import com.torsaro.media.component.order.detail.data.remote.OrderDetailApi
import com.torsaro.media.component.order.detail.task.CleanSearchHistoryTask
import com.torsaro.media.component.order.detail.task.GetOrderDetailTask
import com.torsaro.media.component.order.detail.task.GetOrderFlowPicNbhdInfoTask
import com.torsaro.media.component.order.detail.task.GetOrderNbhdInfoTask
import com.torsaro.media.component.order.detail.task.GetOrderNbhdLiftFlowPicTask
import com.torsaro.media.component.order.detail.task.GetSearchHistoryTask
import com.torsaro.media.component.order.detail.task.SaveSearchHistoryTask
import com.torsaro.media.component.order.detail.task.SearchOrderFlowPicTask
import kotlinx.coroutines.CoroutineScope

/**
 * 订单、客户信息获取，查询上屏记录
 */
class OrderDetailRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    /**
     * Preferences named "order"; the clear, read and save history tasks all receive this same
     * instance, so they act on one store.
     */
    private val spUtils = SpUtils.getInstance("order")

    /**
     * Read once when the repo is created, so every call from this repo uses the address current at
     * that moment.
     */
    val api: OrderDetailApi = OrderDetailApi.api

    /**
     * needCheckBalance passes to the task unchanged; no run() call is made here, unlike
     * getOrderNbhdInfo.
     */
    fun getOrderDetail(guid: Int, needCheckBalance: Boolean): LiveData<Resource<OrderDetailVO>> {
        return GetOrderDetailTask(api, guid, needCheckBalance).liveData
    }

    fun cancelOrder(guid: Int, reason: String): LiveData<Resource<Any>> {
        return object : CoroutineDataResource<ApiResponse<Any>, Any>(coroutineScope) {
            /**
             * A successful wrapper yields its data, which may be null; any other response throws
             * an ApiException with the server message, or 网络请求失败 when the message is null.
             */
            override fun processResponse(response: ApiResponse<Any>): Any? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            override suspend fun createCall(): ApiResponse<Any> {
                // Both request fields are filled through apply on a no-argument ReqCancelOrder
                // before sending.
                return api.cancelOrder(ReqCancelOrder().apply { orderGuid = guid; cancelDesc = reason; })
            }

            /**
             * With loadFromLocal giving null and shouldFetch true for null, each resource goes to
             * the network.
             */
            override suspend fun loadFromLocal() = null

            override fun shouldFetch(data: Any?) = data == null

            /**
             * Nothing is stored after the call, so a second cancel repeats the request rather than
             * reading a saved result.
             */
            override fun saveCallResult(item: ApiResponse<Any>) {}

        }.asLiveData()
    }

    /**
     * run() is called before liveData is returned, so the request starts as soon as this method is
     * called.
     */
    fun getOrderNbhdInfo(reqOrderNbhdInfo: ReqOrderNbhdInfo): LiveData<Resource<OrderNbhdInfoVO>> {
        return GetOrderNbhdInfoTask(api, reqOrderNbhdInfo).apply {
            run()
        }.liveData
    }

    fun getFlowPicNbhdInfo(reqOrderFlowPicNbhdInfo: ReqOrderFlowPicNbhdInfo): LiveData<Resource<OrderNbhdInfoVO>> {
        return GetOrderFlowPicNbhdInfoTask(api, reqOrderFlowPicNbhdInfo).liveData;
    }

    fun getLiftFlowPic(reqNbhdDeviceFlowPic: ReqNbhdDeviceFlowPic): LiveData<Resource<OrderLiftFlowPicVO>> {
        return GetOrderNbhdLiftFlowPicTask(api, reqNbhdDeviceFlowPic).liveData;
    }

    /**
     * The task is run at once and nothing is returned, so the caller gets no result or status.
     */
    fun clearSearchHistory() {
        CleanSearchHistoryTask(spUtils).run()
    }

    fun getSearchHistory(): LiveData<Resource<List<String>>> {
        return GetSearchHistoryTask(spUtils).liveData
    }

    /**
     * keyWords is passed unchanged; the resource carries a Boolean from the save task.
     */
    fun saveSearchKeyWords(keyWords: String): LiveData<Resource<Boolean>> {
        return SaveSearchHistoryTask(spUtils, keyWords).getLiveData();
    }

    /**
     * Takes neither api nor preferences, only keyWords and the order info the caller already
     * loaded.
     */
    fun searchOrderFlowPic(keyWords: String, orderInfo: RspGetOrderInfo): LiveData<Resource<FlowPicSearchResultVO>> {
        return SearchOrderFlowPicTask(keyWords, orderInfo).liveData
    }

    /**
     * The Arg suffix keeps these parameters apart from the labelCodes and orderCodes properties
     * assigned inside apply below, where equal names would shadow.
     */
    fun updateOrderTargetInfo(
        labelCodesArg: List<List<String>>,
        orderCodesArg: List<String>
    ): LiveData<Resource<Any>> {
        return object : CoroutineDataResource<ApiResponse<Any>, Any>(coroutineScope) {
            /**
             * Same rule as cancelOrder: data on success, otherwise an ApiException with the server
             * message or the default text.
             */
            override fun processResponse(response: ApiResponse<Any>): Any? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            override suspend fun createCall(): ApiResponse<Any> {
                return api
                    .orderTargetInfo(
                        ReqOrderTargetInfo().apply {
                            labelCodes = labelCodesArg
                            orderCodes = orderCodesArg
                        }
                    )
            }

            override suspend fun loadFromLocal() = null

            /**
             * loadFromLocal gives null, so this is true and the submit request is always sent;
             * saveCallResult keeps nothing.
             */
            override fun shouldFetch(data: Any?) = data == null

            override fun saveCallResult(item: ApiResponse<Any>) {}

        }.asLiveData()
    }

}
