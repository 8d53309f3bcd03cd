/*
 * Finds the current city through the CC component framework rather than an HTTP API. The resource
 * built into liveData always fetches and calls the location component's location_current action
 * without global interceptors. It then reads the city item from the CCResult, raising ApiException
 * on failure.
 */
package com.torsaro.media.component.cpr.placeorder.task

import androidx.lifecycle.LiveData

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource

class GetCprLocationCityTask : Runnable {


    val liveData: LiveData<Resource<City>> =
        object : CoroutineDataResource<CCResult, City>() {
            override fun shouldFetch(data: City?): Boolean {
                return true
            }

            override suspend fun loadFromLocal(): City? {
                return null
            }

            // withoutGlobalInterceptor skips interceptors registered globally for CC calls. call()
            // returns the outcome, success or failure, as a CCResult.
            override suspend fun createCall(): CCResult {
                return CC.obtainBuilder("location")
                                .setActionName("location_current")
                                .withoutGlobalInterceptor()
                                .build()
                                .call()
            }

            override fun saveCallResult(item: CCResult) {

            }

            // On success the city data item is cast to City, so a missing or differently typed
            // item throws instead of returning null. On failure, the error message, or a fixed
            // fallback, becomes an ApiException.
            override fun processResponse(result: CCResult): City? {
                return if (result.isSuccess) {
                    result.getDataItem<Any>("city") as City
                } else {
                    throw ApiException(result.errorMessage ?: "定位失败")
                }
            }
        }.asLiveData()

    override fun run() {

    }

}
