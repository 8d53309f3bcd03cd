/*
 * Drives a place-order screen for a package: it finds the user's location, looks up the package's
 * city and builds a device query from that city, the chosen dates, cached target labels and the
 * package info. It then exposes the resulting points data, total cost and a coloured summary line
 * as LiveData. Control runs from locationTrigger to location, to a one-time city lookup, to
 * selectedCityLV, to updateParams, to selectDeviceRequest, to pointsData, and finally to
 * caculateAmount. init(packageInfo) must run before anything reads packageInfo or the dates,
 * because the query builder, the points query and the summary all depend on them.
 */
package com.torsaro.media.component.cpr.placeorder.vm

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.City
import com.leon.android.common.bean.District
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.CityInfo
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.bean.ReachPersonsDateResponse
import com.torsaro.media.component.cpr.bean.SelectDeviceRequest
import com.torsaro.media.ui.putin.entity.SelectSlotRequest
import com.torsaro.media.component.cpr.placeorder.data.repo.CprPlaceOrderRepo
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The init blocks cast this to LifecycleOwner, so the view model observes its own LiveData.
 */
class CprPlaceOrderVM(app: Application) : BaseViewModel(app) {
    private val repo = CprPlaceOrderRepo(viewModelScope)
    /**
     * Posted by caculateAmount: the selected total from the points data, or 0 when no points data
     * exists.
     */
    val rawTotalAmount = MutableLiveData<Number>()
    val tipsMsg = MutableLiveData<String>()
    val placeOrderInfo = MutableLiveData<CharSequence>()
    val cityInfo = MutableLiveData<CityInfo?>()
    val clickNbhd = MutableLiveData<Nbhd?>()
    /**
     * Assigned only in init(packageInfo); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageInfo: PackageInfoAppRes
    val selectedCity: LiveData<Resource<City>>
        get() = selectedCityLV
    /**
     * Holds the current query; pointsData switches on it, and a location failure is pushed here as
     * an error.
     */
    private val selectDeviceRequest = MediatorLiveData<Resource<SelectDeviceRequest>>()
    private val selectedCityLV = MutableLiveData<Resource<City>>()
    /**
     * Each new value makes location switch to a fresh repo lookup.
     */
    private var locationTrigger = MutableLiveData<Any>()
    val location: LiveData<Resource<City>>
    val pointsData: LiveData<Resource<PlaceOrderVO>>
    var currentLatLng: LatLng? = null


    // 这里是选择日期之后查询点位的参数
    var startDate: String
        /**
         * Stays empty until init(packageInfo) or setPlaceOrderDate runs, and updateParams does
         * nothing while either date is empty.
         */
        private set
    var endDate: String
        private set
    val selectRequest: SelectDeviceRequest?
        get() = selectDeviceRequest.value?.data
    val pointsVOData: PlaceOrderVO?
        get() = pointsData.value?.data
    val selectedCity_2: City?
        get() = selectedCity.value?.data
    val locationCity: City?
        get() = location.value?.data

    /**
     * Copied into each new request, so the radius of the last result carries over to the next
     * query.
     */
    fun getLatLngBoundsRound(): Int? {
        return pointsData.value?.data?.round
    }

    val dateFormat: SimpleDateFormat
    private var nbhdLabels: List<String>? = null
    private var personsLabels: List<List<String>>? = null
    /**
     * A fixed default that is passed into every request.
     */
    private var orderLabels: List<String>? = listOf("L4")


