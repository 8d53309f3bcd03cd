/*
 * Loads human-property flow data once a label type, a date range and order codes have all been
 * set. The public setters write private LiveData sources, which a MediatorLiveData merges. Each
 * change rebuilds a ReqFlowrates only when every input is non-empty. The mediator is observed
 * forever from init, so each new parameter set calls fetchFlowrates. That call toggles loadingLv
 * and posts the result into humanproperty.
 */
package com.torsaro.media.components.analysis.viewModel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.components.analysis.entity.Humanproperty
import com.torsaro.media.components.analysis.entity.ReqFlowrates
import com.torsaro.media.components.analysis.net.AnalysisApi
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel

/**
 * @description：获取人流量属性
 */
class FlowHumanPropertyViewModel(application: Application) : BaseViewModel(application) {

    val analysisApi: AnalysisApi =
        RetrofitUtil.getLinkRetrofit().create(AnalysisApi::class.java)

    /** 人流量属性 */
    val humanproperty = MutableLiveData<Humanproperty>()

    /**
     * The observer is kept in a field so that the same instance can be removed in onCleared.
     */
    private val humanpropertyTrigger = Observer<ReqFlowrates> {
        fetchFlowrates(it)
    }

    // ---------------- flowrates
    /** 人流量属性的参数 */
    private val orderFlowrateParam = MediatorLiveData<ReqFlowrates>()

    /** 时间区间 */
    private val dateRange = MutableLiveData<Pair<String, String>>()

    /** 类型 */
    private val labelType = MutableLiveData<String>()

    /** 订单编码 */
    private val orderCodeList = MutableLiveData<List<String>>()

    init {
        subscribeFlowtaateParam()
    }

    private fun subscribeFlowtaateParam() {
        // Changes to the order codes are not filtered here; updateOrderFlowrateParam ignores a
        // null or empty list.
        orderFlowrateParam.addSource(orderCodeList) {
            updateOrderFlowrateParam()
        }
        orderFlowrateParam.addSource(dateRange) {
            // A range with an empty end, such as Pair(start, ""), is ignored.
            if (!it?.first.isNullOrEmpty() && !it?.second.isNullOrEmpty()) {
                updateOrderFlowrateParam()
            }
        }
        orderFlowrateParam.addSource(labelType) {
            if (!it.isNullOrEmpty()) {
                updateOrderFlowrateParam()
            }
        }
        // A ViewModel has no lifecycle owner, so it uses observeForever. A MediatorLiveData only
        // listens to its sources while it has an active observer, so without this call no setter
        // would ever trigger a fetch.
        orderFlowrateParam.observeForever(humanpropertyTrigger)
    }

    override fun onCleared() {
        super.onCleared()
        // After removal the mediator has no observer, so later source changes no longer start
        // requests.
        orderFlowrateParam.removeObserver(humanpropertyTrigger)
    }

    /**
     * 设置开始和结束日期
     * @param start 开始日期
     * @param end 结束日期
     */
    fun setDateRange(start: String, end: String) {
        dateRange.value = Pair(start, end)
    }

    /**
     * For example, calling setLabeType and setDateRange returns early here while the codes are
     * unset. The following setOrderCodeList completes the set and starts the fetch. From then on,
     * every setter call posts a new ReqFlowrates and fetches again, even if the values are
     * unchanged.
     */
    private fun updateOrderFlowrateParam() {
        if (dateRange.value?.first.isNullOrEmpty() || dateRange.value?.second.isNullOrEmpty()
            || labelType.value.isNullOrEmpty() || orderCodeList.value.isNullOrEmpty()
        ) {
            return
        }

        // The non-null assertions hold because the check above has already returned whenever any
        // input was null.
        orderFlowrateParam.value =
            ReqFlowrates(labelType.value!!, dateRange.value?.first!!, dateRange.value?.second!!, orderCodeList.value!!)
    }

    /**
     * 设置订单号
     * @param codeList 需要请求的订单们
     */
    fun setOrderCodeList(codeList: List<String>) {
        orderCodeList.value = codeList
    }

    /**
     * 设置类型
     * @param labelType 类型
     */
    fun setLabeType(labelType: String) {
        this.labelType.value = labelType
    }

    /**
     * This returns null until setLabeType has been called.
     */
    fun getLabelType() = labelType.value

    private fun fetchFlowrates(reqFlowrates: ReqFlowrates?) {
        if (reqFlowrates != null) {
            loading()
            analysisApi.getAdvertHumanpropertyFlowrates(
                reqFlowrates.labelType,
                reqFlowrates.startDate,
                reqFlowrates.endDate,
                reqFlowrates.orderCodeList
            ).subscribe(object : CommonObserver<CodeMsg<Humanproperty>>() {
                override fun onSuccess(t: CodeMsg<Humanproperty>?) {
                    // If the response has no data, humanproperty is set to null and its observers
                    // receive null.
                    humanproperty.value = t?.data
                    completed()
                }

                override fun onFailed(message: String?) {
                    // The error is shown and the loading flag is cleared before the base handling
                    // runs.
                    CustomToast.error(message)
                    completed()
                    super.onFailed(message)
                }
            })
        }
    }

    // ----------------- helper
    /** 加载状态 */
    val loadingLv = MutableLiveData<Boolean>()

    // 请求开始时调用
    fun loading() {
        // This uses setValue, so the callbacks must run on the main thread.
        loadingLv.value = true
    }

    // 请求结束时调用
    fun completed() {
        loadingLv.value = false
    }
}
