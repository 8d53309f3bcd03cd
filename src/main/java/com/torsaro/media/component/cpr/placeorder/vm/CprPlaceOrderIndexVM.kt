/*
 * Loads package types and a single-selection package list for the order-placing screen through two
 * repositories. Writing null to packageTypeParams makes switchMap call
 * placeOrderRepo.getPackageType(), and the first init block does this once at construction. The
 * refresh observer clears packagesData and the selection, selects the first item on success, and
 * republishes a copy of the list through packages with the incoming status.
 */
package com.torsaro.media.component.cpr.placeorder.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.vo.Resource
import com.leon.android.common.vo.Status
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.bean.ReqValidCustomerPackages
import com.torsaro.media.component.cpr.data.repo.CprRepo
import com.torsaro.media.component.cpr.placeorder.data.repo.CprPlaceOrderRepo

class CprPlaceOrderIndexVM(application: Application) : BaseViewModel(application) {
    private val cprRepo = CprRepo(viewModelScope)
    private val placeOrderRepo = CprPlaceOrderRepo(viewModelScope)

    /**
     * 套餐类型参数
     */
    private val packageTypeParams = MutableLiveData<Any>()

    /**
     * 套餐类型数据
     */
    val packageType =
        packageTypeParams.switchMap {
            // The parameter is ignored, and every write to packageTypeParams, even a repeated
            // null, starts a new call once packageType is observed.
            placeOrderRepo.getPackageType()
        }

    /**
     * 刷新触发
     */
    private val reqRefreshPackages =
        MutableLiveData<ReqValidCustomerPackages>()

    /**
     * 刷新数据
     */
    private val refreshData =
        reqRefreshPackages.switchMap {
            cprRepo.getValidCustomerPackages(it)
        }

    /**
     * 是否允许加载更多
     */
    val enableLoadMore = MutableLiveData<Boolean>()

    /**
     * 当前选择的套餐
     */
    val selectedPackageInfo = MutableLiveData<PackageInfoAppRes>()

    /**
     * 项目列表
     */
    val packages = MutableLiveData<Resource<List<PackageInfoAppRes>>>()

    /**
     * 已向服务端获取的套餐数据
     */
    private val packagesData: MutableList<PackageInfoAppRes> = mutableListOf()

    init {
        enableLoadMore.value = false
        // packageTypeParams is declared above, so it is already initialized when this runs.
        getPackageType()
    }

    // JVM name differs from the packageType property getter to avoid a signature clash
    @JvmName("getPackageType_2")
    fun getPackageType() {
        packageTypeParams.value = null
    }

    /**
     * 数据更新
     */
    private fun notifyDataUpdate(resource: Resource<List<PackageInfoAppRes>>) {
        // Every handled status publishes a new copy of packagesData, so observers cannot change
        // the backing list.
        when (resource.status) {
            Status.LOADING -> {
                packages.value = Resource.loading(data = packagesData.toMutableList())
            }
            Status.SUCCESS -> {
                packages.value = Resource.success(packagesData.toMutableList())
            }
            Status.ERROR -> {
                // Falls back to the fixed text when the result has no message.
                packages.value =
                    Resource.error(resource.message ?: "数据获取失败", packagesData.toMutableList())
            }
            else -> {
            }
        }
    }

    /**
     * 监听刷新结果
     */
    init {
        // This block runs after refreshData and packagesData are initialized, because both are
        // declared earlier.
        refreshData.observe(this) { resource ->
            packagesData.clear()
            // Cleared first, so an error or empty result leaves no selection.
            selectedPackageInfo.value = null
            resource.data?.let {
                packagesData.addAll(it)
            }
            if (resource.succeed()) {
                // 有数据时默认选中第一个
                if (!resource.data.isNullOrEmpty()) {
                    resource.data?.get(0)?.let {
                        // For example, a successful result [A, B] selects A.
                        selectedPackageInfo.value = it
                    }
                }
            }
            // Called last, so the new selection is in place before packages changes.
            notifyDataUpdate(resource)
        }
    }

    fun refresh(packageInfoCode: String? = null) {

    }

}
