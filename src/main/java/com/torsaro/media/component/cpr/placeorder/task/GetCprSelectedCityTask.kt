/*
 * Produces a LiveData holding one City by way of CoroutineDataResource: loadFromLocal reads the
 * city stored in a property delegated to SpProperty, and shouldFetch asks for a call only when
 * that value is null. The call asks the "location" component for its city list and picks the entry
 * whose districtValue equals a fixed city name. saveCallResult then writes that city back to the
 * same property, so later local reads find it.
 */
package com.torsaro.media.component.cpr.placeorder.task

import com.billy.cc.core.component.CC
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.repository.CoroutineDataResource

class GetCprSelectedCityTask : Runnable {
    /**
     * Reads and writes go through SpProperty under the key cpr_selected_city; saveCallResult is
     * the only writer shown.
     */
    private var selectedCity: City? by SpProperty("cpr_selected_city", City::class.java)

    override fun run() {

    }

    private suspend fun getCityList() {
        CC.obtainBuilder("location")
            .setActionName("location_refresh_city_list")
    }

    val liveData = object : CoroutineDataResource<ApiResponse<City>, City>() {
        override suspend fun loadFromLocal(): City? {
            return if (selectedCity != null) {
                selectedCity
            } else null

        }

        override suspend fun createCall(): ApiResponse<City> {
            val result = CC.obtainBuilder("location")
                .setActionName("location_get_city_list")
                .build().call()
            return if (result.isSuccess) {
                    val apiResponse = ApiResponse<City>()
                    // A missing "cityList" item skips the loop and returns the response as
                    // ApiResponse() initialised it.
                    val cityList = result.getDataItem<List<City>>("cityList")
                    cityList?.let {
                        // The loop does not stop at a match, so if several entries match, the last
                        // one becomes data.
                        it.forEachIndexed { index, city ->
                            if (city.districtValue == "杭州市"){
                                apiResponse.data = city
                                apiResponse.success = true
                            }
                        }

                    }
                    return apiResponse
                } else ApiResponse.toFailed("定位失败")

        }

        override fun saveCallResult(item: ApiResponse<City>) {
            // A failed or unmatched response leaves the stored city untouched.
            if (item.succeed()) {
                selectedCity = item.data
            }
        }

        override fun processResponse(response: ApiResponse<City>): City? {
            return response.data
        }

        override fun shouldFetch(data: City?): Boolean {
            return data == null
        }

    }.asLiveData()

}
