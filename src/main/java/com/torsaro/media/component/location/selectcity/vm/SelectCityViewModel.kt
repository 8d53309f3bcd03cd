/*
 * Holds the city picker's state. Calling getCityList sets a city id, and switchMap turns each new
 * id into a fresh repository load of list nodes. Every change to selectedCity is saved through the
 * repository. loadLocationCity starts a location lookup only once the privacy flag has been
 * stored.
 */
package com.torsaro.media.component.location.selectcity.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.City
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.selectcity.repo.CityRepo

class SelectCityViewModel(application: Application) : BaseViewModel(application) {

    private val cityRepo: CityRepo =
        CityRepo(viewModelScope)

    val selectedCity = MutableLiveData<City>()

    private val defaultSelectedCity = MutableLiveData<String>()

    /**
     * 城市列表
     */
    val cityList: LiveData<Resource<List<BaseNode>>>

    /**
     * service callId
     */
    var callId: String? = null

    init {
        // switchMap drops the previous source, so only the latest id's load feeds cityList;
        // nothing loads until getCityList is first called.
        cityList = defaultSelectedCity.switchMap {
            cityRepo.getCityList(it)
        }
        // observeForever needs no lifecycle owner, so the save runs on each change even while no
        // screen is observing.
        selectedCity.observeForever {
            cityRepo.saveSelectedCity(it)
        }
    }

    /**
     * 获取城市列表
     *
     */
    fun getCityList(cityId: String) {
        defaultSelectedCity.value = cityId
    }

    fun getSelectCityId(): String? {
        return defaultSelectedCity.value
    }

    /**
     * 定位城市
     */
    private val locationContext = MutableLiveData<Context>()

    val locationCity: LiveData<Resource<City>> = locationContext.switchMap {
        cityRepo.getLocationCity(it)
    }

    fun loadLocationCity() {
        // A missing key reads as false, so no lookup starts until privacyDisplayed has been stored
        // as true.
        val privacyDisplayed = SPUtils.getInstance().getBoolean("privacyDisplayed", false)
        if (!privacyDisplayed) {
            return
        }
        locationContext.value = getApplication<Application?>()
        cityRepo.getLocationCity(getApplication())
    }

    override fun onCleared() {
        super.onCleared()
    }

}
