/*
 * Loads the district device list for the put-in screen and lets the user select and filter
 * neighborhoods in it. fetchDistrictDevice makes sure SlotModule has a current position, then
 * doFetchDistrictDevice chains RxJava requests: the town tree (once per instance), discount
 * activities, VIP put interest (only with a token) and finally district devices. The result goes
 * into helper off the main thread and is then published through searchResponse and dataStatus.
 * Selection and filter calls go to the same helper, which is keyed by currentId. SlotModule's
 * singleton holds the shared state: freeMark, current position, filter requirements and
 * recommended time slots.
 */
package com.torsaro.media.ui.putin

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.amap.api.maps.model.LatLng
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.ObjectUtils
import com.leon.android.common.bean.City
import com.leon.android.common.bean.District
import com.leon.android.common.bean.DistrictDeviceRsp
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.repository.PlaceOrderVORepo
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.vo.PutinDataHelper
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.app.HttpUtil
import com.torsaro.media.network.http.HttpRequestException
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.putin.entity.DiscountActivity
import com.torsaro.media.ui.putin.entity.VipPutInterestResponse
import com.torsaro.media.util.DataHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.UUID
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 投放设备数据加载与筛选的ViewModel
 */
class PutInViewModel(application: Application) : BaseViewModel(application) {

    // region 请求状态
    private var isFetchAcitivty = false
    /**
     * Set to true only after the town tree request succeeds, so later fetches in this instance
     * skip it; a failed attempt is retried on the next fetch.
     */
    private var isFetchLocation = false

    var locationCity: City? = null
    // endregion

    /**
     * 唯一标志
     */
    var currentId = UUID.randomUUID().hashCode().toLong()
    /**
     * 核心数据加工辅助类
     */
    val helper: PutinDataHelper by lazy { PlaceOrderVORepo.getPutinDataHelper(currentId) }
    //region 待观察数据
    /**
     * 加载状态蒙层
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * 楼栋列表
     */
    val searchResponse = MutableLiveData<DistrictDeviceRsp?>()
    /**
     * vip投放权益
     */
    val vipPutInterestLV = MutableLiveData<VipPutInterestResponse?>()
    /**
     * 地图中心
     */
    val center = MutableLiveData<LatLng>()
    /**
     * 投放理论售价
     */
    val totalAmount = MutableLiveData<Double>()
    /**
     * 列表选中和筛选结果用
     */
    val selectNbhdFromRv = MutableLiveData<Nbhd?>()
    /**
     * 0-有数据，1-无数据或请求失败，-1-返回码为-1
     */
    val dataStatus = MutableLiveData<Int>()
    //endregion

    init {
        // Every new instance starts with freeMark false. It is read later for the discount
        // request, for the device request and to decide on VIP count filtering.
        SlotModule.getInstance().freeMark = false


        // 从缓存中取CPD目标标签，更新筛选标签
        CC.obtainBuilder("place_order")
                .setActionName("target_labels_cache_result")
                .addParam("type", "CPD")
                .build()
                .callAsyncCallbackOnMainThread { cc, result ->
                    if (result.isSuccess) {
                        // Only a successful lookup updates the filter labels; on failure the
                        // previous labels stay.
                        SlotModule.getInstance().updateFilteLabel(result.getDataItem("labels"))
                    }
                }
    }

    /**
     * 选区域
     */
    fun setCenterLatlng(latLng: LatLng) {
        center.value = latLng
    }

    /**
     * Selection and advanced filter are cleared before the fetch, so no stale choice is applied to
     * the new data.
     */
    fun start() {
        // 清空列表选中并重置高级筛选
        selectNbhdFromRv.value = null
        resetAdvanceFilter()
        fetchDistrictDevice()
    }

    /**
     * 重置高级筛选条件
     */
    fun resetAdvanceFilter() {
        SlotModule.getInstance().resetDeviceAdvanceFilter()
    }

    /**
     * 无当前定位时先取定位，再请求设备数据
     */
    fun fetchDistrictDevice() {
        // Loading is shown once here; every exit path below, success or failure, has to dismiss
        // it.
        showLoading()
        // The location lookup happens only while no position is stored; once it is set, all later
        // fetches reuse it.
        if (SlotModule.getInstance().currentLagLng != null) {
            doFetchDistrictDevice()
        } else {
            CC.obtainBuilder("location")
                    .setActionName("location_current")
                    .withoutGlobalInterceptor() // 去掉全局拦截器
                    .build()
                    .callAsyncCallbackOnMainThread { cc, result ->
                        val city = result.getDataItem<City>("city")
                        // Without a city, loading is dismissed, the error is toasted and no device
                        // request is made.
                        if (city != null) {
                            SlotModule.getInstance().currentLagLng = LatLng(city.latitude, city.longitude)
                            doFetchDistrictDevice()
                        } else {
                            dismissLoading()
                            CustomToast.error(result.errorMessage)
                        }
                    }
        }
    }

