/*
 * Fetches per-month capital flows for a date range and folds them into a single CapitalFlowsVO
 * summary. The summary holds a period label, one MonthItemVO per returned month, a balance, and
 * recharge and cost totals. createCall sends the request fields, and processResponse builds the
 * items while adding up the totals in one pass. Nothing is loaded from or saved to local storage.
 */
package com.torsaro.media.component.user.capitalflow.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.capitalflow.data.model.dto.MonthCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.vo.CapitalFlowsVO
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthItemVO
import com.torsaro.media.component.user.capitalflow.data.remote.CapitalFlowsApi

class GetMonthCapitalFlowsTask(
    api: CapitalFlowsApi,
    reqMonthCapitalFlows: ReqMonthCapitalFlows
) {
    val liveData: LiveData<Resource<CapitalFlowsVO>> = object :
        CoroutineDataResource<ApiResponse<List<MonthCapitalFlows>>, CapitalFlowsVO>() {

        override suspend fun loadFromLocal(): CapitalFlowsVO? {
            return null
        }

        override suspend fun createCall(): ApiResponse<List<MonthCapitalFlows>> {
            // The end date gets " 23:59:59" added so the range includes the whole last day.
            return api.getMonth(
                reqMonthCapitalFlows.accountIds,
                "${reqMonthCapitalFlows.endDate} 23:59:59",
                reqMonthCapitalFlows.startDate,
                reqMonthCapitalFlows.optType,
                reqMonthCapitalFlows.userId
            )
        }

        override fun processResponse(response: ApiResponse<List<MonthCapitalFlows>>): CapitalFlowsVO {
            // All three totals start at 0.0, so a successful response with null or empty data
            // gives zeros and an empty list.
            var balance = 0.0
            var recharge = 0.0
            var cost = 0.0
            val list = ArrayList<MonthItemVO>()

            if (response.succeed()) {
                // mapIndexed both collects the month items and updates the running totals. When
                // data is null, the let block is skipped.
                response.data?.mapIndexed { index, month ->
                    // The balance is taken from the first month only
                    if (index == 0) {
                        // The balance adds every value in the map and divides by 1000. For
                        // example, values 1500 and 500 give 2.0.
                        balance = month.balanceMap.values.sumOf { it.toDouble() } / 1000
                    }
                    val monthVO = MonthItemVO(month)
                    // Recharge and cost are summed from the converted MonthItemVO amounts, not
                    // from the raw month.
                    recharge += monthVO.rechargeAmount
                    cost += monthVO.costAmount
                    monthVO
                }?.let { list.addAll(it) }
            } else {
                // A failed response throws instead of returning a partial summary.
                throw ApiException(response.message ?: "获取数据失败")
            }

            // The label joins the raw start and end dates without the time suffix added in the
            // request.
            return CapitalFlowsVO("${reqMonthCapitalFlows.startDate} 至 ${reqMonthCapitalFlows.endDate}", list, balance, recharge, cost)
        }

        override fun saveCallResult(item: ApiResponse<List<MonthCapitalFlows>>) {

        }

        override fun shouldFetch(data: CapitalFlowsVO?) = true
    }.asLiveData()
}
