/*
 * Holds the state of an order's device-detail screen: the order id, the selectable dates, the
 * chosen date, and one node list per type. initData must run first, since it sets the order id,
 * picks the first date and publishes empty lists. getNbhdInfo then fetches the top-level rows for
 * the chosen date and publishes them under their type. getNbhdDeviceInfo fills in the children of
 * one of those rows and asks the adapter to expand it. loading and errorMsg report request
 * progress and failures to observers.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.convert2ServerParam
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.order.OrderService
import com.torsaro.media.network.http.api.order.dto.NbhdInfo
import com.torsaro.media.network.http.api.order.dto.RspOrderDevicePlayInfo
import com.torsaro.media.network.http.api.order.dto.RspOrderPlayNbhdInfo
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel0
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel1
import com.torsaro.media.ui.order.orderdetail.bean.UnitInfoVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderDeviceDetailViewModel(application: Application) :
    BaseViewModel(application) {
    private val orderService = RetrofitUtil.getRetrofit(UrlServerManager.dsp)
        .create(OrderService::class.java)

    var orderId: Int = 0

    val loading = MutableLiveData<Boolean>()
    val errorMsg = MutableLiveData<String>()

    /**
     * One LiveData per type key; insertion order is kept, and keys 1 and 2 are created in init so
     * observers can attach before any data arrives.
     */
    private val listData = LinkedHashMap<Int, MutableLiveData<List<BaseNode>>>()

    val dateList = MutableLiveData<List<String>>()
    val targetDate = MutableLiveData<String>()

    var orderPlayNbhdInfo: RspOrderPlayNbhdInfo? = null

    init {
        listData[1] = MutableLiveData()
        listData[2] = MutableLiveData()
    }

    /**
     * postValue lets these be called from any thread, unlike the setValue calls elsewhere.
     */
    fun showLoading() = loading.postValue(true)
    fun dismissLoading() = loading.postValue(false)

    /**
     * When targetDate is empty, the previous date list and selection are left unchanged, but both
     * type lists are still reset to empty.
     */
    fun initData(orderId: Int, targetDate: List<String>) {
        this.orderId = orderId
        if (targetDate.isNotEmpty()) {
            this.dateList.value = targetDate
            this.targetDate.value = targetDate[0]
        }

        setListData(1, arrayListOf())
        setListData(2, arrayListOf())
    }

    fun getNbhdInfo(type: Int = 1) {
        showLoading()
        // The request reads targetDate.value at call time, so a new date must be set through
        // setTargetDateValue before calling this again.
        orderService.getOrderPlayInfo(orderId, targetDate.value, convert2ServerParam(type))
            .subscribe(object : CommonObserver<CodeMsg<RspOrderPlayNbhdInfo>>() {
                override fun onSuccess(t: CodeMsg<RspOrderPlayNbhdInfo>?) {
                    // Nodes are built on the Default dispatcher, then published on Main because
                    // setListData uses LiveData.setValue, which must run on the main thread.
                    viewModelScope.launch(Dispatchers.Default) {
                        val list: MutableList<NbhdInfo> = mutableListOf()
                        list.clear()
                        list.addAll(t?.data?.getNbhdList(type) ?: listOf())
                        orderPlayNbhdInfo = t?.data
                        val nodeList = arrayListOf<BaseNode>()
                        list.size.let {
                            if (it > 0) {
                                for (i in 0 until it) {
                                    // Each row gets its position i in the response list and starts
                                    // collapsed; if the response has no data, nodeList stays empty
                                    // and an empty list is published.
                                    orderPlayNbhdInfo?.let { it1 -> OrderDeviceDetailLevel0(it1, list[i], i) }?.let { it2 ->
                                        nodeList.add(
                                            it2.apply {
                                                isExpanded = false
                                            }
                                        )
                                    }

                                }

                            }
                        }
                        withContext(Dispatchers.Main) {
                            // The error is cleared before the new list is published, so a success
                            // hides any earlier failure message.
                            errorMsg.value = null
                            setListData(type, nodeList)
                            dismissLoading()
                        }
                    }
                }

                override fun onFailed(message: String?) {
                    super.onFailed(message)
                    dismissLoading()
                    errorMsg.value = message
                }
            })
    }

    /**
     * Creates the LiveData for an unseen type before setting it, so every type passed here becomes
     * observable afterwards.
     */
    private fun setListData(type: Int, data: List<BaseNode>) {
        if (!listData.containsKey(type)) {
            listData[type] = MutableLiveData()
        }
        listData[type]?.value = data
    }

    /**
     * Returns null for a type that has never been set.
     */
    fun getListDataLiveData(type: Int): LiveData<List<BaseNode>>? {
        return listData[type]
    }

    fun getNbhdDeviceInfo(nbhdItem: NbhdInfo, adapter: OrderDeviceDetailAdapter, position: Int, type: Int = 1) {
        showLoading()
        orderService.getOrderNbhdPlayInfo(nbhdItem.nbhdGuid, orderId, targetDate.value, convert2ServerParam(type))
            .subscribe(object : CommonObserver<CodeMsg<List<RspOrderDevicePlayInfo>>>() {
                override fun onSuccess(t: CodeMsg<List<RspOrderDevicePlayInfo>>?) {
                    entries@ for (dataEntry in listData) {
                        if (type != dataEntry.key) continue
                        // Searches only the list published for the requested type; if none has
                        // been published yet, it is treated as empty.
                        for (mutableNodeList in dataEntry.value.value.orEmpty()) {
                            if (mutableNodeList !is OrderDeviceDetailLevel0) continue

                            // Matching uses reference identity, so nbhdItem must be the same
                            // NbhdInfo object held by the Level0 node, not an equal copy.
                            if (mutableNodeList.nbhdInfo === nbhdItem) {
                                // Builds a Level1 node for each returned device entry and gives it
                                // one UnitInfoVO child per unit. These are appended to the row's
                                // existing children.
                                t?.data?.forEachIndexed { index, dataListItem ->
                                    val level1 = OrderDeviceDetailLevel1(mutableNodeList, dataListItem, index)
                                    dataListItem.unitInfoList.forEach { unitInfo ->
                                        val deviceItemNode = UnitInfoVO(unitInfo.unit, unitInfo.deviceInfoList, level1)
                                        level1.childNode.add(deviceItemNode)
                                    }
                                    mutableNodeList.childNode.add(level1)
                                }
                                // Matching node found: move on to the next entry without expanding here
                                continue@entries
                            }
                        }
                        adapter.expandAndChild(position)
                        dismissLoading()
                    }

                    adapter.expandAndChild(position)
                    dismissLoading()
                }

                override fun onFailed(message: String?) {
                    super.onFailed(message)
                    dismissLoading()
                }
            })
    }

    /**
     * Only changes the selection; no request is made until getNbhdInfo or getNbhdDeviceInfo runs.
     */
    fun setTargetDateValue(date: String) {
        targetDate.value = date
    }

    fun getDateListData(): List<String> {
        return dateList.value.orEmpty()
    }

    /**
     * Same create-then-set behaviour as setListData, exposed publicly so callers can replace a
     * type's list.
     */
    fun setResultListData(type: Int, data: List<BaseNode>) {
        if (!listData.containsKey(type)) {
            listData[type] = MutableLiveData()
        }
        listData[type]?.value = data
    }

    /**
     * Returns null when no list exists for the type.
     */
    fun getResultListDataLiveData(type: Int): LiveData<List<BaseNode>>? {
        return listData[type]
    }
}
