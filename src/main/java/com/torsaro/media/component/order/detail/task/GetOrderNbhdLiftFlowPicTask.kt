/*
 * Fetches the image list for one lift's flow on a given day and wraps it, together with the lift
 * name, in a VO exposed as LiveData of Resource. There is no local load or save, and the fetch
 * runs on every request.
 */
package com.torsaro.media.component.order.detail.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.order.detail.data.model.request.ReqNbhdDeviceFlowPic
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.data.remote.OrderDetailApi

class GetOrderNbhdLiftFlowPicTask(val api: OrderDetailApi, val reqNbhdDeviceFlowPic: ReqNbhdDeviceFlowPic) : Runnable {
    val liveData: LiveData<Resource<OrderLiftFlowPicVO>> = object : CoroutineDataResource<ApiResponse<List<String?>>, OrderLiftFlowPicVO>() {
        override fun processResponse(response: ApiResponse<List<String?>>): OrderLiftFlowPicVO {
            if (!response.succeed()) {
                // Failure throws an ApiException with the server message or a fixed fallback, so
                // the VO is never built for an unsuccessful response.
                throw ApiException(response.message ?: "获取数据失败")
            }
            val orderInfoVO = OrderLiftFlowPicVO()
            // Null entries are dropped and the order of the rest is kept. A null list leaves
            // images empty but still returns the VO.
            response.data?.let {
                orderInfoVO.images.addAll(
                    it.filterNotNull()
                )
            }
            // The lift name comes from the request rather than the response, so it is set even
            // when no images come back.
            orderInfoVO.liftName = reqNbhdDeviceFlowPic.liftName

            return orderInfoVO
        }

        override suspend fun loadFromLocal(): OrderLiftFlowPicVO? {
            return null
        }

        override suspend fun createCall(): ApiResponse<List<String?>> {
            // All dashes are removed from targetDate before sending, so "12-34" goes out as
            // "1234".
            return api.getOrderFlowPic(reqNbhdDeviceFlowPic.orderCode, reqNbhdDeviceFlowPic.deviceGuid, reqNbhdDeviceFlowPic.targetDate.replace("-", ""))
        }

        override fun saveCallResult(item: ApiResponse<List<String?>>) {
        }

        override fun shouldFetch(data: OrderLiftFlowPicVO?): Boolean {
            return true
        }

    }.asLiveData()

    override fun run() {

    }
}
