/*
 * Gathers the submit-order screen's data operations behind one coroutine scope. Network results
 * come back as LiveData of Resource, built either by task classes or by an inline
 * CoroutineDataResource, while the label rows for display are produced synchronously. The
 * SubmitOrderApi instance is captured once at construction and shared by submitOrder,
 * getRefreshCount and getConfirmInfo. getCity hands the package info to GetLocationTask instead.
 */
package com.torsaro.media.component.cpr.submitorder.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.fenveria.GetLocationTask
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.data.model.vo.ConfirmOrderVO
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspSaveOrder
import com.torsaro.media.component.cpr.submitorder.data.remote.SubmitOrderApi
import com.torsaro.media.component.cpr.submitorder.task.FetchConfirmInfoTask
import com.torsaro.media.component.cpr.submitorder.task.FilterLabelInfoCovertTask
import com.torsaro.media.component.cpr.submitorder.task.SubmitOrderTask
import kotlinx.coroutines.CoroutineScope

class SubmitOrderRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    /**
     * Read once per repository, so a later change to the server link does not reach this instance.
     */
    private val api = SubmitOrderApi.api

    fun submitOrder(
        request: ReqConfirmOrderInfo?,
        response: RspConfirmOrderInfo?,
        chainFlag: Int,
        city: City,
        codes: PackageInfoAppRes,
        noPlayingLabels: ArrayList<String>
    ): LiveData<Resource<RspSaveOrder>> {

        // All arguments, including the nullable request and response, go straight to
        // SubmitOrderTask, and the LiveData returned is that task's.
        return SubmitOrderTask(api, request, response, chainFlag, city, codes, noPlayingLabels).liveData

    }

    fun getRefreshCount(reqConfirmOrderInfo: ReqConfirmOrderInfo): LiveData<Resource<String>> {
        // Tied to the repository's scope, unlike FetchConfirmInfoTask, which uses the no-argument
        // constructor.
        return object : CoroutineDataResource<ApiResponse<String>, String>(coroutineScope) {

            override fun processResponse(response: ApiResponse<String>): String? {
                // A failed reply becomes an ApiException carrying the server message, or a fixed
                // fallback text when message is null.
                return if (response.succeed()) {
                    response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            /**
             * loadFromLocal always yields null and saveCallResult stores nothing, so no cached
             * count exists, and this returns true for a null value.
             */
            override fun shouldFetch(data: String?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): String? {
                return null
            }

            override suspend fun createCall(): ApiResponse<String> {
                return api.caseCount(reqConfirmOrderInfo)
            }

            override fun saveCallResult(item: ApiResponse<String>) {
            }
        }.asLiveData()
    }

    fun getDisplayInfo(
        reqConfirmOrderInfo: ReqConfirmOrderInfo,
        codes: PackageInfoAppRes
    ): List<Pair<CharSequence, CharSequence>> {
        // A fresh task per call keeps rows from piling up, since the task's list is never cleared;
        // the work runs on the caller's thread.
        val task = FilterLabelInfoCovertTask(reqConfirmOrderInfo, codes)
        task.run()
        return task.listData
    }

    fun getConfirmInfo(reqConfirmOrderInfo: ReqConfirmOrderInfo): LiveData<Resource<ConfirmOrderVO>> {
        return FetchConfirmInfoTask(api, reqConfirmOrderInfo).liveData
    }

    fun getCity(codes: PackageInfoAppRes): LiveData<Resource<City>> {
        val getLocationTask = GetLocationTask(codes)
        return getLocationTask.liveData
    }
}
