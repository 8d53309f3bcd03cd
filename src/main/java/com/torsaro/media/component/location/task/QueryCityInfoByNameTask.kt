/*
 * Finds a city by exact name in the list that the "location" component returns over CC, then
 * forward-geocodes that name with AMap to fill in its coordinates. In liveData, createCall fetches
 * the list and processResponse scans it and makes a blocking geocode call. Every failure path ends
 * in an ApiException. There is no local caching, and run is empty.
 */
package com.torsaro.media.component.location.task

import androidx.lifecycle.LiveData
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource

class QueryCityInfoByNameTask(
    val cityName: String?
) : Runnable {

    val liveData: LiveData<Resource<City>> = object : CoroutineDataResource<CCResult, City>() {
        override suspend fun createCall(): CCResult {
            val cityListResult = CC.obtainBuilder("location")
                    .setActionName("location_get_city_list")
                    .build()
                    .call()
            return cityListResult
        }

        override fun processResponse(result: CCResult): City {
            if (result.isSuccess) {
                // The cast is unchecked, and a missing item gives null, which skips straight to
                // the failure at the end.
                val dataItem = result.getDataItem("cityList") as List<City>?
                if (dataItem != null) {
                    for (city in dataItem) {
                        // Exact equality is required here. The first equal entry decides the
                        // outcome, and later entries are never tried even if geocoding fails.
                        if (city.districtValue == cityName) {
                            try {
                                val geocodeSearch = GeocodeSearch(BaseApp.instance)
                                // The empty second argument leaves the search unrestricted by
                                // city.
                                val geocodeQuery = GeocodeQuery(cityName, "")
                                val address = geocodeSearch.getFromLocationName(geocodeQuery)
                                // Only the first geocode hit is used, and no hits means failure.
                                val latLonPoint = address.firstOrNull()?.latLonPoint
                                if (latLonPoint != null) {
                                    city.latitude = latLonPoint.latitude
                                    city.longitude = latLonPoint.longitude
                                    return city
                                } else {
                                    throw ApiException("查询城市信息失败")
                                }
                            } catch (e: AMapException) {
                                throw ApiException("查询位置信息失败")
                            }
                        }
                    }
                }
            }
            // This is reached when the call failed, the list was missing, or no entry matched. The
            // result is logged before failing.
            LogUtils.d(result)

            throw ApiException("查询城市信息失败")
        }

        override suspend fun loadFromLocal(): City? = null

        override fun shouldFetch(data: City?): Boolean = true

        override fun saveCallResult(item: CCResult) {

        }
    }.asLiveData()

    override fun run() {
    }
}
