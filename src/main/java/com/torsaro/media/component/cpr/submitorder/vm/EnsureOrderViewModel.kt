/*
 * Drives an order-confirmation screen. Package info passed to init is resolved to a located city,
 * and each change of city, dates, industries or forbidden labels rebuilds a plan request whose
 * result lands in confirmResponse. Successful plan results copy the chosen plan, dates and radius
 * back into the view model, so later requests reuse them. A separate refresh path fetches
 * alternative plans, appends them to caseList and counts them against a remaining-refresh total.
 * submitOrder sends the current request, plan, city, package info and forbidden labels to a
 * save-order call.
 */
package com.torsaro.media.component.cpr.submitorder.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apkfuns.logutils.LogUtils
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.City
import com.leon.android.common.bean.ConfirmNbhdRe
import com.leon.android.common.bean.SubIndustry
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.bean.PlayForbiddenLabelReq
import com.torsaro.media.component.cpr.data.model.vo.ConfirmOrderVO
import com.torsaro.media.component.cpr.placeorder.data.remote.PlaceOrderApi
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo
import com.torsaro.media.component.cpr.submitorder.data.model.response.RspSaveOrder
import com.torsaro.media.component.cpr.submitorder.data.repo.SubmitOrderRepo
import kotlinx.coroutines.launch

/**
 * Describe:
 * 确认订单viewmodel
 */

class EnsureOrderViewModel(app: Application) : BaseViewModel(app) {

    private val repo = SubmitOrderRepo(coroutineScope = viewModelScope)

    /**
     * 已选方案
     */
    var selectedCase: ConfirmOrderVO? = null
    // 用户在选择城市页面选择的省市区
    private var userSelectedCity: City? = null
    /**
     * 根据请求参数获取画面展示的方案信息
     */
    val confirmInfoParam: MutableLiveData<ReqConfirmOrderInfo> = MutableLiveData()
    /**
     * A successful plan from a changed request clears caseList, so alternatives fetched for older
     * parameters are dropped; values set directly on confirmResponse elsewhere skip this lambda
     * and leave the list alone.
     */
    val confirmResponse: MediatorLiveData<Resource<ConfirmOrderVO>> = MediatorLiveData<Resource<ConfirmOrderVO>>().apply {
        addSource(confirmInfoParam.switchMap {
            repo.getConfirmInfo(it)
        }) {
            value = it
            if (it.succeed()) {
                caseList.value = mutableListOf()
            }
        }
    }

    /**
     * 提交方案的标志位
     */
    var chainFlag: Int = 2

    /**
     * 提交订单的触发器
     */
    private val submitTrigger = MutableLiveData<Any>()
    /**
     * Each submitOrder call runs the save again; city and packageInfo must already hold values, or
     * the !! operators throw NullPointerException when the trigger fires.
     */
    val orderResponse: LiveData<Resource<RspSaveOrder>> = submitTrigger.switchMap {
        repo.submitOrder(confirmInfoParam.value, confirmResponse.value?.data?.response, chainFlag, city.value!!, packageInfo.value!!, noPlayingLabels)
    }

    /**
     * 获取标签集合和类型
     */
    val filterLabels = confirmInfoParam.map {
        // Runs for every new request, so packageInfo must be set before confirmInfoParam emits,
        // otherwise the !! throws.
        repo.getDisplayInfo(it,packageInfo.value!!)
    }
    /**
     * 获取定位信息
     */
    private val packageInfo = MutableLiveData<PackageInfoAppRes>()
    val locationCity: LiveData<Resource<City>> = packageInfo.switchMap {
        repo.getCity(it)
    }

    fun submitOrder() {
        submitTrigger.value = Any()
    }

    fun init(codes: PackageInfoAppRes?) {
        codes?:return
        packageInfo.value = codes
    }

    /**
     * 地区LiveData
     */
    val city = MutableLiveData<City>()

    /**
     * 投放时间
     */
    var startDate = ""
        private set
    var endDate = ""
        private set

    /**
     * 投放行业
     */
    private val industryList = arrayListOf<SubIndustry>()
    /**
     * Replaced as a whole by setForbiddenLabels and copied into each request as a set, so
     * duplicate labels collapse there.
     */
    private val noPlayingLabels = arrayListOf<String>()
    val industry = MutableLiveData<List<SubIndustry>>().apply {
        value = arrayListOf()
    }

    /**
     * Cleared whenever a filter changes and refilled from each successful plan response, so only
     * requests issued without a filter change carry the radius from the last response.
     */
    private var radius = ""

    /**
     * 是否含有禁投标签结果
     */
    val hasForbiddenLabel = MutableLiveData<Boolean>()

