/*
 * Resolves the device's current city with a one-shot AMap location fix and publishes it as a
 * Resource through liveData. All the work starts in the constructor: it posts loading and
 * configures the client. It then makes sure a city tree is cached in SpUtils under spKey, fetching
 * it through LocationRepo first if the cache is empty, and only then starts locating. A fix with a
 * city name goes to locationSucceed; a fix without one is reverse-geocoded first. A failed fix, or
 * an unmatched name, ends in locationFailed, which posts an error that still carries a fallback
 * City.
 */
package com.torsaro.media.component.location.selectcity.task

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.apkfuns.logutils.LogUtils
import com.google.gson.reflect.TypeToken
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.City
import com.leon.android.common.extensions.gson
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.location.repository.LocationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueryLocationCityTask(val locationClient: AMapLocationClient, private val spKey: String = "town_tree", private val spUtils: SpUtils = SpUtils.getInstance()) : Runnable {
    val liveData = MutableLiveData<Resource<City>>()
    private val locationRepo = LocationRepo(GlobalScope)
    /**
     * Assigned only when the tree has to be fetched; it is a property so the lambda can remove
     * itself from treeData.
     */
    lateinit var observer: Observer<Resource<List<City>>>

    init {
        Log.i("QueryLocationCityTask", "QueryLocationCityTask: init")

        // postValue is used so the update is safe from any thread; consumers see loading until one
        // of the branches below posts a result.
        liveData.postValue(Resource.loading(null))

        locationClient.apply {
            //初始化定位参数
            val locationOption = AMapLocationClientOption()
            //返回地址信息
            locationOption.isNeedAddress = true
            //获取一次定位结果
            locationOption.isOnceLocation = true
            //是否使用模拟位置
            locationOption.isMockEnable = true
            //设置定位参数
            setLocationOption(locationOption)
            // 设置定位监听
            setLocationListener { location ->
                stopLocation()
                // stopLocation runs first so a single callback ends the session, matching the
                // once-location option.
                if (location != null) {
                    if (location.errorCode == 0) {
                        val latitude = location.latitude;
                        val longitude = location.longitude;
                        var city = location.city
                        if (city != null) {
                            // Trimming drops every char at or below a space, so a whitespace-only
                            // name becomes empty and goes to reverse geocoding.
                            city = city.trim { it <= ' ' }
                        }
                        if (TextUtils.isEmpty(city)) {
                            // Passing true lets the geocoded city name become the success result.
                            getCityByPos(true, latitude, longitude)
                        } else {
                            locationSucceed(city, latitude, longitude, location.poiName)
                        }
                    } else {
                        // The fixed coordinates are geocoded with succeed set to false, so every
                        // outcome of that lookup ends in locationFailed.
                        LogUtils.e("${location.errorCode},${location.errorInfo}")
                        //定位失败时按默认坐标逆地理编码
                        getCityByPos(false, 30.183088, 120.184075)
                    }
                } else {
                    LogUtils.e("定位失败,aMapLocation 为空")
                    // Unlike locationFailed, this error carries no fallback City.
                    liveData.postValue(Resource.error("定位失败"))
                }
            }
        }
        if (spUtils.getString(spKey).isEmpty()) {
            //定位前 查询城市树是否已存在，不存在先获取行政区树
            val treeData = locationRepo.getTownTree(true)
            // Reacts to the first value treeData delivers and then detaches, so location starts
            // only after a succeeded tree result.
            observer = Observer {
                treeData.removeObserver(observer)
                if (it.succeed()) {
                    locationClient.startLocation()
                } else {
                    liveData.postValue(Resource.error(it.message ?: "定位失败"))
                }
            }
            // observeForever must be called on the main thread, so it is launched on
            // Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                treeData.observeForever(observer)
            }
        } else {
            //定位
            locationClient.startLocation()
        }
    }

    /**
     * succeed decides whether a found city is reported as the user's location or ignored in favour
     * of the fallback.
     */
    private fun getCityByPos(succeed: Boolean, latitude: Double, longitude: Double) {
        val geocoderSearch = GeocodeSearch(BaseApp.instance)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {

            }

            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                LogUtils.d(result)
                // A non-success code, a missing address or an empty city all fall back to
                // locationFailed.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result.regeocodeAddress != null
                            && !TextUtils.isEmpty(result.regeocodeAddress.city)) {
                        val city = result.regeocodeAddress.city
                        LogUtils.d(city)
                        if (succeed) {
                            // The building name from the reverse geocode becomes the City title.
                            locationSucceed(city, latitude, longitude, result.regeocodeAddress.building)
                        } else {
                            locationFailed()
                        }
                    } else {
                        locationFailed()
                    }
                } else {
                    locationFailed()
                }
            }
        })// 设置逆地理编码监听
        val latLonPoint = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(latLonPoint, 10f, GeocodeSearch.AMAP)// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query)// 设置异步逆地理编码请求
    }

    /**
     * The tree is parsed again on each call. Gson returns null for empty JSON, so a missing cache
     * gives an empty list, no match, and then locationFailed.
     */
    fun locationSucceed(cityName: String?, latitude: Double, longitude: Double, title: String? = "") {
        val json = spUtils.getString(spKey)
        val cityTree = gson.fromJson<List<City>>(json, object : TypeToken<List<City>>() {}.type) ?: emptyList()
        val city = getCityByName(cityName, cityTree)
        LogUtils.d(city)
        // The matched City is a fresh object from this parse, so setting its coordinates does not
        // touch the stored JSON.
        city?.run {
            this.latitude = latitude
            this.longitude = longitude
            this.title = title
            liveData.postValue(Resource.success(this))
        } ?: run {
            LogUtils.d("搜索城市失败")
            locationFailed()
        }
    }

    /**
     * Looks up the fixed fallback city name in the tree. If no entry matches, it builds a City by
     * hand with the same coordinates and title; either way an error carrying that City is posted.
     */
    fun locationFailed() {
        val json = spUtils.getString(spKey)
        val cityTree = gson.fromJson<List<City>>(json, object : TypeToken<List<City>>() {}.type) ?: emptyList()
        val city = getCityByName("杭州", cityTree)
        city?.run {
            this.latitude = 30.183088
            this.longitude = 120.184075
            this.title = "格林费尔"
            liveData.postValue(Resource.error("定位失败", this))
        } ?: run {
            val city = City()
            city.districtCode = "330100"
            city.latitude = 30.183088
            city.longitude = 120.184075
            city.districtValue = "杭州市"
            city.title = "格林费尔"
            liveData.postValue(Resource.error("定位失败", city))
        }
    }

    /**
     * 根据城市名查对应的区县信息
     */
    fun getCityByName(cityName: String?, cityList: List<City>): City? {
        // A null or empty name never matches.
        if (cityName.isNullOrEmpty()) {
            return null
        }
        for (city in cityList) {
            // Matching works in both directions on substrings and returns the first hit in list
            // order. For example, an input of 杭州 matches an entry 杭州市 because the entry contains
            // the input.
            if (cityName.contains(city.districtValue) || city.districtValue.contains(cityName)) {
                return city
            }
        }
        return null
    }

    /**
     * Empty: nothing happens when the task is run, since constructing it already starts the
     * lookup.
     */
    override fun run() {

    }
}
