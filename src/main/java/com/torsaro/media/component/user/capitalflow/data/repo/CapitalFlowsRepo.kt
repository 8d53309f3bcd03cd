/*
 * Gives callers LiveData streams of Resource values for capital-flow month summaries, for one
 * month's detail items and for the user's account balances. The first two pass the request and the
 * capital-flow service to task objects and return their liveData. Balances are fetched inline
 * through a CoroutineDataResource tied to the scope passed to the constructor. Both API services
 * are taken once, when the repository is built.
 */
package com.torsaro.media.component.user.capitalflow.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthDetailCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.vo.CapitalFlowsVO
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.data.remote.CapitalFlowsApi
import com.torsaro.media.component.user.capitalflow.task.GetMonthCapitalFlowsDetailTask
import com.torsaro.media.component.user.capitalflow.task.GetMonthCapitalFlowsTask
import com.torsaro.media.component.user.data.remote.AccountApi
import kotlinx.coroutines.CoroutineScope

class CapitalFlowsRepo constructor(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope){

    private val api: CapitalFlowsApi = CapitalFlowsApi.api
    private val accountApi: AccountApi = AccountApi.api

    fun getMonthData(reqMonthCapitalFlows: ReqMonthCapitalFlows): LiveData<Resource<CapitalFlowsVO>> {
        return GetMonthCapitalFlowsTask(api,reqMonthCapitalFlows).liveData
    }

    fun getMonthDetail(req: ReqMonthDetailCapitalFlows): LiveData<Resource<List<MonthDetailItemVO>>> {
        return GetMonthCapitalFlowsDetailTask(api,req).liveData
    }

    fun getAccountBalance(): LiveData<Resource<List<AccountBalance>>> {
        return object : CoroutineDataResource<ApiResponse<List<AccountBalance>>, List<AccountBalance>>(coroutineScope) {

            /**
             * Uses the logged-in user's id, or -1 when no login info is stored.
             */
            override suspend fun createCall(): ApiResponse<List<AccountBalance>> = accountApi.accounts(LocalUserDataSource.getLoginInfo()?.id ?: -1)

            override fun saveCallResult(item: ApiResponse<List<AccountBalance>>) {}

            /**
             * Nothing is cached here: loadFromLocal returns null and saveCallResult discards the
             * response, so shouldFetch receives null and returns true.
             */
            override fun shouldFetch(data: List<AccountBalance>?): Boolean = data == null


            override suspend fun loadFromLocal(): List<AccountBalance>? = null
            /**
             * A response that doesn't report success becomes an ApiException carrying the server
             * message, or 网络请求失败 when there is none. Otherwise its data, which may be null, is
             * returned.
             */
            override fun processResponse(response: ApiResponse<List<AccountBalance>>): List<AccountBalance>? {
                val body = response
                //有异常
                if (!body.succeed()) {
                    throw ApiException(body.message ?: "网络请求失败")
                }

                return body.data
            }
        }.asLiveData()
    }


}