    init {
        location = locationTrigger.switchMap { repo.getLocationCity() }
        // A succeeded request is queried with the package's reach persons; any other state is
        // forwarded with its status and message and null data.
        pointsData = selectDeviceRequest.switchMap {
            if (it.succeed()) {
                repo.getPointsData(it.data!!, packageInfo.reachPersons)
            } else {
                MutableLiveData(Resource(it.status, null, it.message))
            }
        }
        startDate = ""
        endDate = ""
        // 读取缓存的定向标签并更新查询参数
        CC.obtainBuilder("place_order").setActionName("target_labels_cache_result")
            .addParam("type", "CPR").build().callAsyncCallbackOnMainThread { cc, result ->
            if (result.isSuccess) {
                val dataItem = result.getDataItem<Map<String, List<Any>>>("labels")
                // Keeps the NBHD and PERSON entries of the cached labels and rebuilds the query.
                updateTargetLabels(dataItem)
            }
        }

        // Starts in loading so pointsData reports loading before any query exists.
        selectDeviceRequest.postValue(Resource.loading())
        // Any change of the selected city rebuilds the query.
        selectDeviceRequest.addSource(selectedCityLV) {
            updateParams()
        }
        // The city lookup runs only on the first successful location; later relocations update
        // location without resetting the city.
        var isFirst = true
        location.observe(this as LifecycleOwner) {
            if (it.succeed()) {
                // 查询城市信息初始化并设置
                if (isFirst) {
                    isFirst = false
                    repo.queryCityInfo(packageInfo.cityInfo?.districtCode?.toInt())
                        .observe(this as LifecycleOwner) {
                            if (it.succeed()) {
                                setSelectedCity(it.data)
                            } else {
                                // A failed lookup is stored as-is, and updateParams then skips
                                // because the value is not a success.
                                selectedCityLV.value = it
                            }
                        }
                }
            } else if (it.failed()) {
                // Sends the failure down the query stream so pointsData forwards the error,
                // falling back to a default message.
                selectDeviceRequest.postValue(Resource.error(it.message ?: "定位失败"))
            }
        }
        pointsData.observe(this as LifecycleOwner) {
            // Each new points result refreshes the amount and the summary text.
            caculateAmount()
        }
        relocation()
        // The day-level pattern that init(packageInfo) and caculateAmount use to parse and format
        // dates.
        dateFormat = SimpleDateFormat("yyyy-MM-dd")
    }


    private val changedDateTrigger = MutableLiveData<Any>()
    val changedDate: LiveData<Resource<ReachPersonsDateResponse>>

    init {
        // Re-queries with the current request and points data, and both must be non-null here,
        // which holds after a successful points query.
        changedDate = changedDateTrigger.switchMap {
            val request = selectRequest
            val pointsVO = pointsVOData
            repo.getChangedDate(request!!, pointsVO!!)
        }
    }

    fun changeDate() {
        // Posting a new object makes the switchMap fetch again.
        changedDateTrigger.postValue(Object())
    }


    override fun onCleared() {
        super.onCleared()
        selectDeviceRequest.removeObservers(this as LifecycleOwner)
    }

    fun setSelectedCity(city: City?) {
        if (city != null) {
            // Within the located district the device's own coordinates are used; for any other
            // city its stored centre is used.
            if (city.districtValue == locationCity?.districtValue) {
                currentLatLng = locationCity?.let { LatLng(it.latitude, it.longitude) }
            } else {
                currentLatLng = LatLng(city.latitude, city.longitude)
            }
            selectedCityLV.postValue(Resource.success(city))
        } else {
            // A null city posts an error but keeps the previously selected city as its data.
            selectedCityLV.postValue(
                Resource.error(
                    "定位失败",
                    selectedCity.value?.data
                )
            )
        }
    }

    fun setPlaceOrderDate(start: String, end: String) {
        startDate = start
        endDate = end
        updateParams()
    }

