/*
 * Loads the devices available for a flow package and wraps them in a PlaceOrderVO. The resource
 * built into liveData always fetches and has no local source. It posts the SelectDeviceRequest
 * through PlaceOrderApi.api. processResponse then turns a successful, non-empty response into an
 * instance from PlaceOrderVORepo.getNewInstance, optionally preselecting devices for targetFlow.
 * Failures and missing data surface as ApiException.
 */
package com.torsaro.media.component.cpr.placeorder.task

import androidx.lifecycle.LiveData

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.DistrictDeviceRsp
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.repository.PlaceOrderVORepo
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.SelectDeviceRequest
import com.torsaro.media.component.cpr.placeorder.data.remote.PlaceOrderApi

/**
 * Point data fetch task
 * @param selectDeviceRequest Paramemter of request
 * @param targetFlow Target flow; devices are preselected for it when positive
 */
class FetchPointsDataTask(val selectDeviceRequest: SelectDeviceRequest?,
                          val targetFlow: Int = -1)
    : Runnable {


    val liveData: LiveData<Resource<PlaceOrderVO>> =
        object : CoroutineDataResource<ApiResponse<DistrictDeviceRsp>, PlaceOrderVO>() {
            override fun shouldFetch(data: PlaceOrderVO?): Boolean {
                return true
            }

            override suspend fun loadFromLocal(): PlaceOrderVO? {
                return null
            }

            override suspend fun createCall(): ApiResponse<DistrictDeviceRsp> {
                // A null request short-circuits to a failed ApiResponse with a fixed message, so
                // no network call is made.
                if (selectDeviceRequest == null) {
                    return ApiResponse.toFailed("请选择请求参数")
                }
                return PlaceOrderApi.api.getDeviceByFlowPackage(selectDeviceRequest)
            }

            override fun saveCallResult(item: ApiResponse<DistrictDeviceRsp>) {

            }

            override fun processResponse(response: ApiResponse<DistrictDeviceRsp>): PlaceOrderVO {
                return if (response.succeed()) {
                    // A success with a null body is raised as an ApiException, which is why the
                    // non-null assertion below cannot fail.
                    if (response.data == null) {
                        throw ApiException("暂无记录")
                    }
                    val retData = PlaceOrderVORepo.getNewInstance()
                    retData.response = response.data!!
                    // For example, a targetFlow of 500 triggers preselection, while the default -1
                    // and 0 skip it and return the view object as getNewInstance produced it.
                    if (targetFlow > 0) {
                        // First select the target device
                        retData.selectedTargetFlowDevice(targetFlow)
                    }
                    retData
                } else {
                    // Uses the server message when present, otherwise a fixed fallback text.
                    throw ApiException(response.message ?: "获取数据失败")
                }
            }
        }.asLiveData()

    override fun run() {

    }

}
