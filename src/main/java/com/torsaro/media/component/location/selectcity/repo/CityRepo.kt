/*
 * Serves the city picker's LiveData streams by building a fresh task per call and returning that
 * task's liveData: the city list, the located city, the saved selection, and lookups by name,
 * coordinates or code. Calls share nothing except stored preferences; saveSelectedCity writes the
 * key that CurrentSelectedCityTask reads, so a saved choice becomes the later selected city.
 */
package com.torsaro.media.component.location.selectcity.repo

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.City
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.selectcity.task.CurrentSelectedCityTask
import com.torsaro.media.component.location.selectcity.task.FetchCityListTask
import com.torsaro.media.component.location.selectcity.task.QueryLocationCityTask
import com.torsaro.media.component.location.task.QueryCityInfoByCodeTask
import com.torsaro.media.component.location.task.QueryCityInfoByLatLon
import com.torsaro.media.component.location.task.QueryCityInfoByNameTask

import kotlinx.coroutines.CoroutineScope

class CityRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * Shares the key "current_selected_city_v2" and the City type with CurrentSelectedCityTask's
     * selectedCitySp, so both must change together.
     */
    private var selectedCitySp: City? by SpProperty(
        "current_selected_city_v2",
        City::class.java
    )

    fun getCityList(defaultCityId: String): LiveData<Resource<List<BaseNode>>> {
        FetchCityListTask(defaultCityId).run {
            // Inside the run scope function, run() resolves to the task's own Runnable.run member;
            // liveData was already built when the task was constructed.
            run()
            return liveData
        }
    }

    fun getLocationCity(context: Context): MutableLiveData<Resource<City>> {
        Log.i("CityRepo", "getLocationCity: ")
        // The AMap privacy flags are set before the client is constructed below, and that client
        // is handed to QueryLocationCityTask.
        AMapLocationClient.updatePrivacyAgree(context, true)
        AMapLocationClient.updatePrivacyShow(context, true,true)
        AMapLocationClient(context).apply {
            QueryLocationCityTask(this).run {
                run()
                return liveData
            }
        }
    }

    fun saveSelectedCity(city: City?) {
        selectedCitySp = city
    }

    fun getSelectedCity(): LiveData<Resource<City>> {
        CurrentSelectedCityTask().run {
            run()
            return liveData
        }
    }

    fun queryCityInfo(cityName: String?): LiveData<Resource<City>> {
        return QueryCityInfoByNameTask(cityName).apply { run() }.liveData
    }

    fun queryCityInfo(latitude: Double, longitude: Double): LiveData<Resource<City>> {
        return QueryCityInfoByLatLon(latitude, longitude).apply { run() }.liveData
    }

    fun queryCityInfoByCode(cityCode: String?): LiveData<Resource<City>> {
        return QueryCityInfoByCodeTask(cityCode).apply { run() }.liveData
    }
}