    /**
     * 用于刷新方案的参数
     */
    private val refreshCaseParam = MutableLiveData<ReqConfirmOrderInfo>()
    private val refreshRsp = refreshCaseParam.switchMap { req ->
        repo.getConfirmInfo(req)
    }
    /**
     * 在confirmResponse基础上，将刷新方案时的成功结果加入方案列表
     */
    val refreshCaseRsp: MediatorLiveData<Resource<ConfirmOrderVO>> = MediatorLiveData<Resource<ConfirmOrderVO>>().apply {
        addSource(refreshRsp) { resource ->
            if (resource.succeed()) {
                val list = caseList.value?.toMutableList() ?: mutableListOf()
                val data = resource.data
                // contains uses equals, so a plan equal to one already listed is not added again
                // and does not use up another refresh in getLeftRefreshTime.
                if (data != null && !list.contains(data)) {
                    list.add(data)
                }
                caseList.value = list
                selectedCase = resource.data
                // This also reaches the confirmResponse observer, which adopts this plan's dates
                // and radius, and it emits again through the confirmResponse source below.
                confirmResponse.value = resource
            }
            value = resource
        }
        addSource(confirmResponse) {
            value = it
        }
    }

    /**
     * 查询总剩余刷新次数
     */
    private val refreshTimeCount = MutableLiveData<ReqConfirmOrderInfo>()
    val refreshTimeRsp = refreshTimeCount.switchMap {
        repo.getRefreshCount(it)
    }

    fun setCity(city: City) {
        userSelectedCity = city
        // postValue delivers later, but the request below already sees the new city through
        // userSelectedCity.
        this.city.postValue(city)
        radius = ""
        doGetConfirmInfo()
    }

    /**
     * 经纬度对应的区code
     */
    fun getAddressCodes(): List<String> {
        // Always yields one element: the user's choice wins over the located city, and a missing
        // code becomes an empty string.
        return userSelectedCity?.run { listOf(districtCode ?: "") }
            ?: listOf(locationCity.value?.data?.districtCode ?: "")
    }
    fun currentCity():City?{
       return userSelectedCity?:locationCity.value?.data
    }

    fun setForbiddenLabels(labels: ArrayList<String>) {
        noPlayingLabels.clear()
        noPlayingLabels.addAll(labels)
        radius = ""
        doGetConfirmInfo()
    }

    fun setDate(startDate: String, endDate: String) {
        this.startDate = startDate
        this.endDate = endDate
        radius = ""
        doGetConfirmInfo()
    }

    fun setIndustry(industry: List<SubIndustry>, fetchEnable: Boolean = true) {
        // After the first change, industry.value holds industryList itself, so this compares
        // against its current contents; an equal list does nothing and sends no request.
        if (industry != this.industry.value) {
            industryList.clear()
            industryList.addAll(industry)
            radius = ""
            this.industry.value = industryList
            // With fetchEnable false, the selection is updated without a new plan request.
            if (fetchEnable) {
                doGetConfirmInfo()
            }
        }
    }

    fun canRefresh() = getLeftRefreshTime() > 0

    /**
     * 总次数-已调取方案数=剩余刷新次数
     */
    fun getLeftRefreshTime(): Int {
        // Example: a total of 5 with 2 listed plans leaves 3; a total of 1 with 3 plans would give
        // -2, which is clamped to 0. Missing values count as 0.
        return ((refreshTimeRsp.value?.data?.toInt() ?: 0) - (caseList.value?.size
            ?: 0)).run { if (this < 0) 0 else this }
    }

    fun refreshConfirmInfo() {
        val packageInfo = packageInfo.value
        val endDate = endDate
        val industry = industryList.map { it.code() }
        val addressCode = getAddressCodes()
        val lat = currentCity()?.latitude?.toString()
        val lng = currentCity()?.longitude?.toString()
        // Takes the first selectedCodeNum codes; subList throws if that count exceeds the list
        // size.
        val codes = packageInfo?.packageInfoCodes?.subList(0, packageInfo.selectedCodeNum)
        val startDate = startDate
        val radius = radius
        val forbiddenLabelSet = noPlayingLabels.toSet()
        val reqConfirInfo = ReqConfirmOrderInfo(endDate, industry, addressCode, lat, lng, codes, startDate, radius, 0, forbiddenLabelSet)
        // Goes to refreshCaseParam, so the result joins caseList via refreshCaseRsp instead of
        // clearing it.
        refreshCaseParam.postValue(reqConfirInfo)
    }

