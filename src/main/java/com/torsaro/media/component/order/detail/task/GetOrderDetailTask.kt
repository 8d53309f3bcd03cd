/*
 * Loads one order's detail and exposes it as LiveData created together with the task, and run() is
 * empty. With no local source and shouldFetch always true, each load calls getOrderInfo, converts
 * the labels and builds item lists for each device type. For orders with status "0" when
 * needCheckBalance is set, it refreshes user data through the user component and compares account
 * balances with the display amount. It attaches code -10086 or -10000 to the success response, and
 * onFetchFailed maps those codes to a SUCCESS Resource that keeps the data.
 */
package com.torsaro.media.component.order.detail.task

import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.google.gson.Gson
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status
import com.torsaro.media.component.order.detail.data.model.vo.OrderDetailVO
import com.torsaro.media.component.order.detail.data.remote.OrderDetailApi
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel0

class GetOrderDetailTask(val api: OrderDetailApi,
                         val guid: Int,
                         val needCheckBalance: Boolean /*是否检查账户余额是否充足*/) : Runnable{

    val liveData = object: CoroutineDataResource<ApiResponse<OrderDetailVO>, OrderDetailVO>(){
        override suspend fun loadFromLocal(): OrderDetailVO? {
            return null
        }

        override fun processResponse(response: ApiResponse<OrderDetailVO>): OrderDetailVO? {
            // A failed response becomes an ApiException carrying the server message, or a fixed
            // fallback text when the message is null.
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }
            return response.data
        }

        override fun shouldFetch(data: OrderDetailVO?): Boolean {
            return true
        }

        override fun saveCallResult(item: ApiResponse<OrderDetailVO>) {}

        override suspend fun createCall(): ApiResponse<OrderDetailVO> {
            val response = api.getOrderInfo(guid)
            LogUtils.json(Gson().toJson(response))
            if (!response.succeed()) {
                // On failure, returns a failed response with the server's message and code and
                // skips all conversion.
                return ApiResponse.toFailed<OrderDetailVO>(
                        response.message
                ).apply {
                    this.code = response.code
                }
            }
            val result = OrderDetailVO()
            result.orderInfo = response.data
            // The label conversion runs synchronously here, and its labelResult and
            // defaultExpandSize are read only after run() returns.
            val task = OrderLabelConvertTask(result.orderInfo)
            task.run()
            result.labelList = task.labelResult as MutableList<Pair<CharSequence, CharSequence>>
            // Person code and name labels are copied only when personCodes is non-null and
            // non-empty; otherwise both fields keep their defaults.
            if (result.orderInfo?.searchLabelInfo?.personCodes != null
                && result.orderInfo?.searchLabelInfo?.personCodes?.size != 0) {
                result.personCodeLabelList =
                    result.orderInfo?.searchLabelInfo?.personCodes as MutableList<List<String>>
                result.personNameLabelList =
                    result.orderInfo?.searchLabelInfo?.personNames as MutableList<List<String>>
            }
            result.defaultExpandSize = task.defaultExpandSize
            result.orderInfo?.run {
                // For each device type, the same nbhd list is wrapped twice, as OrderInfoLevel0
                // items and as FlowPicNbhdItem items, both referencing this order info.
                for (deviceType in deviceTypes()) {
                    result.nbhdListMap[deviceType] = getNbhdList(deviceType).map {
                        OrderInfoLevel0(it, this)
                    }.toMutableList()
                    result.flowNbhdListMap[deviceType] = getNbhdList(deviceType).map {
                        FlowPicNbhdItem(it, this)
                    }.toMutableList()
                }
            }

            // Because && short-circuits, the user refresh call runs only for status "0" orders
            // with needCheckBalance true; if the refresh fails, a plain success response is
            // returned.
            return if (response.data?.orderStatus == "0"
                && needCheckBalance
                && CC.obtainBuilder("user").setActionName("user_refresh_data").build().call().isSuccess) {
                val user = LocalUserDataSource.getUserInfo()
                if (user?.payPassword == false) {  // 未设置密码，不检测余额
                    // Code -10086 marks a user without a pay password, and no account request is
                    // made.
                    return ApiResponse.toSucceed(result).apply {
                        code =  -10086
                        this.data = result
                    }
                }
                // The !! throws if the login info or its id is null.
                val id = LocalUserDataSource.getLoginInfo()?.id!!
                val accountResponse = api.accounts(id)
                // Null balances count as 0, and the sum is divided by 1000 (balances are in thousandths of a yuan) before comparing. For
                // example, balances 15000 and 2500 give 17.5.
                val balance = (accountResponse.data?.sumOf {
                    it.balance?.toDouble() ?: 0.0
                } ?: 0.0) / 1000
                // A null displayAmount counts as 0.0. With a balance of 17.5 and displayAmount
                // "20.00", code -10000 is attached, while a balance of 20.0 or more gives a plain
                // success.
                if (balance < (response.data?.displayAmount ?: "0.0").toDouble()) {
                    return ApiResponse.toSucceed(result).apply {
                        code =  -10000
                        this.data = result
                    }
                } else ApiResponse.toSucceed(result)
            } else ApiResponse.toSucceed(result)
        }

        override fun onFetchFailed(response: ApiResponse<OrderDetailVO>?, e: Exception): Resource<OrderDetailVO> {
            // Only the two balance-check codes become SUCCESS, keeping data and code for the
            // screen; any other code, or a null response, uses the base handling.
            return when (response?.code) {
                -10086 , -10000 -> {
                    Resource(
                            status = Status.SUCCESS,
                            data = response.data,
                            message = response.message ?: "数据请求失败",
                            code = response.code
                    )
                }
                else -> super.onFetchFailed(response, e)
            }
        }
    }.asLiveData()

    override fun run() {}
}
