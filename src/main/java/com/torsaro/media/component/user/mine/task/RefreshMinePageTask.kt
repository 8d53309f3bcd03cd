/*
 * Wraps one suspend call in CoroutineDataResource. shouldFetch is always true and there is no
 * local copy, so every fetch runs createCall and shows only the network result. The requests run
 * one after another in the same coroutine, and each fills fields of a single MineVO. Only a failed
 * user-info call fails the whole load, by throwing ApiException. User and customer info are also
 * written to LocalUserDataSource along the way.
 */
package com.torsaro.media.component.user.mine.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.data.remote.AccountApi
import com.torsaro.media.component.user.data.remote.MessageApi
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.data.model.vo.MineVO

/**
 * 我的页数据：登录后依次拉取用户信息、客户信息、账户余额、本月佣金与未读消息，汇成一个 MineVO；
 * 未登录时直接给出空的 MineVO
 */
class RefreshMinePageTask(userApi: UserApi, msgApi: MessageApi, accountApi: AccountApi) {

    val liveData: LiveData<Resource<MineVO>> = object : CoroutineDataResource<ApiResponse<MineVO>, MineVO>() {

        override suspend fun createCall(): ApiResponse<MineVO> {
            val vo = MineVO()
            // Without a login id, an empty MineVO is returned as a success, so the page shows its
            // logged-out state without making any request.
            val userId = LocalUserDataSource.getLoginInfo()?.id ?: return ApiResponse.toSucceed(vo)
            vo.isLogin = true

            // Only the user info is required; the other parts keep their defaults when they fail.
            val userResponse = userApi.getUserInfo(userId)
            if (!userResponse.succeed()) throw ApiException(userResponse.message ?: "获取用户信息失败")
            val userInfo = userResponse.data
            LocalUserDataSource.saveUserInfo(userInfo)
            vo.headImageUrl = userInfo?.headImageUrl
            // customerName falls back to userName; the customer record below can replace it.
            vo.customerName = userInfo?.customerName ?: userInfo?.userName

            if (userInfo?.hasCustomerInfo() == true) {
                // A failed call or null data leaves the defaults in place. customerName keeps its
                // earlier value when the customer record has none.
                userApi.customerInfo(userInfo.customerId).takeIf { it.succeed() }?.data?.let {
                    LocalUserDataSource.saveCustomerInfo(it)
                    vo.customerName = it.customerName ?: vo.customerName
                    vo.checkStatus = it.checkStatus
                    vo.checkStatusName = it.checkStatusName
                    vo.memberMineIcon = it.memberMineIcon
                    vo.memberName = it.memberName
                    vo.interestDesc = it.interestDesc
                }
            }

            // Balances are in thousandths: types 1/2 are the normal cash/give accounts, 4/5 the
            // contract ones.
            accountApi.accounts(userId).takeIf { it.succeed() }?.data?.forEach {
                // Example: a balance of 12345 gives 12.345. A null balance counts as 0, and
                // account types other than 1, 2, 4 and 5 are skipped.
                val balance = (it.balance ?: 0L) / 1000.0
                when (it.accountType) {
                    1 -> vo.normalCashBalance += balance
                    2 -> vo.normalGiveBalance += balance
                    4 -> vo.contractCashBalance += balance
                    5 -> vo.contractGiveBalance += balance
                }
            }
            // Summed after the loop, so it covers only the four known account types.
            vo.totalBalance = vo.normalCashBalance + vo.normalGiveBalance + vo.contractCashBalance + vo.contractGiveBalance

            // timeType 2 is the current month.
            accountApi.getSimpleBrokerageInfo(2).takeIf { it.succeed() }?.data?.let {
                vo.currentMonthBrokerage = it.totalAmount.toDouble()
                vo.currentMonthOrderCount = it.orderCount
            }

            // Unread counts are summed over every returned group; the result is 0 when the call
            // fails or returns no data.
            vo.unreadMsg = msgApi.receiveMessages().takeIf { it.succeed() }?.data?.sumOf { it.unReadCount } ?: 0
            return ApiResponse.toSucceed(vo)
        }

        // The VO is used as is. saveCallResult stores nothing and loadFromLocal has no cache, so
        // nothing survives between refreshes.
        override fun processResponse(response: ApiResponse<MineVO>): MineVO? = response.data

        override fun saveCallResult(item: ApiResponse<MineVO>) {
        }

        override fun shouldFetch(data: MineVO?) = true

        override suspend fun loadFromLocal(): MineVO? = null
    }.asLiveData()
}