    private fun doGetConfirmInfo() {
        val packageInfo = packageInfo.value
        val endDate = endDate
        val industry = industryList.map { it.code() }
        val addressCode = getAddressCodes()
        val lat = currentCity()?.latitude?.toString()
        val lng = currentCity()?.longitude?.toString()
        val codes = packageInfo?.packageInfoCodes?.subList(0, packageInfo.selectedCodeNum)
        val startDate = startDate
        val radius = radius
        val forbiddenLabelSet = noPlayingLabels.toSet()
        val reqConfirInfo = ReqConfirmOrderInfo(endDate, industry, addressCode, lat, lng, codes, startDate, radius, 0, forbiddenLabelSet)
        // Builds the same request as refreshConfirmInfo but posts it to confirmInfoParam, whose
        // success clears caseList.
        confirmInfoParam.postValue(reqConfirInfo)
    }

    fun getRefreshTime() {
        val packageInfo = packageInfo.value
        val endDate = endDate
        val industry = industryList.map { it.code() }
        val addressCode = getAddressCodes()
        val lat = currentCity()?.latitude?.toString()
        val lng = currentCity()?.longitude?.toString()
        val codes = packageInfo?.packageInfoCodes?.subList(0, packageInfo.selectedCodeNum)
        val startDate = startDate
        val radius = radius
        val forbiddenLabelSet = noPlayingLabels.toSet()
        val reqConfirInfo = ReqConfirmOrderInfo(endDate, industry, addressCode, lat, lng, codes, startDate, radius, 0, forbiddenLabelSet)
        // Only the target differs here: the result feeds refreshTimeRsp, which getLeftRefreshTime
        // reads.
        refreshTimeCount.postValue(reqConfirInfo)
    }

    fun initCaseList() {
        // Seeds the swipe list with the current plan only when the list is empty, so existing
        // alternatives are kept.
        if (caseList.value.isNullOrEmpty()) {
            confirmResponse.value?.data?.let {
                caseList.value = mutableListOf(it)
            }
        }
        refreshCaseRsp.value = confirmResponse.value
    }

    /**
     * 方案名集合
     */
    val caseNames = listOf("方案A", "方案B", "方案C", "方案D", "方案E")

    /**
     * 刷新方案列表，用于投放方案的左右滑动切换
     */
    val caseList = MutableLiveData<List<ConfirmOrderVO>>()

    init {
        // 定位成功后更新城市并重新获取方案
        locationCity.observe(this) {
            if (it.succeed()) {
                city.value = it.data
                // A successful location both sets city and requests a plan, so the first plan
                // follows the located position.
                doGetConfirmInfo()
            }
        }
        // 方案获取成功后同步选中方案、投放时间和半径
        confirmResponse.observe(this) {
            if (it.succeed()) {
                selectedCase = it.data
                startDate = it.data?.response?.startDate ?: ""
                endDate = it.data?.response?.endDate ?: ""
                // Overwriting startDate, endDate and radius here means the next request repeats
                // the values from this response unless a setter changes them first.
                radius = it.data?.response?.radius?.toString() ?: ""
            }
        }
    }

    /**
     * 设置选中的方案
     */
    fun setSelectedRefreshCase(confirmOrderVO: ConfirmOrderVO) {
        selectedCase = confirmOrderVO
        refreshCaseRsp.value = Resource.success(confirmOrderVO)
        // Setting confirmResponse directly bypasses its source lambda, so caseList is kept;
        // refreshCaseRsp then receives the same plan again through its confirmResponse source.
        confirmResponse.value = Resource.success(confirmOrderVO)
    }

    fun setCase() {
        selectedCase?.let {
            // Emits again only when the choice differs, which avoids a redundant update to
            // observers and to refreshCaseRsp.
            if (it != confirmResponse.value?.data) {
                confirmResponse.value = Resource.success(it)
            }
        }
    }
    //查询是否含有禁投标签
    fun fetchForbiddenLabelList(playForbiddenLabelReq: PlayForbiddenLabelReq){
        viewModelScope.launch {
            val res = PlaceOrderApi.linkApi.getPlayForbiddenLabel(playForbiddenLabelReq)
            LogUtils.i("searchlite/app/search/noPlayingLabels/batch code:${res.code} message:${res.msg}")
            if (res.succeed()) {
                // Posts true only for a successful response with a non-empty list; null data, an
                // empty list or any failure code all give false.
                hasForbiddenLabel.postValue((res.data?.size ?: 0) != 0)
            } else {
                hasForbiddenLabel.postValue(false)
            }
        }
    }

    fun getNbhdConfirmDetailInfo(confirmNbhdRe: ConfirmNbhdRe, viewPosition:Int, deviceType:Int){

    }
}
