/*
 * Looks up a single city by numeric code through the "location" component and exposes the result
 * as LiveData. Nothing is cached: loadFromLocal returns null, so shouldFetch is true for it, and
 * saveCallResult keeps nothing. processResponse either returns the "city" data item or turns a
 * failed component result into an ApiException.
 */
package com.torsaro.media.component.cpr.placeorder.task

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource

/**
 * 通过编码查询城市信息
 */
class QueryCityInfoTask(val cityCode: Int?) : Runnable {


    override fun run() {

    }

    val liveData = object : CoroutineDataResource<CCResult, City>() {
        override suspend fun createCall(): CCResult {
            return CC.obtainBuilder("location")
                .setActionName("location_query_city_info")
                .addParam("cityCode", cityCode)
                .addParam("type", "CityCode")
                .build().call()
        }

        override suspend fun loadFromLocal(): City? {
            return null
        }

        override fun saveCallResult(item: CCResult) {
        }

        override fun processResponse(result: CCResult): City? {
            if (result.isSuccess) {
                return result.getDataItem<City>("city")
            }
            // The component's errorMessage becomes the exception message.
            throw ApiException(result.errorMessage)
        }

        override fun shouldFetch(data: City?): Boolean {
            return data == null
        }

    }.asLiveData()

}
