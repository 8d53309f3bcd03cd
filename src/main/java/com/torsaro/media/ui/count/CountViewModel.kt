/*
 * Drives an order statistics view. It checks login and real-name state, loads the selected order,
 * fetches play statistics per day and per time segment, and publishes everything through LiveData.
 * customerInfo, called by start, is the entry point: it asks the "user" component to refresh, then
 * loads either the selectable order or per-day data for orders already held. orderList is the
 * shared state: setOrderList, reset and the order request replace its contents, and getOrderCode
 * joins its codes into the comma string that each statistics call splits back into a list. Each
 * request raises loading before the call and lowers it when the request finishes.
 */
package com.torsaro.media.ui.count

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.ObjectUtils
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.R
import com.torsaro.media.components.analysis.entity.GetOrderDataByDaysRsp
import com.torsaro.media.components.analysis.entity.GetOrderDataByTimeSegmentRsp
import com.torsaro.media.components.analysis.entity.OrderFlowrate
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime
import com.torsaro.media.components.analysis.net.AnalysisApi
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.order.OrderService
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel

class CountViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set only through showDialog and dismissDialog, around every request.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val viewStatus: MutableLiveData<Int> = MutableLiveData()
    /**
     * The label for the current selection, recomputed by refreshAdname after each change this
     * class makes to orderList.
     */
    val adName : MutableLiveData<String> = MutableLiveData()
    /**
     * One list instance for the whole life of the ViewModel: it is cleared and refilled but never
     * reassigned.
     */
    private var orderList: MutableList<OrderContentUsePage> = mutableListOf()
    /**
     * Per-day totals and series for the selected orders; null after an empty response.
     */
    val orderFlowrate: MutableLiveData<OrderFlowrate> = MutableLiveData()
    /**
     * Per-segment rows for one date; null after a failure or an empty body.
     */
    val orderFlowrateTimeSegments: MutableLiveData<List<OrderFlowrateTime>> = MutableLiveData()

    private val orderService = RetrofitUtil.getRetrofit(UrlServerManager.dsp).create(OrderService::class.java)
    private val analysisApi = RetrofitUtil.getLinkRetrofit().create(AnalysisApi::class.java)


    /**
     * Returns the live list, not a copy. Changes made by a caller skip refreshAdname, so adName is
     * not updated.
     */
    fun getOrderList(): MutableList<OrderContentUsePage> = orderList

    fun start() {
        customerInfo()
    }

    fun showDialog() {
        loading.value = true
    }

    fun dismissDialog() {
        loading.value = false
    }

    /**
     * Clears the selection and shows the placeholder label. The statistics LiveData keep their
     * last values.
     */
    fun reset() {
        orderList.clear()
        refreshAdname()
    }

    /**
     * 重新设置orderList
     */
    fun setOrderList(orders: List<OrderContentUsePage>?){
        orderList.clear()
        if (orders != null) {
            orderList.addAll(orders)
        }
        refreshAdname()
    }

    private fun refreshAdname() {
        adName.value = computeAdName()
    }

    /**
     * Example: no orders gives the placeholder text. One order gives its contentName, or the
     * placeholder if that is null. Three orders give R.string.select_orders formatted with 3.
     */
    private fun computeAdName(): String {
        if (orderList.isEmpty()) {
            return "虚位以待"
        }
        if (orderList.size == 1) {
            return orderList[0].contentName ?: "虚位以待"
        }
        val string = getApplication<Application>().getString(R.string.select_orders, orderList.size)
        return string
    }

    // viewStatus: 1 not logged in, 2 not real-name verified, 3 no data, 4 data available
    private fun canDisplayCountData(): Boolean {
        if (!LoginHelper.isLogin()) {
            viewStatus.value = 1
            return false
        }
        if (!LoginHelper.isRealName()) {
            viewStatus.value = 2
            return false
        }
        return true
    }

    /**
     * Unlike canDisplayCountData, this leaves viewStatus unchanged when the user is logged in and
     * verified, for example after a failed user refresh.
     */
    private fun onFail() {
        if (loading.value == true) {
            dismissDialog()
        }
        if (!LoginHelper.isLogin()) {
            viewStatus.value = 1
        } else if (!LoginHelper.isRealName()) {
            viewStatus.value = 2
        }
    }

    /**
     * Loading is dismissed here only on the empty and failure branches. On success it stays up
     * into the chained per-day request, which dismisses it when done.
     */
    private fun getOrderContentUsePage() {
        showDialog()
        orderService.getOrderContentUseCanSelect()
                .subscribe(object : CommonObserver<CodeMsg<OrderContentUsePage>>() {
                    override fun onSuccess(rsp: CodeMsg<OrderContentUsePage>) {
                        if (ObjectUtils.isNotEmpty(rsp) && ObjectUtils.isNotEmpty(rsp.data)) {
                            orderList.clear();
                            // rsp.data is a single object, so the list holds at most one order
                            // after this.
                            rsp.data?.let { orderList.add(it) }
                            viewStatus.value = 4
                            getOrderDataByDays(getOrderCode())
                        } else {
                            dismissDialog()
                            viewStatus.value = 3
                            orderList.clear()
                        }
                        // Runs after both branches, so the label matches the list that was just
                        // set or cleared.
                        refreshAdname()
                    }

                    override fun onFailed(message: String) {
                        dismissDialog()
                        refreshAdname()
                    }
                })
    }

    /**
     * Example: codes A and B give "A,B". An empty list gives "", which split(",") turns into a
     * list holding one empty string.
     */
    fun getOrderCode(): String {
        if (orderList.isEmpty()) {
            return ""
        }
        val buffer = StringBuffer()
        for (i in 0..orderList.size - 1) {
            buffer.append(orderList[i].orderCode).append(",")
        }
        // The list is non-empty here, so the buffer ends in a comma and length - 1 removes only
        // that comma.
        return buffer.substring(0, buffer.length - 1)
    }

    @Deprecated(message = "老的分天接口，废弃")
    fun getOrderGraphByDay(orderCode: String) {
        showDialog()
        analysisApi.getOrderFlowrates(orderCode.split(","))
                .subscribe(object : CommonObserver<CodeMsg<OrderFlowrate>>() {
                    override fun onSuccess(t: CodeMsg<OrderFlowrate>) {
                        if (ObjectUtils.isNotEmpty(t) && ObjectUtils.isNotEmpty(t.data)) {
                            orderFlowrate.value = t.data
                            viewStatus.value = 4
                        } else {
                            viewStatus.value = 3
                            orderFlowrate.value = null
                        }
                        dismissDialog()
                    }

                    override fun onFailed(s: String?) {
                        super.onFailed(s)
                        dismissDialog()
                    }
                })
    }

    /**
     * 根据订单编号获取投放量
     */
    fun getOrderDataByDays(orderCode: String) {
        // Success with data sets status 4. An empty body sets 3 and clears orderFlowrate. A
        // failure keeps both values and only hides loading.
        showDialog()
        analysisApi.getOrderDataByDays(orderCode.split(","))
                .subscribe(object : CommonObserver<CodeMsg<GetOrderDataByDaysRsp>>() {
                    override fun onSuccess(rsp: CodeMsg<GetOrderDataByDaysRsp>) {
                        if (ObjectUtils.isNotEmpty(rsp) && ObjectUtils.isNotEmpty(rsp.data)) {
                            // The !! relies on the isNotEmpty check on the line above.
                            orderFlowrate.value = dataConvertByDays(rsp.data!!)
                            viewStatus.value = 4
                        } else {
                            viewStatus.value = 3
                            orderFlowrate.value = null
                        }
                        dismissDialog()
                    }

                    override fun onFailed(s: String?) {
                        super.onFailed(s)
                        dismissDialog()
                    }
                })
    }

    /**
     * Copies the three aggregate totals, each converted with toLong. Then it maps each
     * aggDateStats entry, in order, to one OrderFlowrateTime labelled with its date.
     */
    private fun dataConvertByDays(newData: GetOrderDataByDaysRsp): OrderFlowrate {
        val orderFlowrate = OrderFlowrate()
        orderFlowrate.totalFlowrateNum = newData.realFlowNumStat.toLong()
        orderFlowrate.targetFlowrateNum = newData.realTargetFlowNumStat.toLong()
        orderFlowrate.totalPlayCount = newData.realPlayCountStat.toLong()
        val orderFlowrateTimeList : MutableList<OrderFlowrateTime> = mutableListOf()
        for (aggDateStat in newData.aggDateStats) {
            val orderFlowrateTime = OrderFlowrateTime()
            orderFlowrateTime.timeRemark = aggDateStat.date
            orderFlowrateTime.flowrateNum = aggDateStat.baseData.realFlowNum
            orderFlowrateTime.targetFlowrateNum = aggDateStat.baseData.targetFlowNum
            orderFlowrateTime.playCount = aggDateStat.baseData.realPlayCount
            orderFlowrateTime.nbhdNum = aggDateStat.baseData.validNbhdNum
            orderFlowrateTime.deviceNum = aggDateStat.baseData.validDeviceNum
            orderFlowrateTime.isShort = aggDateStat.baseData.noSchedule
            orderFlowrateTimeList.add(orderFlowrateTime)
        }
        orderFlowrate.orderFlowrateTimeList = orderFlowrateTimeList
        return orderFlowrate
    }

    @Deprecated(message = "老的分时接口，废弃")
    fun getOrderTimeSegmentsFlowrates(targetDate: String) {
        showDialog()
        analysisApi.getOrderTimeSegmentsFlowrates(getOrderCode().split(","), targetDate)
                .subscribe(object : CommonObserver<Any>() {
                    override fun onSuccess(o: Any) {
                        val rsp = o as CodeMsg<List<OrderFlowrateTime>>
                        orderFlowrateTimeSegments.value = rsp.data
                        dismissDialog()
                    }

                    override fun onFailed(message: String) {
                        orderFlowrateTimeSegments.value = null
                        dismissDialog()
                    }
                })
    }

    /**
     * An empty date returns before loading is raised. targetDate is passed for both date arguments
     * of the request.
     */
    fun getOrderDataByTimeSegment(targetDate: String) {
        Log.i("CountViewModel", "getOrderDataByTimeSegment: targetDate " + targetDate)
        if (targetDate.length == 0) {
            return
        }
        showDialog()
        analysisApi.getOrderDataByTimeSegment(getOrderCode().split(","), targetDate, targetDate)
                .subscribe(object : CommonObserver<Any>() {
                    override fun onSuccess(o: Any) {
                        val rsp = o as CodeMsg<List<GetOrderDataByTimeSegmentRsp>>
                        // A null body sets orderFlowrateTimeSegments to null, because let is
                        // skipped.
                        orderFlowrateTimeSegments.value = rsp.data?.let { dataConvertByTimeSegment(it) }
                        dismissDialog()
                    }

                    override fun onFailed(s: String?) {
                        super.onFailed(s)
                        orderFlowrateTimeSegments.value = null
                        dismissDialog()
                    }
                })
    }

    /**
     * Uses the same field mapping as dataConvertByDays, but labels each row with
     * timeSegmentNameOfAPP. It always returns a list, which is empty for an empty input.
     */
    private fun dataConvertByTimeSegment(newData: List<GetOrderDataByTimeSegmentRsp>): List<OrderFlowrateTime>? {
        val mutableListOf = mutableListOf<OrderFlowrateTime>()
        for (rsp in newData) {
            val time = OrderFlowrateTime()
            time.timeRemark = rsp.timeSegmentNameOfAPP
            time.flowrateNum = rsp.baseData.realFlowNum
            time.targetFlowrateNum = rsp.baseData.targetFlowNum
            time.playCount = rsp.baseData.realPlayCount
            time.nbhdNum = rsp.baseData.validNbhdNum
            time.deviceNum = rsp.baseData.validDeviceNum
            time.isShort = rsp.baseData.noSchedule
            mutableListOf.add(time)
        }

        return mutableListOf
    }

    /**
     * If the user is not logged in, onFail sets status 1 and no request is made. Otherwise the
     * user refresh runs with its callback on the main thread, where LiveData.value must be set. A
     * failed refresh goes to onFail, and failed checks only dismiss loading.
     */
    fun customerInfo() {
        if (!LoginHelper.isLogin()) {
            onFail()
            return
        }
        showDialog()
        CC.obtainBuilder("user")
                .setActionName("user_refresh_data")
                .build().callAsyncCallbackOnMainThread { cc, result ->
                    if (!result.isSuccess) {
                        onFail()
                        return@callAsyncCallbackOnMainThread
                    }
                    if (canDisplayCountData()) {
                        // A selection already set, for example by setOrderList, is kept rather
                        // than replaced by the server's selectable order.
                        if (orderList.isEmpty()) {
                            getOrderContentUsePage()
                        } else {
                            getOrderDataByDays(getOrderCode())
                        }
                    } else {
                        dismissDialog()
                    }
                }
    }
}
