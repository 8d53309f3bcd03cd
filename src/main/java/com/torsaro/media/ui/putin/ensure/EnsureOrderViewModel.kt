/*
 * Holds the order-confirmation data and the payable price for the ensure-order screen. start()
 * builds confirmOrderDevicesRequest from the current SlotModule selection, and switchMap turns it
 * into a FetchConfirmInfoTask. The permanent observer on response copies each result into the
 * price fields and toggles loading. resolveData combines those fields into finalPrice and runs
 * again on every couponAmount change once start() has registered couponObserver.
 * getNbhdConfirmAllDevice is a separate request whose result lands in confirmOrderDailyResponse.
 */
package com.torsaro.media.ui.putin.ensure

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.leon.android.common.app.AppManager
import com.leon.android.common.bean.ConfirmNbhdRe
import com.leon.android.common.bean.ConfirmOrderDailyReq
import com.leon.android.common.bean.ConfirmOrderDailyResponse
import com.leon.android.common.bean.ConfirmOrderDevicesRequest
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.vo.Resource
import com.torsaro.media.app.BaseObserver
import com.torsaro.media.app.HttpUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.putin.AndroidThreadTransformer
import com.torsaro.media.ui.putin.BaseListResponse
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.ui.putin.ensure.task.FetchConfirmInfoTask
import com.torsaro.media.ui.putin.entity.EnsureOrderVO
import java.math.BigDecimal

class EnsureOrderViewModel(application: Application) : BaseViewModel(application) {

    val confirmOrderDevicesRequest = MutableLiveData<ConfirmOrderDevicesRequest>()
    /**
     * Written with postValue, so loading() and completed() may be called from any thread, and
     * observers see the change on a later main-thread pass.
     */
    val loading = MutableLiveData<Boolean>()

    fun completed() {
        loading.postValue(false)
    }

    fun loading() {
        loading.postValue(true)
    }

    /**
     * Each new request value replaces the previous task's LiveData, so only the latest fetch
     * drives the fields below.
     */
    val response: LiveData<Resource<EnsureOrderVO?>> = Transformations.switchMap(confirmOrderDevicesRequest) {
        FetchConfirmInfoTask(it).liveData
    }.apply {
        // Callbacks only arrive after confirmOrderDevicesRequest gets a value, which happens after
        // construction, so the fields declared further down are initialized by then.
        observeForever({ res ->
            when {
                res.succeed() -> {
                    // A success with null data still ends loading but leaves every price field
                    // unchanged.
                    res.data?.let {
                        confirmResponse.value = it.confirmOrderDevicesResponse
                        // A missing amount counts as 0.0.
                        rawPrice.value = it.confirmOrderDevicesResponse?.amount ?: 0.0
                        sale.value = it.sale
                        activityAmount.value = it.activityAmount
                        activityTitle.value = it.activityTitle
                        unusedCouponSize.value = it.unusedCouponSize
                        resolveData()
                    }
                    completed()
                }
                res.loading() -> {
                    loading()
                }
                // Failure only clears the loading flag, and the previous prices stay as they were.
                res.failed() -> {
                    completed()
                }
            }
        })
    }

    val confirmResponse = MutableLiveData<ConfirmOrderDevicesResponse>()

    // 系数
    var sale: MutableLiveData<Double> = MutableLiveData<Double>().apply {
        value = 1.0
    }
    // 总费用
    val rawPrice = MutableLiveData<Double>().apply { value = 0.0 }
    // 满减
    val activityAmount = MutableLiveData<Double>().apply { value = 0.0 }
    // 优惠券
    val couponAmount = MutableLiveData<Double>().apply { value = 0.0 }


    /**
     * Registered in start() and removed in onCleared().
     */
    private val couponObserver = Observer<Double> { resolveData() }

    fun getDisplayCouponAmount(): String {
        return NumUtils.formatNumber(couponAmount.value ?: 0.0)
    }

    // 优惠券编号
    val couponGuid = MutableLiveData<String>()

    // 优惠券编号
    fun getCouponId(): String {
        return couponGuid.value ?: ""
    }

    // 最终应付
    val finalPrice = MutableLiveData<Double>().apply { value = 0.0 }

