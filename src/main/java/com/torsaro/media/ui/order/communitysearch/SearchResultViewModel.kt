/*
 * Builds expandable community trees per device type from an order and loads each community's
 * detail on demand. start stores the order and fills one LiveData per nonzero type with collapsed
 * OrderNbhdResItem nodes. getCommunityDetial fetches a community's rows from OrderService, hangs
 * them and their device nodes under that node, and then asks the adapter to expand it, while
 * loading tracks the request.
 */
package com.torsaro.media.ui.order.communitysearch

import android.annotation.SuppressLint
import android.app.Application

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.convert2ServerParam
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.order.OrderService
import com.torsaro.media.network.http.api.order.dto.RspGetOrderNbhdInfo
import com.torsaro.media.network.http.api.order.dto.RsqGetOrderInfo
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.order.communitysearch.item.NbhdDeviceInfoItem
import com.torsaro.media.ui.order.communitysearch.item.OrderNbhdResItem
import com.torsaro.media.ui.order.communitysearch.item.RspGetOrderNbhdInfoItem

@SuppressLint("CheckResult")
class SearchResultViewModel(
    application: Application
) : BaseViewModel(application) {

    var orderId: Int = -1
    lateinit var orderInfo: RsqGetOrderInfo
    /**
     * Keyed by device type. Entries are created on first get or set, so a screen can observe a
     * type before its data exists.
     */
    val viewLiveDataMap = mutableMapOf<Int, MutableLiveData<List<BaseNode>>>()
    val loading = MutableLiveData<Boolean>()

    init {
        viewLiveDataMap[1] = MutableLiveData()
        viewLiveDataMap[2] = MutableLiveData()
        // Type 2 starts as an empty list, while type 1 holds no value until start runs.
        viewLiveDataMap[2]?.value = arrayListOf()
    }

    @UiThread
    fun start(
        orderId: Int,
        orderInfo: RsqGetOrderInfo
    ) {
        // Both fields must be set before generateListData, which reads the lateinit orderInfo.
        this.orderId = orderId
        this.orderInfo = orderInfo
        generateListData()
    }

    private fun generateListData() {
        for (type in deviceTypes()) {
            if (type != 0) {
                val list =
                    orderInfo.getNbhdList(type).map {
                        OrderNbhdResItem(it).apply {
                            isExpanded = false
                        }
                    }
                // Each call replaces the type's whole list, so calling start again resets all
                // nodes to collapsed.
                setListData(type, list.toMutableList())
            }
        }
    }

    private fun setListData(type: Int, list: List<BaseNode>) {
        if (!viewLiveDataMap.containsKey(type)) {
            viewLiveDataMap[type] = MutableLiveData()
        }
        viewLiveDataMap[type]?.value = list
    }

    /**
     * Returns the same LiveData that setListData later fills, creating it if it is missing.
     */
    fun getListData(type: Int): LiveData<List<BaseNode>> {
        if (!viewLiveDataMap.containsKey(type)) {
            viewLiveDataMap[type] = MutableLiveData()
        }
        return viewLiveDataMap[type]!!
    }

    /**
     * The request runs asynchronously, and the result is always false, returned before any
     * response arrives.
     */
    fun getCommunityDetial(
        nbhdRes: OrderNbhdResItem,
        communityAdapter: BaseNodeAdapter?,
        pos: Int,
        deviceType: Int
    ): Boolean {
        loading.value = true

        RetrofitUtil.getRetrofit(UrlServerManager.dsp)
            .create(OrderService::class.java)
            .getOrderNbhdInfo(nbhdRes.orderNbhdRes.guid, orderId, convert2ServerParam(deviceType))
            .subscribe(object : CommonObserver<CodeMsg<List<RspGetOrderNbhdInfo>>>() {
                override fun onSuccess(t: CodeMsg<List<RspGetOrderNbhdInfo>>) {
                    loading.value = false
                    // Cleared first so a repeated request replaces the children instead of
                    // duplicating them.
                    nbhdRes.childNode.clear()
                    // With null data the node ends with no children but is still expanded.
                    t.data?.forEach {
                        // Each response row becomes a collapsed child of nbhdRes, with one
                        // NbhdDeviceInfoItem per entry in its nhbdDeviceInfo.
                        val rsp = RspGetOrderNbhdInfoItem(it, nbhdRes)
                        rsp.isExpanded = false
                        it.nhbdDeviceInfo.forEach { nhbdDeviceInfo ->
                            rsp.childNode.add(
                                NbhdDeviceInfoItem(
                                    nhbdDeviceInfo
                                )
                            )
                        }
                        nbhdRes.childNode.add(rsp)
                    }
                    // Expands only after the children are attached, so the adapter shows the new
                    // nodes.
                    communityAdapter?.expand(pos)
                }

                override fun onFailed(msg: String) {
                    // Failure also clears loading before the base observer handles the message.
                    loading.value = false
                    super.onFailed(msg)
                }
            })
        return false
    }
}
