/*
 * Wraps one fetch of order-confirmation data as LiveData. The request is posted through
 * SubmitOrderApi, a successful reply is turned into a ConfirmOrderVO, and a failure becomes an
 * error Resource. The liveData property is built during construction from the constructor's api
 * and request, so creating the task is enough to read it. Nothing is read from or written to local
 * storage.
 */
package com.torsaro.media.component.cpr.submitorder.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.data.model.vo.ConfirmOrderVO
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.remote.SubmitOrderApi

class FetchConfirmInfoTask(
    api: SubmitOrderApi,
    reqConfirmOrderInfo: ReqConfirmOrderInfo
) : Runnable {

    override fun run() {

    }

    /**
     * Uses the no-argument CoroutineDataResource constructor, unlike getRefreshCount, which passes
     * the repository's scope.
     */
    val liveData: LiveData<Resource<ConfirmOrderVO>> =
        object : CoroutineDataResource<ApiResponse<RspConfirmOrderInfo>, ConfirmOrderVO>() {

            override fun processResponse(response: ApiResponse<RspConfirmOrderInfo>): ConfirmOrderVO? {
                // An unsuccessful reply is turned into an ApiException with the server message, or
                // with a fallback text when that is null.
                return if (response.succeed()) {
                    ConfirmOrderVO(response.data!!)
                } else {
                    throw ApiException(response.message ?: "获取数据失败")
                }
            }

            // Error code 60000 still delivers the returned order data along with the error
            override fun onFetchFailed(
                response: ApiResponse<RspConfirmOrderInfo>?,
                e: Exception
            ): Resource<ConfirmOrderVO> {
                // For this code the error Resource keeps the server code and the exception and
                // wraps response.data, which may be null, in a ConfirmOrderVO. Any other code, or
                // a null response, falls back to the base handling.
                return if (response?.code == 60000) {
                    Resource.error(
                        response.message ?: "获取数据失败", response.code, e,
                        ConfirmOrderVO(response.data)
                    )
                } else {
                    super.onFetchFailed(response, e)
                }
            }

            // Always true, and loadFromLocal returns null, so every instance fetches from the
            // network.
            override fun shouldFetch(data: ConfirmOrderVO?): Boolean {
                return true
            }

            override suspend fun loadFromLocal(): ConfirmOrderVO? {
                return null
            }

            override suspend fun createCall(): ApiResponse<RspConfirmOrderInfo> {
                return api.getConfiemOrderInfo(reqConfirmOrderInfo)
            }

            override fun saveCallResult(item: ApiResponse<RspConfirmOrderInfo>) {

            }
        }.asLiveData()
}
