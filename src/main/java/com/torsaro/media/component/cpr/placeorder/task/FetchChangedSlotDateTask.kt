/*
 * Requests updated reach-person dates for a device selection. The liveData property is built when
 * the task is constructed, and its resource's shouldFetch always returns true. createCall copies
 * the query fields from the SelectDeviceRequest into a new ReachPersonsReq, adds a map derived
 * from the PlaceOrderVO's nbhds, and posts it through the supplied PlaceOrderApi. processResponse
 * then unwraps the ApiResponse or throws ApiException.
 */
package com.torsaro.media.component.cpr.placeorder.task

import androidx.lifecycle.LiveData

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.ReachPersonsDateResponse
import com.torsaro.media.component.cpr.bean.ReachPersonsReq
import com.torsaro.media.component.cpr.bean.SelectDeviceRequest
import com.torsaro.media.component.cpr.placeorder.data.remote.PlaceOrderApi

class FetchChangedSlotDateTask(
    val api: PlaceOrderApi,
    val request: SelectDeviceRequest,
    val placeOrderVO: PlaceOrderVO
) : Runnable {


    /**
     * Built in the initializer, so the resource exists as soon as the constructor finishes;
     * callers observe the asLiveData result.
     */
    val liveData: LiveData<Resource<ReachPersonsDateResponse>> =
        object : CoroutineDataResource<ApiResponse<ReachPersonsDateResponse>, ReachPersonsDateResponse>() {
            override fun shouldFetch(data: ReachPersonsDateResponse?): Boolean {
                return true
            }

            override suspend fun loadFromLocal(): ReachPersonsDateResponse? {
                return null
            }

            override suspend fun createCall(): ApiResponse<ReachPersonsDateResponse> {
                // Only the fields copied below are sent; anything else on SelectDeviceRequest does
                // not reach the server.
                val req = ReachPersonsReq()
                req.packageInfoCode = request.packageInfoCode
                req.lat = request.lat
                req.lon = request.lon
                req.round = request.round
                // Taken from the nested selectSlotRequest, so when that is null, startDate is sent
                // as null.
                req.startDate = request.selectSlotRequest?.startDate
                req.addressCodes = request.addressCodes
                req.contentTime = request.contentTime
                // This value comes from the view object rather than from request, with false
                // passed as the second argument to getSelectedDeviceMap.
                req.nbhdMap = PlaceOrderUtils.getSelectedDeviceMap(placeOrderVO.nbhds, false)
                req.personsLabels = request.personsLabels
                req.nbhdLabels = request.nbhdLabels
                req.orderLabels = request.orderLabels
                return api.changeReachPersonsDate(req)
            }

            override fun saveCallResult(item: ApiResponse<ReachPersonsDateResponse>) {

            }

            override fun processResponse(response: ApiResponse<ReachPersonsDateResponse>): ReachPersonsDateResponse? {
                return if (response.succeed()) {
                    response.data
                } else {
                    // The fallback text embeds response.code, so a failure that has no message
                    // still reports which code came back.
                    throw ApiException(response.message ?: "获取数据失败：${response.code}")
                }
            }
        }.asLiveData()

    override fun run() {

    }
}
