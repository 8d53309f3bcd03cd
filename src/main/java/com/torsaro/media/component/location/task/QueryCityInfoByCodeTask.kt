/*
 * Resolves a district code to a City with coordinates. Each load makes a CC call to the location
 * component for its city list and finds the entry whose districtCode equals cityCode. It then
 * geocodes that city's name with AMap and writes the latitude and longitude onto the same City
 * object. Failures reach observers as ApiException through liveData. Nothing is cached locally,
 * and run has an empty body.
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

class QueryCityInfoByCodeTask(val cityCode: String?) : Runnable {

    val liveData: LiveData<Resource<City>> =
        object : CoroutineDataResource<CCResult, City>() {
            override suspend fun loadFromLocal(): City? {
                return null
            }

            // With loadFromLocal always returning null, this makes the CC call happen on every
            // load.
            override fun shouldFetch(data: City?): Boolean {
                return true
            }

            override suspend fun createCall(): CCResult {
                return CC.obtainBuilder("location")
                    .setActionName("location_get_city_list")
                    .build().call()
            }

            override fun processResponse(result: CCResult): City {
                if (!result.isSuccess) {
                    LogUtils.d(result)
                    throw ApiException("查询城市信息失败")
                }
                // A missing cityList and a cityCode that matches no entry both end in the same
                // error message.
                val cityList = result.getDataItem<List<City>>("cityList") ?: throw ApiException("当前城市不支持投放")
                for (city in cityList) {
                    if (city.districtCode == cityCode) {
                        try {
                            val geocodeSearch =
                                GeocodeSearch(BaseApp.getInstance())
                            // Only the first geocode match is used, queried by the city's district
                            // name with an empty city argument.
                            val latLonPoint = geocodeSearch.getFromLocationName(
                                GeocodeQuery(city.districtValue, "")
                            )[0].latLonPoint ?: throw ApiException("查询城市信息失败")
                            city.latitude = latLonPoint.latitude
                            city.longitude = latLonPoint.longitude
                            return city
                        } catch (e: AMapException) {
                            // AMapException from the geocoder is rewrapped so that observers only
                            // ever see ApiException.
                            throw ApiException("查询位置信息失败")
                        }
                    }
                }
                throw ApiException("当前城市不支持投放")
            }

            override fun saveCallResult(item: CCResult) {

            }
        }.asLiveData()

    override fun run() {

    }
}
