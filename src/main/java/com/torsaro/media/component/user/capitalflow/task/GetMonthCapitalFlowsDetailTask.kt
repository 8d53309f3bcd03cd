/*
 * Loads one page of capital-flow detail rows for a month and exposes it as LiveData of Resource,
 * with no local copy and nothing saved. The paging cursor lives in req.monthItemVO. createCall
 * reads it to pick the page, and processResponse writes the server's page state back into it. A
 * later task built with the same month item therefore asks for the following page.
 */
package com.torsaro.media.component.user.capitalflow.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.net.PageInfo
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.capitalflow.data.model.dto.CapitalFlowsDetail
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthDetailCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.data.remote.CapitalFlowsApi

class GetMonthCapitalFlowsDetailTask(
    capitalFlowsApi: CapitalFlowsApi,
    req: ReqMonthDetailCapitalFlows
) {
    val liveData: LiveData<Resource<List<MonthDetailItemVO>>> = object :
        CoroutineDataResource<ApiResponse<PageInfo<CapitalFlowsDetail>>, List<MonthDetailItemVO>>() {

        override suspend fun loadFromLocal(): List<MonthDetailItemVO>? {
            return null
        }

        override suspend fun createCall():
                ApiResponse<PageInfo<CapitalFlowsDetail>> {
            // Appending " 23:59:59" to endDate sets the range end at the last second of that day.
            // pageNum + 1 asks for the page after the last one loaded: with pageNum 0, page 1 is
            // requested.
            return capitalFlowsApi.getMonthDetail(
                req.accountIds,
                "${req.endDate} 23:59:59",
                req.monthName,
                req.startDate,
                req.optType,
                req.userId,
                req.monthItemVO.pageNum + 1,
                req.monthItemVO.pageSize
            )
        }

        override fun processResponse(
            response: ApiResponse<PageInfo<CapitalFlowsDetail>>
        ): List<MonthDetailItemVO> {
            if (response.succeed()) {
                // A response with null data counts as having no next page.
                req.monthItemVO.hasNextPage = response.data?.hasNextPage == true
                // When the server sends no pageNum, the old value stays, so the next task asks for
                // the same page again.
                req.monthItemVO.pageNum = response.data?.pageNum ?: req.monthItemVO.pageNum

                val list = ArrayList<MonthDetailItemVO>()
                // A null data or list adds nothing, so a successful empty response gives an empty
                // list.
                list.addAll(
                    response.data?.list?.map {
                        MonthDetailItemVO(req.monthItemVO, it)
                    } ?: emptyList()
                )

                return list
            } else {
                // Any unsuccessful response becomes an ApiException, using the server message when
                // there is one and otherwise a fixed text.
                throw ApiException(response.message ?: "获取数据失败")
            }
        }

        override fun saveCallResult(item: ApiResponse<PageInfo<CapitalFlowsDetail>>) {

        }

        // Returns true for any current data, including null.
        override fun shouldFetch(data: List<MonthDetailItemVO>?) = true
    }.asLiveData()

}
