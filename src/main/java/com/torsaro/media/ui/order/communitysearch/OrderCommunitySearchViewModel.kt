/*
 * Holds the order handed in by start and publishes search results over it for a list screen.
 * filterDate keeps orderInfo untouched as the source, narrows each device type's community list on
 * filterOrderInfo to names containing the key, and merges those lists into one row per community
 * in communityList. start must run first, or filterDate does nothing.
 */
package com.torsaro.media.ui.order.communitysearch

import android.app.Application

import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.leon.android.common.bean.deviceTypes
import com.torsaro.media.network.http.api.order.dto.RsqGetOrderInfo

class OrderCommunitySearchViewModel(
    application: Application
) : AndroidViewModel(application) {

    var orderId: Int = -1
    /**
     * Unfiltered source for every search; filterDate reads from it and never writes to it.
     */
    var orderInfo: RsqGetOrderInfo? = null
    /**
     * Written only by filterDate, so reading it before the first successful filterDate throws.
     */
    lateinit var filterOrderInfo: RsqGetOrderInfo
    val communityList: MutableLiveData<List<OrderCommunitySearchAdapter.ViewHolderVO>> = MutableLiveData()
    val keyWords = MutableLiveData<String>()

    @UiThread
    fun start(
        orderId: Int,
        orderInfo: RsqGetOrderInfo
    ) {
        this.orderId = orderId
        this.orderInfo = orderInfo
    }

    /**
     * Does nothing, not even updating keyWords, while orderInfo is null. The name match is
     * case-sensitive.
     */
    fun filterDate(key: String) {
        if (orderInfo != null) {
            keyWords.value = key
            // Each search starts from a fresh copy, and each type's list on it is replaced with
            // one filtered from orderInfo, so one search never narrows the next.
            filterOrderInfo = orderInfo!!.copy()
            for (type in deviceTypes()) {
                if (type != 0 && filterOrderInfo != null) {
                    val res = orderInfo?.getNbhdList(type)?.filter { it.name.contains(key) }
                    filterOrderInfo?.setNbhdList(res ?: emptyList(), type)
                }
            }
            communityList.value = filterOrderInfo?.let { convert2ListData(filterOrderInfo) }
        }
    }

    /**
     * Merges the per-type lists into one row per guid, in first-seen order. With guid 7 listed
     * under type 1 (slotAmount 10, deviceCount 3) and type 2 (slotAmount 5, deviceCount 2), one
     * row gets price +15, tnCount +3 and twCount +2.
     */
    private fun convert2ListData(response: RsqGetOrderInfo): List<OrderCommunitySearchAdapter.ViewHolderVO> {
        val types = deviceTypes()
        val communityData = linkedMapOf<Int, OrderCommunitySearchAdapter.ViewHolderVO>()
        for (type in types) {
            // Type 0 is skipped here as in filterDate.
            if (type != 0) {
                val nbhdList = response.getNbhdList(type)
                for (item in nbhdList) {
                    if (!communityData.containsKey(item.guid)) {
                        communityData[item.guid] = OrderCommunitySearchAdapter.ViewHolderVO()
                    }
                    communityData[item.guid]?.let {
                        it.guid = item.guid
                        it.name = item.name
                        // Every nonzero type adds to price, while only types 1 and 2 add to a
                        // device count.
                        it.price += item.slotAmount
                        when (type) {
                            1 -> {
                                it.tnCount += item.deviceCount
                            }
                            2 -> {
                                it.twCount += item.deviceCount
                            }
                        }
                    }
                }
            }

        }
        return communityData.values.toList()
    }

}
