/*
 * Reverse-geocodes a latitude and longitude through AMap and matches the resulting city name to an
 * entry in the city list served by the "location" component over CC. The work runs through
 * liveData: createCall suspends until the search listener hands back the error code and result.
 * processResponse then validates that pair, fetches the list, picks the matching City, and fills
 * in a display title and the queried coordinates. Nothing is cached, since loadFromLocal yields
 * null, shouldFetch is always true and saveCallResult stores nothing. run is empty, so all work
 * goes through liveData.
 */
package com.torsaro.media.component.location.task

import androidx.lifecycle.LiveData
import android.text.TextUtils
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeQuery
import com.billy.cc.core.component.CC
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import kotlinx.coroutines.CompletableDeferred

class QueryCityInfoByLatLon(
    latitude: Double,
    longitude: Double
) : Runnable {

    /**
     * Returns the first city in list order whose districtValue contains the name or is contained
     * in it, so a name of "Hangzhou City" matches a district of "Hangzhou". A null or empty name
     * gives null. A city with an empty districtValue matches any non-empty name.
     */
    fun getCityByName(cityName: String?, cityList: List<City>) : City? {
        if (cityName.isNullOrEmpty()) return null
        for (city in cityList) {
            if (cityName.contains(city.districtValue)
                || city.districtValue.contains(cityName))  {
                return city
            }
        }

        return null
    }

    val liveData: LiveData<Resource<City>> = object : CoroutineDataResource<Pair<Int, RegeocodeResult>, City>() {
        override suspend fun createCall(): Pair<Int, RegeocodeResult> {
            // The deferred turns AMap's callback into a suspend result: await returns only once
            // onRegeocodeSearched completes it, so the coroutine stays suspended if the callback
            // never fires.
            val deferred = CompletableDeferred<Pair<Int, RegeocodeResult>>()
            val geocodeSearch = GeocodeSearch(BaseApp.instance)

            geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult, errorCode: Int) {
                    deferred.complete(errorCode to result)
                }

                // Only reverse geocoding is requested here, so the forward-geocode callback has
                // nothing to do.
                override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
                }
            })
            val latLonPoint = LatLonPoint(latitude, longitude)
            // AMap takes the 10f as a search radius in metres around the point, with coordinates
            // in its own AMAP system.
            val query = RegeocodeQuery(latLonPoint, 10f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(query)

            return deferred.await()
        }

        override suspend fun loadFromLocal(): City? = null

        override fun processResponse(response: Pair<Int, RegeocodeResult>): City {
            val errorCode = response.first
            val regeocodeResult = response.second

            // AMap reports success as 1000, and any other code fails the resource with an
            // ApiException.
            if (errorCode != 1000) {
                throw ApiException("查询城市信息失败")
            }

            @Suppress("DEPRECATION")
            if (regeocodeResult == null || regeocodeResult.regeocodeAddress == null || TextUtils.isEmpty(regeocodeResult.regeocodeAddress.city)) {
                throw ApiException("查询城市信息失败")
            }

            // The call is synchronous. If it fails or lacks "cityList", the empty default list
            // leads to the no-match exception below.
            val cityListResult = CC.obtainBuilder("location")
                .setActionName("location_get_city_list")
                .build()
                .call()

            val cityList = cityListResult.getDataItem<List<City>>("cityList", emptyList())

            @Suppress("DEPRECATION")
            val city = getCityByName(regeocodeResult.regeocodeAddress.city, cityList)
            if (city == null) {
                throw ApiException("查询城市信息失败")
            }

            @Suppress("DEPRECATION")
            val addr = regeocodeResult.regeocodeAddress
            // The title uses the most specific non-empty field. For example, if building is empty
            // and neighborhood is set, the neighborhood wins. If all four fields are empty, the
            // title is an empty string.
            city.title = when {
                !addr.building.isNullOrEmpty() -> addr.building
                !addr.neighborhood.isNullOrEmpty() -> addr.neighborhood
                !addr.township.isNullOrEmpty() -> addr.township
                !addr.district.isNullOrEmpty() -> addr.district
                else -> ""
            }

            // These are the constructor's coordinates, not any point returned by the geocoder.
            city.latitude = latitude
            city.longitude = longitude

            return city
        }

        override fun shouldFetch(data: City?): Boolean = true

        override fun saveCallResult(item: Pair<Int, RegeocodeResult>) {
        }
    }.asLiveData()

    override fun run() {

    }
}