    private fun doFetchDistrictDevice() {

        // First stage: on the first fetch it requests the town tree, caches it under
        // "slot_location" and then requests discount activities; afterwards it requests discount
        // activities directly.
        val req = if (!isFetchLocation) {
            HttpUtil.getBossService()
                    .queryTownTree("33554688", "0", 3)
                    .flatMap {
                        if (!HttpUtil.isSuccess(it)) {
                            // An exception thrown inside flatMap ends the chain in the error
                            // handler below, which toasts this message.
                            throw HttpRequestException("获取位置信息失败")
                        } else {
                            ConfigManager.getInstance().put("slot_location", it.data)
                            isFetchLocation = true
                            HttpUtil.getBossService().getDiscountActivity(SlotModule.getInstance().freeMark)
                        }
                    }
                    .subscribeOn(Schedulers.io())
        } else {
            HttpUtil.getBossService().getDiscountActivity(SlotModule.getInstance().freeMark)
                    .subscribeOn(Schedulers.io())
        }


        req.flatMap {
            if (!HttpUtil.isSuccess(it)) {
                throw HttpRequestException("获取活动信息失败")
            } else {
                // 保存下优惠活动列表
                val currDiscountActivities = it.data
                if (ObjectUtils.isNotEmpty(currDiscountActivities)) {
                    // 按设备上限从大到小排序
                    val sortedActivities = currDiscountActivities!!.sortedWith(object : Comparator<DiscountActivity> {
                        override fun compare(arg0: DiscountActivity,
                                             arg1: DiscountActivity): Int {
                            return (arg1.limit - arg0.limit).toInt()
                        }
                    })
                    ConfigManager.getInstance().put("discount_activity", sortedActivities)
                } else {
                    // With a null or empty list the old cached entry is removed, so readers never
                    // see discount activities from an earlier fetch.
                    if (ConfigManager.getInstance().contains("discount_activity")) {
                        ConfigManager.getInstance().remove("discount_activity")
                    }
                }


                HttpUtil.getBossService().putInterest.subscribeOn(Schedulers.io())
            }
        }.run {
            // The token decides whether the VIP interest response is checked and published before
            // the device request is made.
            if (!TextUtils.isEmpty(DataHelper.getToken())) {
                flatMap { response ->
                    if (!HttpUtil.isSuccess(response)) {
                        // postValue is used because this flatMap runs on an io thread, where
                        // setValue is not allowed.
                        vipPutInterestLV.postValue(null)
                        throw HttpRequestException("获取用户信息失败")
                    }
                    vipPutInterestLV.postValue(response.data)

                    // The request comes from PutInUtil, but freeMark is always overwritten with
                    // the current SlotModule value.
                    val request = PutInUtil.getRequestParam()
                    request.freeMark = SlotModule.getInstance().freeMark
                    HttpUtil.getBossService().getDistrictDevice(request)
                }.subscribeOn(Schedulers.io())
            } else {
                // With no token there is no VIP interest, so observers get null before the device
                // list arrives.
                vipPutInterestLV.postValue(null)
                val request = PutInUtil.getRequestParam()
                request.freeMark = SlotModule.getInstance().freeMark
                HttpUtil.getBossService().getDistrictDevice(request)
                        .subscribeOn(Schedulers.io())
            }
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (VerifySuccessUtil.isSuccess(response)) {
                        // The advanced filter is reset before the new data is loaded into helper.
                        resetAdvanceFilter()
                        // Storing and filtering the response in helper runs on a background
                        // thread; uiThread then publishes the result on the main thread.
                        doAsync {
                            helper.response = response.data
                            // 自由投放时按vip剩余数量筛选
                            if (SlotModule.getInstance().freeMark) {
                                // With free placement and a VIP interest present, the list is cut
                                // to the remaining VIP count, and a null leftCount counts as 0.
                                // Without VIP data no cut is made.
                                vipPutInterestLV.value?.let {
                                    helper.filterByCount(it.leftCount ?: 0, SlotModule.getInstance().needDeviceType)
                                }
                            }
                            
                            uiThread {
                                // Observers get helper.response, which already includes any VIP
                                // count filtering, not the raw response.
                                searchResponse.setValue(helper.response)
                                // 保存推荐时段
                                SlotModule.getInstance().recommendTimeSlot = helper.response?.frequencyList


                                // 无数据为1，有数据为0
                                if (response.data?.data.isNullOrEmpty()) {
                                    dataStatus.value = 1
                                    val errorMsgContent = VerifySuccessUtil.getErrorHintContent(response)
                                    if (ObjectUtils.isNotEmpty(errorMsgContent)) {
                                        CustomToast.error(errorMsgContent)
                                    }
                                } else {
                                    dataStatus.value = 0
                                }

                                dismissLoading()
                            }
                        }

                    } else {
                        // 返回码-1时不提示错误
                        if (response.code == -1) {
                            // Code -1 only sets status -1 and hides loading; no message is shown.
                            dataStatus.value = -1
                            dismissLoading()
                        } else {
                            val errorContent = VerifySuccessUtil.getErrorHintContent(response)
                            if (ObjectUtils.isNotEmpty(errorContent)) {
                                CustomToast.error(errorContent)
                            }
                            dataStatus.value = 1
                            dismissLoading()
                        }
                    }
                }, { t ->
                    LogUtils.e(t)
                    t.printStackTrace()
                    dismissLoading()
                    // Every error from any stage ends here: HttpRequestException shows its own
                    // message, UnknownHostException a network hint, anything else a generic
                    // failure; status is always 1.
                    when (t) {
                        is HttpRequestException -> CustomToast.error(t.message)
                        is UnknownHostException -> CustomToast.error("网络异常，请检查网络")
                        else -> CustomToast.error("获取数据失败")
                    }

                    dataStatus.value = 1
                })

    }


    /**
     * 全部选中，反选也走这里
     */
    fun selectAll(isSelect: Boolean) {
        // helper.selectAll runs synchronously on the caller's thread between the two posts.
        showLoading()
        helper.selectAll(isSelect)
        dismissLoading()
    }

    /**
     * 单个小区选中，从RV过来的
     */
    fun selectNbhdFromRv(nbhd: Nbhd, isSelect: Boolean) {
        helper.selectNbhd(nbhd, isSelect)
        // Unlike setNbhdSelect, this also notifies observers of the selected neighborhood;
        // setValue requires the main thread.
        selectNbhdFromRv.setValue(nbhd)
    }

    /**
     * 同一个区全部选中
     */
    fun selectDistrict(district: District, isSelect: Boolean) {
        helper.selectDistrict(district, isSelect)
    }

    /**
     * 刷新vo数据结构
     */
    fun setNbhdSelect(nbhd: Nbhd, isSelect: Boolean) {
        // Same helper update as selectNbhdFromRv, but observers of the selection LiveData are not
        // notified.
        helper.selectNbhd(nbhd, isSelect)
    }

    fun showLoading() {
        // postValue can be called from any thread, but posts made before the main thread runs are
        // merged. A synchronous true followed by false on the main thread may reach observers only
        // as false.
        loading.postValue(true)
    }

    fun dismissLoading() {
        loading.postValue(false)
    }

    /**
     * 高级筛选 filterType:1按数量或类型，2按推荐，3按设备类型
     */
    fun advancedFilter(filterType: Int) {
        showLoading()
        filter(filterType)
        dismissLoading()
    }

    /**
     * @param filterType 筛选类型
     */
    private fun filter(filterType: Int) {
        // Both requirements are read once from SlotModule, and filterType picks how they are
        // applied.
        val orderNeighbourMatch = SlotModule.getInstance().needNeighborMatch
        val orderNeighbourNumber = SlotModule.getInstance().needNeighborNumber
        when (filterType) {
            // Example: number 20 leads to filterByCount(20, type); number 0 with device type 2
            // leads to filterByType(2); 0 with type 0 deselects all; a negative number with type 0
            // selects all.
            1 -> {
                // 有需求小区数量时按数量走
                val f1 = orderNeighbourNumber > 0
                if (f1) {
                    filterByCount(orderNeighbourNumber, SlotModule.getInstance().needDeviceType)
                } else if (!f1) {
                    // 只选设备类型，按类型筛选
                    if (SlotModule.getInstance().needDeviceType != 0) {
                        filterByType(SlotModule.getInstance().needDeviceType)
                    } else {  // 既无数量又无设备类型
                        selectAll(orderNeighbourNumber < 0)
                    }
                }
            }
            // needNeighborMatch, a Double, is passed as the orderNeighbourNumber parameter of
            // filterByRecommend.
            2 -> filterByRecommend(orderNeighbourMatch, SlotModule.getInstance().needDeviceType)
            3 -> filterByType(SlotModule.getInstance().needDeviceType)
            else -> {
            }
        }
    }

    /**
     * 按设备类型筛选
     */
    private fun filterByType(needDeviceType: Int) {
        helper.filterByDeviceType(needDeviceType)
    }

    /**
     * 按数量筛选
     */
    private fun filterByCount(orderNeighbourNumber: Int, needDeviceType: Int) {
        helper.filterByCount(orderNeighbourNumber, needDeviceType)
    }

    /**
     * 按推荐算法筛选
     */
    private fun filterByRecommend(orderNeighbourNumber: Double, needDeviceType: Int) {
        helper.filterByRecommend(orderNeighbourNumber, needDeviceType)
    }

    /**
     * 返回当前选择设备的数量
     */
    fun getDeviceCount(): Int {
        // The count is the size of helper.getDeviceListByType(), computed on each call.
        return helper.getDeviceListByType().size
    }
}
