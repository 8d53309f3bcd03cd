/*
 * Resolves the selected city as a LiveData resource. It uses the stored selection if there is one,
 * and otherwise a default picked from the cached town tree. Only when both are missing does it
 * download the town tree, cache it and fall back to the default again.
 */
package com.torsaro.media.component.location.selectcity.task

import androidx.lifecycle.LiveData

import com.google.gson.reflect.TypeToken
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.LocationApi

class CurrentSelectedCityTask : Runnable {

    private var selectedCitySp: City? by SpProperty(
        "current_selected_city_v2",
        City::class.java
    )

    private var cityListSp: List<City>? by SpProperty(
        "town_tree",
        object : TypeToken<List<City>?>() {}.type
    )

    private val api = LocationApi.api

    val liveData: LiveData<Resource<City>> =
        object : CoroutineDataResource<ApiResponse<List<City>>, City>() {

            override suspend fun loadFromLocal(): City? = selectedCitySp ?: defaultCity

            override fun shouldFetch(data: City?): Boolean {
                // Example: on a first launch with nothing stored, loadFromLocal gives null, so the
                // town tree is requested.
                return data == null
            }

            override suspend fun createCall(): ApiResponse<List<City>> {
                return api.queryTownTree()
            }

            override fun saveCallResult(item: ApiResponse<List<City>>) {
                cityListSp = item.data
                selectedCitySp = defaultCity
            }

            // After a failed response the cached list stays unchanged, and the default from it is
            // still returned, possibly null.
            override fun processResponse(response: ApiResponse<List<City>>): City? {
                if (response.succeed()) {
                    cityListSp = response.data
                }
                return defaultCity
            }
        }.asLiveData()

    private val defaultCity: City?
        get() {
            // Scans the whole cached list, so the last entry with the fixed name wins; a missing
            // list or no match yields null.
            var defaultCity: City? = null
            cityListSp?.forEach {
                if ("杭州市" == it.districtValue) {
                    defaultCity = it
                }
            }
            return defaultCity
        }

    override fun run() {}
}