    val activityTitle = MutableLiveData<String>()

    // 启动
    fun start() {
        val slotModule = SlotModule.getInstance()
        val searchDeviceRequest = slotModule.searchDeviceRequest
        val addressCodes = searchDeviceRequest.addressCodes
        val contentTime = searchDeviceRequest.contentTime
        val dayMap = slotModule.dayMap
        val endDate = searchDeviceRequest.selectSlotRequest?.endDate ?: ""
        // Falls back to the module's recommended slots when no frequency list was selected or the
        // selected list is empty.
        val frequencyList = if (searchDeviceRequest.selectSlotRequest?.frequencyList?.isNotEmpty() == true)
            searchDeviceRequest.selectSlotRequest!!.frequencyList else slotModule.recommendTimeSlot
        // The key list and the map both come from nbhdMap, and a null map gives an empty list and
        // an empty map.
        val nbhdList = slotModule.nbhdMap?.map { it.key } ?: emptyList()
        val nbhdMap = slotModule.nbhdMap ?: emptyMap()
        val startDate = searchDeviceRequest.selectSlotRequest?.startDate ?: ""
        val freeMark = slotModule.freeMark
        val orderLabels = searchDeviceRequest.orderLabels
        val nbhdLabels = searchDeviceRequest.nbhdLabels
        val personsLabels = searchDeviceRequest.personsLabels
        // Assigning value must happen on the main thread, and it triggers the switchMap fetch at
        // once.
        confirmOrderDevicesRequest.value = ConfirmOrderDevicesRequest(addressCodes, contentTime, dayMap,
                endDate, frequencyList, nbhdList, nbhdMap, startDate, freeMark, orderLabels, nbhdLabels, personsLabels)
        // Removing first keeps a single registration when start() runs more than once.
        // observeForever then delivers the current coupon value, so resolveData runs right away.
        couponAmount.removeObserver(couponObserver)
        couponAmount.observeForever(couponObserver)
    }

    override fun onCleared() {
        couponAmount.removeObserver(couponObserver)
        super.onCleared()
    }


    /**
     * 整合数据
     */
    fun resolveData() {
        // Price is raw times sale, minus the full-reduction amount and the coupon, clamped at 0.
        // For example, 100 × 0.8 − 10 − 5 gives 65, and a coupon of 100 would give −30, which
        // becomes 0. Each !! requires that operand to hold a value.
        var result = rawPrice.value!! * sale.value!!
        result -= activityAmount.value!!
        result -= couponAmount.value!!
        finalPrice.value = if (result > 0) result else 0.0
    }

    // 费用：使用满减优惠
    fun getUnuseCouponAmount(): BigDecimal {
        // Uses the same formula without the coupon and without clamping, so 100 × 0.8 − 10 gives
        // 70. The double goes into BigDecimal as is, with no rounding.
        var result = rawPrice.value!! * sale.value!!
        result -= activityAmount.value!!
        return BigDecimal(result)
    }

    // 未使用优惠券张数
    var unusedCouponSize = MutableLiveData<Int>()

    //获取设备权益
    fun getNbhdConfirmAllDevice(confirmNbhdRe: ConfirmNbhdRe, viewPosition: Int, deviceType: Int){
        HttpUtil.getBossService().getNbhdConfirmAllDevice(ConfirmOrderDailyReq(confirmNbhdRe.guid, confirmNbhdRe.nbhdDailyRes,deviceType))
                .compose(AndroidThreadTransformer())
                .subscribe(object : BaseObserver<BaseListResponse<ConfirmOrderDailyResponse>>(AppManager.getInstance().currentActivity()) {
                    override fun onSuccess(t: BaseListResponse<ConfirmOrderDailyResponse>) {
                        // The view position and guid travel with the list so the observer can
                        // update the right row, and a null list becomes empty. Only the success
                        // path posts here.
                        confirmOrderDailyResponse.value = Triple(viewPosition, confirmNbhdRe.guid, t.data ?: arrayListOf())
                    }

                })
    }

    val confirmOrderDailyResponse = MutableLiveData<Triple<Int,Int,List<ConfirmOrderDailyResponse>>>()
}
