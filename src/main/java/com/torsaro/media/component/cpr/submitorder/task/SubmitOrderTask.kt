/*
 * Builds an order-save request from the confirmed order info, city, package codes and banned
 * labels, and exposes the server's reply as LiveData. The liveData field is created in the
 * constructor from a CoroutineDataResource. Its createCall assembles a ReqSaveOrder and calls
 * api.saveOrderDevice, and processResponse then unwraps the data or throws ApiException. Nothing
 * is kept locally: loadFromLocal returns null and shouldFetch returns true for any data.
 */
package com.torsaro.media.component.cpr.submitorder.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqSaveOrder
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspSaveOrder
import com.torsaro.media.component.cpr.submitorder.data.remote.SubmitOrderApi

/**
 * @desc   提交订单
 */
class SubmitOrderTask(
    api: SubmitOrderApi,
    request: ReqConfirmOrderInfo?,
    response: RspConfirmOrderInfo?,
    val chainFlag: Int,
    city: City,
    codes: PackageInfoAppRes,
    // 禁播
    forbiddenLabels: ArrayList<String>) : Runnable {

    val liveData: LiveData<Resource<RspSaveOrder>> =
        object : CoroutineDataResource<ApiResponse<RspSaveOrder>, RspSaveOrder>() {
            override suspend fun loadFromLocal(): RspSaveOrder? {
                return null
            }

            override fun shouldFetch(data: RspSaveOrder?) = true

            override suspend fun createCall(): ApiResponse<RspSaveOrder> {
                // Both maps are keyed by neighbourhood id as a string. A neighbourhood missing
                // days or pointIds is left out of that map, and a repeated id keeps the last value
                // put.
                val dayMap = mutableMapOf<String, List<String>>()
                val nbhdDeviceMap = mutableMapOf<String, List<String>>()
                response?.nbhds?.forEach { nbhd ->
                    nbhd.days?.let {
                        dayMap.put(nbhd.id.toString(), it)
                    }
                    nbhd.pointIds?.let {
                        nbhdDeviceMap.put(nbhd.id.toString(), it)
                    }
                }
                // 订单提交信息
                val saveOrderInfo = ReqSaveOrder()
                // A null request or response leaves the matching fields null, apart from the
                // fallbacks set below.
                saveOrderInfo.addressInfo = city.title
                saveOrderInfo.addressCodes = request?.addressCodes
                // Duration falls back to 15 when the request or its duration is null.
                saveOrderInfo.contentTime = request?.duration ?: 15
                saveOrderInfo.endDate = response?.endDate
                saveOrderInfo.startDate = response?.startDate
                saveOrderInfo.dayMap = dayMap
                saveOrderInfo.frequencyList = response?.timeSegments
                // 点位id
                saveOrderInfo.nbhdDeviceMap = nbhdDeviceMap
                saveOrderInfo.industryCodes = request?.industryCodes
                saveOrderInfo.lat = request?.lat ?: ""
                saveOrderInfo.lon = request?.lon ?: ""
                // Predicted flow falls back to 0 when the response or its reach count is null.
                saveOrderInfo.predictFlow = response?.reachPersons ?: 0
                // The target is reach per code times the number of selected codes, so 1000 × 3
                // gives 3000.
                saveOrderInfo.targetFlowOrbudgetAmount = codes.reachPersons * codes.selectedCodeNum
                // 权益码
                request?.packageVoucherCodes?.let {
                    // Voucher codes are appended to the request object's existing list rather than
                    // replacing it.
                    saveOrderInfo.packageInfoCodes.addAll(it)
                }
                // 链式订单标识
                saveOrderInfo.chainFlag = chainFlag
                var forbiddenKey = ""
                // Banned labels are joined with 、, so [a, b] becomes a、b and an empty list gives
                // an empty string.
                forbiddenLabels.forEach {
                    if (forbiddenKey.isEmpty()) {
                        forbiddenKey = it
                    } else {
                        forbiddenKey += "、$it"
                    }
                }
                saveOrderInfo.noPlayingLabels = forbiddenKey
                // 创建订单
                return api.saveOrderDevice(saveOrderInfo)
            }

            override fun saveCallResult(item: ApiResponse<RspSaveOrder>) {

            }

            // On failure this throws with the server message, or a fixed fallback text when that
            // message is null. A successful response can still pass on null data.
            override fun processResponse(response: ApiResponse<RspSaveOrder>): RspSaveOrder? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "订单保存失败")
                }
            }
        }.asLiveData()


    override fun run() {

    }
}
