/*
 * Builds the order's community and device tree from a single network call and reports the outcome
 * as a LiveData of Resource. The anonymous CoroutineDataResource supplies no local data and no
 * caching, and always fetches through createCall. processResponse then checks the response and
 * appends new Level1 and Level2 nodes onto the level0 node that the request carries. The returned
 * VO holds only the position and device type, so callers find the new rows on that shared level0
 * node rather than in the VO.
 */
package com.torsaro.media.component.order.detail.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.convert2ServerParam
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.order.detail.data.model.request.ReqOrderNbhdInfo
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderNbhdInfo
import com.torsaro.media.component.order.detail.data.model.vo.OrderNbhdInfoVO
import com.torsaro.media.component.order.detail.data.remote.OrderDetailApi
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel1
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel2

class GetOrderNbhdInfoTask(val api: OrderDetailApi, val reqOrderNbhdInfo: ReqOrderNbhdInfo) :
    Runnable {
    /**
     * The resource is created and turned into LiveData while the task is being constructed. A
     * caller only needs to observe this field; run does nothing.
     */
    val liveData: LiveData<Resource<OrderNbhdInfoVO>> = object : CoroutineDataResource<ApiResponse<List<RspGetOrderNbhdInfo>>, OrderNbhdInfoVO>() {
        override fun processResponse(response: ApiResponse<List<RspGetOrderNbhdInfo>>): OrderNbhdInfoVO {
            // A failed response becomes an ApiException, using the server message or a fixed
            // fallback text, so no nodes are attached.
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }
            val vo = OrderNbhdInfoVO()
            vo.parentPosition = reqOrderNbhdInfo.parentPosition
            vo.deviceType = reqOrderNbhdInfo.screenType

            // Attach each returned item and its devices under the request's level-0 node
            response.data?.forEach { it ->
                it.nbhdGuid = reqOrderNbhdInfo.nbhdGuid
                // Each item gets the request's nbhdGuid, overwriting whatever the server sent. It
                // is wrapped as a Level1 node whose parent is level0, and its devices become
                // Level2 children, so the tree is three deep.
                val info2 = OrderInfoLevel1(it, reqOrderNbhdInfo.level0)
                it.nhbdDeviceInfo.forEach { deviceInfo ->
                    info2.childNode.add(OrderInfoLevel2(deviceInfo, info2))
                }
                reqOrderNbhdInfo.level0.childNode.add(info2)
            }

            return vo
        }

        override suspend fun loadFromLocal(): OrderNbhdInfoVO? {
            return null
        }

        override suspend fun createCall(): ApiResponse<List<RspGetOrderNbhdInfo>> {
            // The screen type passes through convert2ServerParam, while the other two ids are sent
            // unchanged.
            return api.getOrderNbhdInfo(
                reqOrderNbhdInfo.nbhdGuid,
                reqOrderNbhdInfo.orderGuid,
                convert2ServerParam(reqOrderNbhdInfo.screenType),
            )
        }

        override fun saveCallResult(item: ApiResponse<List<RspGetOrderNbhdInfo>>) {
        }

        override fun shouldFetch(data: OrderNbhdInfoVO?): Boolean {
            return true
        }
    }.asLiveData()

    override fun run() {

    }
}
