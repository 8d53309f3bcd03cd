/*
 * Gives the order-placing screens LiveData streams of Resource values for the selected and located
 * city, city lookup by code, package types, device points and changed reach dates. Most methods
 * create a task object, call its run method and return that task's liveData, so the request logic
 * lives in the task classes. getPackageType differs: it builds its CoroutineDataResource inline on
 * the repository's coroutine scope. getChangedDate passes this repository's api instance on to its
 * task, whereas FetchPointsDataTask reads PlaceOrderApi.api by itself.
 */
package com.torsaro.media.component.cpr.placeorder.data.repo

import androidx.lifecycle.LiveData

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.bean.DictItem
import com.leon.android.common.net.ApiException
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.ReachPersonsDateResponse
import com.torsaro.media.component.cpr.bean.SelectDeviceRequest
import com.torsaro.media.component.cpr.placeorder.data.remote.PlaceOrderApi
import com.torsaro.media.component.cpr.placeorder.task.FetchChangedSlotDateTask
import com.torsaro.media.component.cpr.placeorder.task.FetchPointsDataTask
import com.torsaro.media.component.cpr.placeorder.task.GetCprLocationCityTask
import com.torsaro.media.component.cpr.placeorder.task.GetCprSelectedCityTask
import com.torsaro.media.component.cpr.placeorder.task.QueryCityInfoTask

import kotlinx.coroutines.CoroutineScope

class CprPlaceOrderRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * Read once at construction. Because the PlaceOrderApi.api getter builds a new service on each
     * access, this field keeps a single instance for getPackageType and getChangedDate.
     */
    private val api: PlaceOrderApi = PlaceOrderApi.api


    private var selectedCityCahce: City? by SpProperty("cpr_selected_city", City::class.java)


    fun getSelectedCity(): LiveData<Resource<City>> {
        val task = GetCprSelectedCityTask()
        task.run()
        return task.liveData
    }

    fun getPackageType(): LiveData<Resource<List<DictItem>>> {
        // Uses the coroutineScope handed to BaseRepository, unlike the task classes, whose
        // resources are built with no scope argument.
        return object : CoroutineDataResource<ApiResponse<List<DictItem>>, List<DictItem>>(
            coroutineScope
        ) {
            /**
             * True only for null data; loadFromLocal here always yields null, so no cached list
             * exists that could make this false.
             */
            override fun shouldFetch(data: List<DictItem>?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): List<DictItem>? = null

            override suspend fun createCall(): ApiResponse<List<DictItem>> {
                return api.getAdvertPackageType()
            }

            /**
             * Nothing is stored, and each getPackageType call builds a new resource with no local
             * source.
             */
            override fun saveCallResult(item: ApiResponse<List<DictItem>>) {

            }

            override fun processResponse(response: ApiResponse<List<DictItem>>)
                    : List<DictItem>? {
                // A successful response yields its data, which may itself be null. A failure
                // becomes an ApiException carrying the server message or, when that is null, a
                // fixed fallback text.
                return if (response.succeed()) {
                    response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }
        }.asLiveData()
    }

    /**
     * cityCode may be null and is passed on to QueryCityInfoTask unchanged.
     */
    fun queryCityInfo(cityCode: Int?): LiveData<Resource<City>> {
        val task = QueryCityInfoTask(cityCode)
        task.run()
        return task.liveData
    }

    /**
     * Get the points data request
     */
    fun getPointsData(selectDeviceRequest: SelectDeviceRequest?, targetFlow: Int):
            LiveData<Resource<PlaceOrderVO>> {
        // targetFlow is forwarded as is. The task preselects devices only when it is greater than
        // zero, so 0 or -1 leave the selection as the task builds it.
        val task = FetchPointsDataTask(selectDeviceRequest, targetFlow)
        task.run()
        return task.liveData
    }


    fun getLocationCity(): LiveData<Resource<City>> {
        val task = GetCprLocationCityTask()
        task.run()
        return task.liveData
    }

    /**
     * Get changed date
     */
    fun getChangedDate(selectDeviceRequest: SelectDeviceRequest, placeOrderVO: PlaceOrderVO):
            LiveData<Resource<ReachPersonsDateResponse>> {
        // The nbhds of placeOrderVO are run through PlaceOrderUtils.getSelectedDeviceMap to fill
        // the nbhdMap of the outgoing request.
        val task = FetchChangedSlotDateTask(api, selectDeviceRequest, placeOrderVO)
        task.run()
        return task.liveData
    }

}
