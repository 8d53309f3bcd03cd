/*
 * Holds the state shared across the flow monitoring tab: the selected date range, the order codes,
 * and the ad package type dictionary loaded from the server. fectchProLabelDic sets loadingLv to
 * true before the request and back to false on both success and failure. On success it publishes
 * the non-null entries into tabType.
 */
package com.torsaro.media.components.analysis.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.components.analysis.entity.ProLabelDic
import com.torsaro.media.components.analysis.net.AnalysisApi
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel

/**
 * @description：流量监控tab 全局ViewModel
 */
class FlowDetailViewModel(application: Application) : BaseViewModel(application) {

    // -------------- 对外暴露的
    /** 时间区间 */
    val dateRange = MutableLiveData<Pair<String, String>>()
    /**
     * These fields are separate from dateRange. setDateRange does not change them, and they start
     * at -1.
     */
    var startDate = -1L
    var endDate = -1L

    fun setDateRange(start: String, end: String) {
        dateRange.value = Pair(start, end)
    }

    // 与 startDate/endDate 属性的 getter 区分 JVM 方法名
    @JvmName("getStartDate_2")
    fun getStartDate() = dateRange.value?.first

    /**
     * The property endDate already produces a JVM getter named getEndDate, so this method needs
     * another JVM name to avoid a clashing signature. It returns null until setDateRange has run.
     */
    @JvmName("getEndDate_2")
    fun getEndDate() = dateRange.value?.second

    /** 订单编号 */
    val orderCodeList = mutableListOf<String>()

    /** 广告包类型 */
    val tabType = MutableLiveData<List<ProLabelDic>>()

    /**
     * 获取广告包类型
     */
    fun fectchProLabelDic() {
        loading()
        analysisApi.getAdvertPackageType().subscribe(object : CommonObserver<CodeMsg<List<ProLabelDic>>>() {
            override fun onSuccess(t: CodeMsg<List<ProLabelDic>>?) {
                t?.data?.let {
                    // Null entries in the server list are dropped. If data itself is null, tabType
                    // keeps its old value, but loading still completes.
                    tabType.value = it.filterNotNull()
                }
                completed()
            }

            override fun onFailed(message: String?) {
                super.onFailed(message)
                // The message is shown and the loading flag is cleared, so an indicator bound to
                // loadingLv does not stay on after an error.
                CustomToast.error(message)
                completed()
            }
        })
    }

    // ----------------- helper
    val analysisApi: AnalysisApi =
        RetrofitUtil.getLinkRetrofit().create(AnalysisApi::class.java)

    /** 加载状态 */
    val loadingLv = MutableLiveData<Boolean>()

    // 请求开始时调用
    fun loading() {
        // This uses setValue, so it must run on the main thread.
        loadingLv.value = true
    }

    // 请求结束时调用
    fun completed() {
        loadingLv.value = false
    }
}
