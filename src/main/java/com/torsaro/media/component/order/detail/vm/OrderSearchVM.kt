/*
 * Drives searching an order's flow pictures and loading related detail: each public method sets
 * one private MutableLiveData, and a switchMap turns every new value into a fresh repository
 * LiveData of Resource results for observers. init must be called before search,
 * getFlowPicNbhdDetailInfo and getLiftFlowPic, because those paths read the lateinit orderInfo and
 * throw if it is unset. The keyword given to search is also the one saveKeyWords later stores.
 */
package com.torsaro.media.component.order.detail.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.order.detail.data.model.request.ReqNbhdDeviceFlowPic
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderFlowPicNbhdInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.data.model.vo.FlowPicSearchResultVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderNbhdInfoVO
import com.torsaro.media.component.order.detail.data.repo.OrderDetailRepo
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem

class OrderSearchVM(application: Application) :
    BaseViewModel(application) {
    lateinit var orderInfo: RspGetOrderInfo
    private val repo: OrderDetailRepo = OrderDetailRepo(viewModelScope)

    private val _searchWords = MutableLiveData<String>()
    /**
     * Each new keyword swaps in a new repository source, so results of an older search stop
     * reaching observers once a newer one starts.
     */
    val searchResultVO: LiveData<Resource<FlowPicSearchResultVO>> = _searchWords.switchMap { words ->
        repo.searchOrderFlowPic(words, orderInfo)
    }

    private val _searchHistoryParam = MutableLiveData<Any>()
    /**
     * The trigger value is ignored; any assignment just reloads the history.
     */
    val searchHistoryData: LiveData<Resource<List<String>>> = _searchHistoryParam.switchMap {
        repo.getSearchHistory()
    }

    private val _flowPicNbhdInfoReq = MutableLiveData<ReqOrderFlowPicNbhdInfo>()
    val flowPicNbhdInfo: LiveData<Resource<OrderNbhdInfoVO>> = _flowPicNbhdInfoReq.switchMap {
        repo.getFlowPicNbhdInfo(it)
    }

    private val _liftFlowPicReq = MutableLiveData<ReqNbhdDeviceFlowPic>()
    val liftFlowPic: LiveData<Resource<OrderLiftFlowPicVO>> = _liftFlowPicReq.switchMap {
        repo.getLiftFlowPic(it)
    }

    fun init(orderInfo: RspGetOrderInfo) {
        this.orderInfo = orderInfo
    }

    fun search(keyWords: String) {
        _searchWords.value = keyWords
    }

    fun getKeyWords(): String? {
        return _searchWords.value
    }

    /**
     * Stores nothing if search has never been called.
     */
    fun saveKeyWords() {
        getKeyWords()?.let {
            repo.saveSearchKeyWords(it)
        }
    }

    fun getSearchHistory() {
        // Assigning null works because setValue notifies even when the value is unchanged, so
        // every call reloads the history.
        _searchHistoryParam.value = null
    }

    fun clearSearchHistory() {
        repo.clearSearchHistory()
    }

    fun getFlowPicNbhdDetailInfo(nbhdItem: FlowPicNbhdItem, adapterPosition: Int, deviceType: Int) {
        val nbhdGuid = nbhdItem.orderNbhdRes.guid
        _flowPicNbhdInfoReq.value = ReqOrderFlowPicNbhdInfo(
            nbhdGuid,
            orderInfo.guid,
            deviceType,
            adapterPosition,
            nbhdItem
        )
    }

    fun getLiftFlowPic(deviceGuid: Int, targetDate: String, liftName: String) {
        // Uses the order's orderCode, whereas the neighbourhood request uses its guid.
        _liftFlowPicReq.value = ReqNbhdDeviceFlowPic(
            deviceGuid,
            orderInfo.orderCode,
            targetDate,
            liftName
        )
    }
}
