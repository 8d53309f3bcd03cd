/*
 * Holds the state of an order detail screen as a ViewModel. Setting an order id starts a
 * repository load, and the loaded result feeds three things: the order status, the neighbourhood
 * lists for each device type, and a countdown for paying. Most actions follow one pattern: a
 * public method sets or posts a private MutableLiveData, and a public switchMap turns each new
 * value into a repository call whose Resource the view observes. The order id and the loaded
 * detail are shared by several of these chains. Cancelling, lift flow pictures and neighbourhood
 * detail requests therefore depend on an order having been requested first.
 */
package com.torsaro.media.component.order.detail.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.api.CommonApi
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.constant.XzlEventConst
import com.leon.android.common.utils.XzlEventCenter
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.order.detail.data.model.request.ReqNbhdDeviceFlowPic
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderFlowPicNbhdInfo
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderNbhdInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.data.model.vo.OrderDetailVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.data.model.vo.OrderNbhdInfoVO
import com.torsaro.media.component.order.detail.data.repo.OrderDetailRepo
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel0

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailVM(application: Application) : BaseViewModel(application) {
    /**
     * The repository is given viewModelScope, so any coroutines it launches in that scope end with
     * this ViewModel.
     */
    private val repo: OrderDetailRepo = OrderDetailRepo(viewModelScope)

    /**
     * 签单过来的页面
     */
    var fromCheckList = false

    /**
     * 是否需要缴费
     */
    var needPay = false

    /**
     * 订单id
     */
    private val orderIdData = MutableLiveData<Int>()
    /**
     * Each new id runs getOrderDetail again, and needPay is read at that moment, so it must be set
     * before getOrderDetailInfo or refreshOrderDetail is called.
     */
    val orderDetail: LiveData<Resource<OrderDetailVO>> = orderIdData.switchMap {
        repo.getOrderDetail(it, needPay)
    }

    /**
     * 按设备类型存放的小区列表
     */
    private val nbhdsListDataMap = mutableMapOf<Int, MutableLiveData<List<BaseNode>>>()
    /**
     * Keyed by device type like nbhdsListDataMap, but holds the flow-picture neighbourhood lists;
     * both maps are filled with empty LiveData in init.
     */
    private val flowPicNbhdsListDataMap = mutableMapOf<Int, MutableLiveData<List<BaseNode>>>()

    //订单状态
    val orderStatus = orderDetail.switchMap {
        // On success, a missing orderInfo or status gives a null status, not UNDEFINE; every
        // non-succeeded Resource maps to UNDEFINE.
        val ret: MutableLiveData<OrderStatus?>
        if (it.succeed()) {
            ret = MutableLiveData(
                it.data?.orderInfo?.orderStatus?.let { status -> OrderStatus.fromValue(status) }
            )
        } else {
            ret = MutableLiveData(OrderStatus.UNDEFINE)
        }
        return@switchMap ret
    }

    /**
     * Kept so that a repeated WAIT_PAY status cancels the running countdown before a new one
     * starts.
     */
    var payCountDownJob: Job? = null

    /**
     * 待缴费的剩余时间
     */
    val waitPayTimeLV = MutableLiveData<Long>()

    init {

        // The ViewModel observes with itself as lifecycle owner, so the countdown starts whenever
        // a loaded detail reports WAIT_PAY, even with no view attached.
        orderStatus.observe(this) {
            if (it == OrderStatus.WAIT_PAY) {
                //等待缴费 启动倒计时计时器
                startWaitPayTimer()
            }
        }

        // Both maps must be filled before any detail arrives, because the observer below skips
        // device types that have no entry instead of creating one.
        initNbhdDataMap()
        initFlowPicNbhdDataMap()

        orderDetail.observe(this) {
            if (!it.succeed()) {
                return@observe
            }
            it.data?.let { orderDetailVO ->
                // 按设备类型分发小区列表
                orderDetailVO.nbhdListMap.forEach { map ->
                    val nbhdListDataLiveData = nbhdsListDataMap[map.key] ?: return@forEach
                    // Device types in the response that deviceTypes() does not list are dropped
                    // here; setValue needs the main thread, where LiveData delivers observer
                    // calls.
                    nbhdListDataLiveData.value = map.value
                }

                // 按设备类型分发流量图小区列表
                orderDetailVO.flowNbhdListMap.forEach { map ->
                    val nbhdListDataLiveData = flowPicNbhdsListDataMap[map.key] ?: return@forEach
                    nbhdListDataLiveData.value = map.value
                }
            }
        }
    }


    val orderId: Int get() {
        // Gives -1 until an order id has been set.
        return orderIdData.value ?: -1
    }

    val orderCode: String get() {
        return this.orderDetail.value?.data?.orderInfo?.orderCode ?: ""
    }

    val contractNo: String get() {
        return this.orderDetail.value?.data?.orderInfo?.contractNo ?: "未录入"
    }

    fun hasValidDate(): Boolean {
        return orderDetail.value?.data?.orderInfo?.displayValidStartDate?.isNotEmpty() == true
                && orderDetail.value?.data?.orderInfo?.displayValidEndDate?.isNotEmpty() == true
    }

    val validDate: String get() {
        // A null date is joined in as the text null, so this is meant to be used together with
        // hasValidDate.
        return "(" + orderDetail.value?.data?.orderInfo?.displayValidStartDate + "-" + orderDetail.value?.data?.orderInfo?.displayValidEndDate + ")"
    }

    /**
     * Returns the text between the first 共 and the first +, e.g. "共30+2" gives "30"; if either
     * marker is missing or they are in the wrong order it returns "5".
     */
    fun getDialogValidDays(content: String): String {
        if (content.contains("共") && content.contains("+")) {
            val indexOf = content.indexOf("共")
            val indexOf1 = content.indexOf("+")
            if (indexOf >= indexOf1) {
                LogUtils.i("key words sequence is error")
                return "5"
            } else {
                return content.substring(content.indexOf("共") + 1, content.indexOf("+"))
            }

        } else {
            LogUtils.i("not has key works")
            return "5"
        }

    }


    private fun initNbhdDataMap() {
        deviceTypes().forEach {
            // Each entry from deviceTypes() is turned into an Int key, and its list starts with no
            // value.
            nbhdsListDataMap[it.toInt()] = MutableLiveData()
        }
    }

    private fun initFlowPicNbhdDataMap() {
        deviceTypes().forEach {
            flowPicNbhdsListDataMap[it.toInt()] = MutableLiveData()
        }
    }

    /**
     * 获取订单详情
     * @param guid 订单id
     */

    fun getOrderDetailInfo(guid: Int) {
        orderIdData.postValue(guid)
    }

    fun refreshOrderDetail() {
        // Posting the current id again makes switchMap run a fresh load even though the value has
        // not changed.
        orderIdData.postValue(orderIdData.value)
    }

    val orderInfo: RspGetOrderInfo? get() {
        return orderDetail.value?.data?.orderInfo
    }

    private fun startWaitPayTimer() {
        payCountDownJob?.cancel()
        // If no detail is loaded, no countdown runs; any previous job has already been cancelled.
        val orderInfo = this.orderInfo ?: return
        payCountDownJob = viewModelScope.launch {
            // valiPeriodSec is in seconds, e.g. 90 gives 90000 ms, then one tick per second
            // publishes 89000 down to 0.
            var payRemainTime = orderInfo.valiPeriodSec * 1000L
            waitPayTimeLV.value = payRemainTime
            if (payRemainTime <= 0) return@launch

            // The loop stops early once the status is no longer WAIT_PAY, for example after a
            // reload changes it.
            while (payRemainTime > 0L && orderStatus.value == OrderStatus.WAIT_PAY) {
                payRemainTime -= 1000L
                waitPayTimeLV.value = payRemainTime
                delay(1000L)
            }
        }
    }


    /**
     * 取消订单
     * 订单id，取消原因
     */
    private val cancelReason = MutableLiveData<String>()
    /**
     * When non-zero, each cancel also posts a DELETE_ORDER event with this id, before the cancel
     * request is made.
     */
    var packageOrderId = 0

    val cancelOrder = cancelReason.switchMap {
        if (packageOrderId != 0) {
            XzlEventCenter.postEvent(XzlEventConst.DELETE_ORDER, packageOrderId)
        }
        // The !! means cancelOrder throws unless an order id has been set first.
        return@switchMap repo.cancelOrder(orderIdData.value!!, it)
    }

    fun cancelOrder(reason: String) {
        cancelReason.postValue(reason)
    }

    private val updateParam = MutableLiveData<String>()

    fun updateUserPortrait(labelCodesArg: List<List<String>>, orderCodesArg: List<String>) {
        // The lists are stored before posting because the switchMap reads these fields when it
        // runs; the posted empty string only triggers it.
        labelCodes = labelCodesArg
        orderCodes = orderCodesArg
        updateParam.postValue("")
    }

    private var labelCodes = listOf<List<String>>()
    private var orderCodes = listOf<String>()

    val updatePortrait = updateParam.switchMap {
        return@switchMap repo.updateOrderTargetInfo(labelCodes, orderCodes)
    }


    private val orderNbhdInfoReq = MutableLiveData<ReqOrderNbhdInfo>()
    val nbhdInfo = orderNbhdInfoReq.switchMap {
        repo.getOrderNbhdInfo(it)
    }

    fun getNbhdDetailInfo(level0: OrderInfoLevel0, adapterPosition: Int, deviceType: Int) {
        val guid = level0.orderNbhdRes.guid
        // setValue runs synchronously and must be called on the main thread; the request also
        // carries the adapter position and the level-0 item along with the ids.
        orderNbhdInfoReq.value =
            ReqOrderNbhdInfo(guid, orderId, deviceType, adapterPosition, level0)
    }

    /**
     * Returns null for any type that deviceTypes() did not list.
     */
    fun getNbhdsListLiveData(type: Int): MutableLiveData<List<BaseNode>>? {
        return nbhdsListDataMap[type]
    }

    fun getFlowPicNbhdsListLiveData(type: Int): MutableLiveData<List<BaseNode>>? {
        return flowPicNbhdsListDataMap[type]
    }

    private val flowPicNbhdInfoReq = MutableLiveData<ReqOrderFlowPicNbhdInfo>()
    val flowPicNbhdInfo = flowPicNbhdInfoReq.switchMap {
        repo.getFlowPicNbhdInfo(it)
    }

    fun getFlowPicNbhdDetailInfo(nbhdItem: FlowPicNbhdItem, adapterPosition: Int, deviceType: Int) {
        val guid = nbhdItem.orderNbhdRes.guid
        flowPicNbhdInfoReq.value =
            ReqOrderFlowPicNbhdInfo(guid, orderId, deviceType, adapterPosition, nbhdItem)
    }

    private val liftFlowPicReq = MutableLiveData<ReqNbhdDeviceFlowPic>()

    val liftFlowPic = liftFlowPicReq.switchMap {
        repo.getLiftFlowPic(it)
    }

    fun getLiftFlowPic(deviceGuid: Int, targetDate: String, liftName: String) {
        // orderCode is empty if the order detail has not loaded yet.
        liftFlowPicReq.value =
            ReqNbhdDeviceFlowPic(deviceGuid, orderCode, targetDate, liftName)
    }

    suspend fun getUserPortrait(){
        CommonApi.api.getLabel("person")
    }
}
