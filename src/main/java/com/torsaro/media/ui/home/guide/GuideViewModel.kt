/*
 * Collects the choices for a device search, namely city coordinates, district code and content
 * duration, and writes them into the shared SlotModule search request when applyFilter is called.
 * On construction it reads the selected city from SlotModule, finds its district code and sets
 * dyCityLV, whose forever-observer geocodes each new name in the background into latLng. If the
 * privacy flag is stored, a location callback may also set latLng, so whichever finishes last
 * wins. The slot time list reloads through a boolean trigger, and onCleared detaches the city
 * observer.
 */
package com.torsaro.media.ui.home.guide

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.bean.City
import com.leon.android.common.bean.DictItem
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.repository.CommonRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.putin.SlotModule
import org.jetbrains.anko.doAsync

class GuideViewModel(application: Application) : BaseViewModel(application) {
    private val commonRepository = CommonRepository(viewModelScope)
    private val slotTimeListTrigger = MutableLiveData<Boolean>()
    /**
     * Each trigger value, true for a forced refresh, swaps in the LiveData from getSlotTimeList,
     * and loading only happens while something observes slotTimeList.
     */
    val slotTimeList: LiveData<Resource<List<DictItem>?>> =
        Transformations.switchMap(slotTimeListTrigger) {
            commonRepository.getSlotTimeList(it)
        }
    /**
     * Stays null until geocoding or the location callback succeeds, and while null applyFilter
     * leaves the request's lat and lon untouched.
     */
    private var latLng: LatLng? = null
    val dyCityLV = MutableLiveData<String>()
    /**
     * Stays empty when no slotLocation entry matches the selected city, and applyFilter still adds
     * it to the request.
     */
    var addressCode: String = ""
    var contentTime: Int = -1

    // Geocodes the selected city name in the background and stores its coordinates
    private val cityNameObserver = Observer<String> {
        doAsync { locateCity(it) }
    }

    /**
     * Geocodes the city name and stores its coordinates. It blocks, so it runs off the main thread.
     */
    fun locateCity(cityName: String) {
        val geocodeSearch = GeocodeSearch(getApplication())
        val geocodeQuery = GeocodeQuery(cityName, "")
        val addressList = geocodeSearch.getFromLocationName(geocodeQuery)
        // Only the first geocoding match is used.
        latLng = LatLng(
            addressList[0].latLonPoint.latitude, addressList[0].latLonPoint.longitude
        )
        LogUtils.d(latLng)
    }

    fun refreshSlotTimeList(forceRefresh: Boolean = false) {
        // postValue works from any thread, but if two posts arrive before the main thread runs,
        // only the last value is delivered.
        slotTimeListTrigger.postValue(forceRefresh)
    }

    init {
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            getCurrentLatLng()
        }
        SlotModule.getInstance().slotLocation?.let {
            // Every entry is checked, so if several share the selected district value, the last
            // one's code is kept.
            it.forEach { city ->
                if (city.districtValue == SlotModule.getInstance().selectCityName) {
                    addressCode = city.districtCode ?: ""
                }
            }
        }
        // A ViewModel has no lifecycle owner, so it uses observeForever, which onCleared must
        // undo.
        dyCityLV.observeForever(cityNameObserver)
        // Assigned after the observer is attached so that the initial city is geocoded too, and
        // setting value requires the main thread.
        dyCityLV.value = SlotModule.getInstance().selectCityName
        fetchLastLabel()
        refreshSlotTimeList()
    }

    private fun getCurrentLatLng() {
        CC.obtainBuilder("location")
            .setActionName("location_current")
            .withoutGlobalInterceptor()
            .build()
            .callAsyncCallbackOnMainThread(object : IComponentCallback {
                override fun onResult(cc: CC, result: CCResult) {
                    // A failed call, or a result with no "city" item, leaves latLng as it was.
                    if (result.isSuccess) {
                        result.getDataItem<City>("city")?.let {
                            latLng = LatLng(it.latitude, it.longitude)
                        }
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        dyCityLV.removeObserver(cityNameObserver)
    }

    private fun fetchLastLabel() {
        // The observer removes itself after the first successful result, and the labels are not
        // kept here.
        val liveData = CommonRepository(viewModelScope).getPlaceLabel()
        liveData.observeForever(object : Observer<Resource<List<LabelKind>>> {
            override fun onChanged(t: Resource<List<LabelKind>>?) {
                if (t?.succeed() == true) {
                    liveData.removeObserver(this)
                }
            }
        })
    }

    fun applyFilter() {
        val searchDeviceRequest = SlotModule.getInstance().searchDeviceRequest

        latLng?.let {
            searchDeviceRequest.lat = it.latitude
            searchDeviceRequest.lon = it.longitude
        }
        SlotModule.getInstance().selectCityName = dyCityLV.value
        searchDeviceRequest.contentTime = contentTime
        // Clearing first leaves exactly one address code in the request.
        searchDeviceRequest.addressCodes.clear()
        searchDeviceRequest.addressCodes.add(addressCode)
    }
}
