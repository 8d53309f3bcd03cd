/*
 * Holds the order code and target date for a crowd distribution query, and exposes crowdData and a
 * loading flag. start sets loading, stores both keys and then calls getOrderCrowdData, which
 * builds a ReqOrderCrowdByDay from the stored keys. For that reason the keys must be set before
 * getOrderCrowdData runs.
 */
package com.torsaro.media.ui.count.distribution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torsaro.media.network.http.api.dmp.dto.ReqOrderCrowdByDay
import com.torsaro.media.network.http.api.dmp.dto.RspOrderCrowdByDay

class HumanDistributionViewModel : ViewModel() {

    // pure data
    val crowdData = MutableLiveData<List<RspOrderCrowdByDay>>()

    var orderCode = ""
    var targetDate = ""

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    fun start(orderCode: String, targetDate: String) {

        _loading.value = true
        this.orderCode = orderCode
        this.targetDate = targetDate

        getOrderCrowdData()
    }

    fun getOrderCrowdData() {
        val reqOrderCrowdByDay = ReqOrderCrowdByDay()
        reqOrderCrowdByDay.orderCode = orderCode
        reqOrderCrowdByDay.targetDate = targetDate
    }

}
