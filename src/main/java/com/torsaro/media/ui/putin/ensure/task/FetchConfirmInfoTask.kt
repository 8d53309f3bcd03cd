/*
 * Builds the data for an order confirmation screen by chaining up to three API calls inside a
 * coroutine-backed resource exposed as LiveData. createCall confirms the selected devices, applies
 * a discount multiplier from the shared slot module, requests time-activity totals built from
 * per-date sums, then counts usable coupons for the discounted amount. processResponse turns a
 * failed response into an ApiException. Nothing is stored locally, since saveCallResult is empty,
 * loadFromLocal yields null and shouldFetch returns true. run does nothing.
 */
package com.torsaro.media.ui.putin.ensure.task

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ObjectUtils
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.ConfirmOrderDevicesRequest
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.app.PlaceOrderApi
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.ui.putin.TimeActivityRequest
import com.torsaro.media.ui.putin.entity.EnsureOrderVO
import com.torsaro.media.util.DataHelper

class FetchConfirmInfoTask(val request: ConfirmOrderDevicesRequest?) : Runnable {
    private val api = PlaceOrderApi.api
    /**
     * The resource is created once per task, so every call it makes uses the request passed to the
     * constructor.
     */
    val liveData: LiveData<Resource<EnsureOrderVO?>> =
        object : CoroutineDataResource<ApiResponse<EnsureOrderVO?>, EnsureOrderVO?>() {
            @Throws(ApiException::class)
            override fun processResponse(response: ApiResponse<EnsureOrderVO?>): EnsureOrderVO? {
                if (!response.succeed()) {
                    throw ApiException(response.message?:"获取数据失败")
                }
                return response.data
            }

            override fun saveCallResult(item: ApiResponse<EnsureOrderVO?>) {}
            override suspend fun createCall(): ApiResponse<EnsureOrderVO?> {
                val responseData =
                    api.confirmNbhdsDevice(request)
                // A failed device confirmation ends the chain before any activity or coupon call
                // is made.
                return if (!responseData.succeed()) {
                    ApiResponse.toFailed<EnsureOrderVO?>(responseData.message?:"获取数据失败")
                } else {
                    val ensureOrderVO = EnsureOrderVO()
                    ensureOrderVO.confirmOrderDevicesResponse = responseData.data
                    //营销活动
                    ensureOrderVO.sale = responseData.data?.let { getSale(it) } ?: 1.0
                    // The activity request is null when there is no confirmation data or no user
                    // id, which also keeps the userId!! in getTimeActivityRequest from being
                    // reached with null.
                    val activityResponse = api.getTimeActivityList(
                        if (responseData.data == null || DataHelper.getUserInfo()?.id == null) null else getTimeActivityRequest(
                            responseData.data!!
                        )
                    )
                    // A failed activity call discards the whole result, even though the device
                    // confirmation succeeded.
                    if (!activityResponse.succeed()) {
                        return ApiResponse.toFailed<EnsureOrderVO?>(activityResponse.message?:"获取活动信息失败")
                    }
                    ensureOrderVO.activityAmount = activityResponse.data?.totalAmount
                    ensureOrderVO.activityTitle = activityResponse.data?.name
                    //可用优惠券
                    //总金额
                    val userInfo = DataHelper.getUserInfo()
                    val userId = userInfo?.id
                    // Without confirmation data or a user id, the result comes back as a success
                    // with unusedCouponSize left unset and no coupon call made.
                    if (responseData.data == null) {
                        return ApiResponse.toSucceed<EnsureOrderVO?>().apply { data = ensureOrderVO }
                    }
                    val totalAmount = responseData.data!!.amount
                    if (userId == null) {
                        return ApiResponse.toSucceed<EnsureOrderVO?>().apply { data = ensureOrderVO }
                    }
                    // Coupons are looked up against the discounted total, so an amount of 1000
                    // with a sale of 0.8 queries 800.
                    val response1 = api.getUnusedCoupon(
                        totalAmount * ensureOrderVO.sale,
                        userId
                    )
                    val res = response1.data
                    // A missing body counts as zero.
                    val size =
                        if (res == null) 0 else res.usableCouponList.size
                    ensureOrderVO.unusedCouponSize = size
                    ApiResponse.toSucceed<EnsureOrderVO?>().apply { data = ensureOrderVO }
                }
            }

            override suspend fun loadFromLocal(): EnsureOrderVO? {
                return null
            }

            override fun shouldFetch(data: EnsureOrderVO?): Boolean {
                return true
            }
        }.asLiveData()

    override fun run() {}
    /**
     * Returns the sale of the first activity, in list order, whose limit is strictly below the
     * amount, so list order decides which discount wins; with limits 500 then 1000 and an amount
     * of 1200 the 500 entry is chosen. An amount equal to a limit does not qualify, and a null or
     * empty list gives 1.0.
     */
    private fun getSale(response: ConfirmOrderDevicesResponse): Double {
        val discountActivity = SlotModule.getInstance().disCountActivity
        if (ObjectUtils.isNotEmpty(discountActivity)) {
            for (activity in discountActivity!!) {
                if (response.amount > activity.limit) {
                    return activity.sale
                }
            }
        }
        return 1.0
    }

    private fun getTimeActivityRequest(confirmOrderDevicesResponse: ConfirmOrderDevicesResponse): TimeActivityRequest {
        val timeTotalAmountList: MutableList<TimeActivityRequest.TimeTotalBean> =
            ArrayList()
        // LinkedHashMap keeps dates in first-seen order, and two neighbourhoods with 100 each on
        // one date merge into 200.0.
        val timeAmountMap: MutableMap<String, Double> =
            LinkedHashMap()
        // Sum slot amounts per target date across all neighbourhoods
        for (nbhd in confirmOrderDevicesResponse.getNbhdList()) {
            for (re in nbhd.nbhdDailyRes) {
                timeAmountMap[re.targetDate] =
                    if (timeAmountMap.containsKey(re.targetDate)) (timeAmountMap[re.targetDate]?:0.0) + re.slotAmount else re.slotAmount
            }
        }
        for (entry in timeAmountMap.entries) {
            timeTotalAmountList.add(
                TimeActivityRequest.TimeTotalBean(entry.key, entry.value.toString()+"")
            )
        }
        val userInfo = DataHelper.getUserInfo()
        val userId = userInfo?.id
        return TimeActivityRequest(
            userId!!,
            confirmOrderDevicesResponse.amount,
            timeTotalAmountList
        )
    }
}
