/*
 * Fetches the date and device breakdown for one nbhd of an order and grafts it into the existing
 * flow-picture tree. createCall sends the nbhd guid, the order guid and the server form of the
 * screen type. processResponse turns each returned entry into a FlowPicNbhdDateItem with one
 * FlowPicUnitItem child per device and appends it to the request's nbhdItem. The returned
 * OrderNbhdInfoVO carries only the parent position and device type, so callers find the new nodes
 * on the nbhdItem they passed in. Nothing is read locally or saved, and run() is empty.
 */
package com.torsaro.media.component.order.detail.task

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.convert2ServerParam
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderFlowPicNbhdInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderNbhdInfo
import com.torsaro.media.component.order.detail.data.model.vo.OrderNbhdInfoVO
import com.torsaro.media.component.order.detail.data.remote.OrderDetailApi
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdDateItem
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicUnitItem

class GetOrderFlowPicNbhdInfoTask(
        val api: OrderDetailApi,
        val reqOrderNbhdInfo: ReqOrderFlowPicNbhdInfo) : Runnable{

    val liveData = object: CoroutineDataResource<ApiResponse<List<RspGetOrderNbhdInfo>>, OrderNbhdInfoVO>(){
        override suspend fun loadFromLocal(): OrderNbhdInfoVO? {
            return null
        }

        override fun processResponse(response: ApiResponse<List<RspGetOrderNbhdInfo>>): OrderNbhdInfoVO {
            // A failed response throws ApiException with the server message or a fixed fallback,
            // and the tree is left untouched.
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }

            val result = OrderNbhdInfoVO().apply {
                this.parentPosition = reqOrderNbhdInfo.parentPosition
                this.deviceType = reqOrderNbhdInfo.screenType
                // With null or empty data, no nodes are added to nbhdItem.
                response.data?.forEach {
                    // Each entry has the request's nbhdGuid written into it before it is wrapped.
                    val deviceInfoNode = it.apply { this.nbhdGuid = reqOrderNbhdInfo.nbhdGuid }.run {
                        FlowPicNbhdDateItem(this, reqOrderNbhdInfo.nbhdItem)
                    }
                    it.nhbdDeviceInfo.forEach { item ->
                        deviceInfoNode.childNode.add(FlowPicUnitItem(item, deviceInfoNode))
                    }
                    reqOrderNbhdInfo.nbhdItem.childNode.add(deviceInfoNode)
                }
            }
            return result
        }

        override fun shouldFetch(data: OrderNbhdInfoVO?): Boolean {
            return true
        }

        override fun saveCallResult(item: ApiResponse<List<RspGetOrderNbhdInfo>>) {
        }

        override suspend fun createCall(): ApiResponse<List<RspGetOrderNbhdInfo>> {
            return api.getOrderNbhdInfo(
                reqOrderNbhdInfo.nbhdGuid,
                reqOrderNbhdInfo.orderGuid,
                convert2ServerParam(reqOrderNbhdInfo.screenType)
            )
        }
    }.asLiveData()

    override fun run() {}
}