    fun relocation() {
        // Location is requested only once the privacy flag is stored as true; otherwise location
        // never emits and no query is built.
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            this.locationTrigger.value = Object()
        }
    }

    fun updateTargetLabels(label: Map<String, List<Any>?>) {
        // Unchecked casts: a missing key leaves that label list null.
        this.nbhdLabels = label["NBHD"] as List<String>?
        this.personsLabels = label["PERSON"] as List<List<String>>?
        updateParams()
    }

    fun fetchNewPointsInfo(currentLatLng: LatLng? = null) {
        updateParams(currentLatLng)
    }

    private fun updateParams(currentLatLng: LatLng? = null) {
        // Requires both dates and a successful city. selectedCity reads selectedCityLV, so the !!
        // follows the null check.
        if (startDate.isEmpty() || endDate.isEmpty() || this@CprPlaceOrderVM.selectedCity.value == null || !selectedCityLV.value!!.succeed()) {
            return
        }
        val request = SelectDeviceRequest()
        request.selectSlotRequest = SelectSlotRequest().also {
            it.startDate = startDate
            it.endDate = endDate
        }
        request.round = this@CprPlaceOrderVM.getLatLngBoundsRound()
        request.addressCodes.clear()
        request.addressCodes.add(this.selectedCity_2?.districtCode ?: "")
        request.clienteleName = packageInfo.clienteleName
        request.packageInfoAppRes = packageInfo
        // Explicit coordinates override the stored ones and are remembered for later rebuilds.
        if (currentLatLng != null) {
            request.lat = currentLatLng.latitude.toString()
            request.lon = currentLatLng.longitude.toString()
            this.currentLatLng = currentLatLng
        } else {
            // With no stored coordinates, toString on the null Double yields the text "null".
            request.lat = this.currentLatLng?.latitude.toString()
            request.lon = this.currentLatLng?.longitude.toString()
        }
        request.packageInfoCode = packageInfo.packageInfoCodes.toString()
        request.nbhdLabels = this.nbhdLabels
        request.personsLabels = this.personsLabels
        // Keeps the request's own default when orderLabels is null.
        request.orderLabels = this.orderLabels ?: request.orderLabels
        selectDeviceRequest.postValue(Resource.success(request))
        // setValue, so this must run on the main thread.
        tipsMsg.value = ""
    }

    fun selectDistrict(item: District, b: Boolean) {
        // Mutates the points object in place and then recomputes; when no data exists it only
        // recomputes the zeros.
        pointsVOData?.selectDistrict(item, b)
        caculateAmount()
    }

    fun selectNbhdFromRv(nbhd: Nbhd, selected: Boolean) {
        pointsVOData?.selectNbhd(nbhd, selected)
        caculateAmount()
    }

    fun selectAll(b: Boolean) {
        pointsVOData?.selectAll(b)
        caculateAmount()
    }

    var userRadius: String? = null

    fun userSetRadius(radius: String?) {
        // Non-numeric text gives a null round, and fetchNewPointsInfo then rebuilds the query with
        // that radius.
        pointsVOData?.round = radius?.toIntOrNull()
        userRadius = radius
        fetchNewPointsInfo()

    }

    // 费用计算
    fun caculateAmount() {
        rawTotalAmount.postValue(pointsVOData?.getTotalAmount() ?: 0)

        val placeOrderInfo =
            SpanUtils()
                .append("已选")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("${pointsVOData?.getSelectedDeviceNum() ?: 0}")
                .setForegroundColor(Color.parseColor("#282729"))
                .append("屏 ").setForegroundColor(Color.parseColor("#999999"))
                .append("投").setForegroundColor(Color.parseColor("#999999"))
                .append("${(dateFormat.parse(this.endDate).time - dateFormat.parse(this.startDate).time) / (24 * 60 * 60 * 1000) + 1}")
                .setForegroundColor(Color.parseColor("#282729"))
                .append("天 ").setForegroundColor(Color.parseColor("#999999"))
                .append("触达").setForegroundColor(Color.parseColor("#999999"))
                .append(
                    NumUtils.formatNumber(
                        (pointsVOData?.getSelectedTotalFlow() ?: BigDecimal.valueOf(0)).divide(
                            BigDecimal.valueOf(
                                1000
                            ), 2, RoundingMode.HALF_UP
                        )
                    )
                )
                .setForegroundColor(Color.parseColor("#FF3973"))
                .append("/${NumUtils.formatNumber(packageInfo.reachPersons / 1000.0)}")
                .setForegroundColor(Color.parseColor("#282729"))
                .append("千人次 ").setForegroundColor(Color.parseColor("#999999"))
        this.placeOrderInfo.postValue(placeOrderInfo.create())
    }

    fun init(packageInfoAppRes: PackageInfoAppRes) {
        packageInfo = packageInfoAppRes
        cityInfo.value = packageInfo.cityInfo
        // 开始日期取套餐开始日期与今天中较晚者，结束日期按投放天数推算且不晚于套餐结束日期
        val startTime = dateFormat.parse(packageInfo.startDate).time
        val endTime = dateFormat.parse(packageInfo.endDate).time
        val currentTime = System.currentTimeMillis()
        // Start is the later of the package start and today. A package starting next week keeps
        // its own start; one already running starts today.
        startDate = if (startTime > currentTime) {
            packageInfo.startDate ?: ""
        } else {
            dateFormat.format(Date())
        }
        val placeOrderEndTime = dateFormat.parse(startDate).time
        endDate =
            if (placeOrderEndTime + (packageInfo.advertDays - 1) * 24 * 60 * 60 * 1000L > endTime) {
                packageInfo.endDate ?: ""
            } else {
                dateFormat.format(placeOrderEndTime + (packageInfo.advertDays - 1) * 24 * 60 * 60 * 1000L)
            }
    }

    fun submitOrder() {
    }


}
