/*
 * Refreshes the logged-in user's profile and, when that profile has customer details, the customer
 * record too, returning both as a pair through LiveData. The network calls and saves all run in
 * sequence inside createCall: user info first, then customer info keyed by the freshly stored
 * profile's customerId. The pair is read back from LocalUserDataSource rather than taken from the
 * responses, so it holds what was stored. A failed request throws an ApiException and stops the
 * chain.
 */
package com.torsaro.media.component.user.mine.task

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.user.data.remote.UserApi

class RefreshUserDataTask(val api: UserApi) {
    val liveData = object :
        CoroutineDataResource<ApiResponse<Pair<UserInfo, RspCustomerInfo?>>, Pair<UserInfo, RspCustomerInfo?>>() {
        override suspend fun createCall(): ApiResponse<Pair<UserInfo, RspCustomerInfo?>> {
            val defaultMessage = "获取用户信息失败"
            // A stored login is required: with no login info, the !! throws NullPointerException
            // before any request is made.
            val userId = LocalUserDataSource.getLoginInfo()?.id!!
            val userInfoResponse = api.getUserInfo(userId)
            if (!userInfoResponse.succeed()) {
                throw ApiException(userInfoResponse.message ?: defaultMessage)
            }
            LocalUserDataSource.saveUserInfo(userInfoResponse.data)
            // The check reads the profile that was just saved. If the profile is missing or
            // hasCustomerInfo is not true, the flow ends here with null as the second element.
            if (LocalUserDataSource.getUserInfo()?.hasCustomerInfo() != true) {
                val userInfo = LocalUserDataSource.getUserInfo()!!
                return ApiResponse.toSucceed(Pair(userInfo, null))
            }
            val customerId = LocalUserDataSource.getUserInfo()?.customerId!!
            val customerInfoResponse = api.customerInfo(customerId)
            if (!customerInfoResponse.succeed()) {
                throw ApiException(customerInfoResponse.message ?: defaultMessage)
            }
            customerInfoResponse.data?.let(LocalUserDataSource::saveCustomerInfo)
            return ApiResponse.toSucceed(
                Pair(
                    LocalUserDataSource.getUserInfo()!!,
                    LocalUserDataSource.getCustomerInfo()
                )
            )
        }


        override fun processResponse(response: ApiResponse<Pair<UserInfo, RspCustomerInfo?>>): Pair<UserInfo, RspCustomerInfo?>? {
            if (response.succeed()) {
                return response.data
            } else {
                throw ApiException("获取用户信息失败")
            }
        }

        // Both records are already persisted inside createCall, so nothing is saved at this point.
        override fun saveCallResult(item: ApiResponse<Pair<UserInfo, RspCustomerInfo?>>) {

        }

        override fun shouldFetch(data: Pair<UserInfo, RspCustomerInfo?>?): Boolean {
            return true
        }

        override suspend fun loadFromLocal(): Pair<UserInfo, RspCustomerInfo?>? {
            return null
        }
    }.asLiveData()
}
