/*
 * Keeps a pageable, single-selection list of packages loaded through CprRepo. refresh and loadMore
 * each put a request into their own trigger LiveData, and switchMap turns it into a repository
 * LiveData. Observers registered in init merge each result into packagesData: a refresh replaces
 * the list and selects its first item on success, while load-more appends. After every merge,
 * notifyDataUpdate republishes a copy of the whole list through packages with the incoming status.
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

class CprCodeListVM(application: Application):BaseViewModel(application) {
    /**
     * The repository is given viewModelScope, so it receives this view model's coroutine scope.
     */
    private val cprRepo = CprRepo(viewModelScope)

    /**
     * 刷新触发
     */
    private val reqRefreshPackages = MutableLiveData<ReqValidCustomerPackages>()

    /**
     * 加载更多触发
     */
    private val reqLoadMorePackages = MutableLiveData<ReqValidCustomerPackages>()

    /**
     * 刷新数据
     */
    private val refreshData = reqRefreshPackages.switchMap {
        // Because this is switchMap, each new refresh request drops the previous repository
        // source, and only the latest request's results reach the observer.
        cprRepo.getValidCustomerPackages(it)
    }

    /**
     * 是否允许加载更多
     */
    val enableLoadMore = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * 下一页的页码
     */
    private var nextPageIndex = 2

    /**
     * 加载更多数据
     */
    private val loadMoreData = reqLoadMorePackages.switchMap {
        cprRepo.getValidCustomerPackages(it)
    }

    /**
     * 已向服务端获取的租户码
     */
    private val packagesData: MutableList<PackageInfoAppRes> = mutableListOf()

    /**
     * 当前选择的项目码
     */
    val selectedPackageInfo = MutableLiveData<PackageInfoAppRes>()

    /**
     * 项目码列表
     */
    val packages = MutableLiveData<Resource<List<PackageInfoAppRes>>>()

    /**
     * 用户市场层级
     */
    private  var marketLevel = "-1"

    /**
     * 初始化
     */
    fun init(marketLevel: String) {
        this.marketLevel = marketLevel
    }

    /**
     * 选择项目码
     */
    fun selectPackage(item: PackageInfoAppRes) {
        selectedPackageInfo.value = item
    }

    fun contains(item: PackageInfoAppRes): Boolean {
        // Matches by equals against the current selection; with nothing selected this is false for
        // every item.
        return selectedPackageInfo.value == item
    }

    /**
     * 数据更新
     */
    private fun notifyDataUpdate(resource: Resource<List<PackageInfoAppRes>>){
        // Publishes the accumulated list rather than the incoming page, always as a fresh copy, so
        // observers never hold the mutable backing list; statuses outside the three handled ones
        // publish nothing.
        when(resource.status){
            Status.LOADING -> {
                packages.value = Resource.loading(data = packagesData.toMutableList())
            }
            Status.SUCCESS -> {
                packages.value = Resource.success(packagesData.toMutableList())
            }
            Status.ERROR -> {
                // A null error message falls back to the fixed text while still exposing the data
                // gathered so far.
                packages.value = Resource.error(resource.message?:"数据获取失败", packagesData.toMutableList())
            }
            else ->{}
        }
    }

    /**
     * 监听刷新与加载更多的结果
     */
    init {
        // A refresh result replaces everything gathered earlier, including pages added by
        // load-more.
        refreshData.observe(this){
            resource ->
            packagesData.clear()
            // The selection is cleared before the check below, so a failed or empty refresh leaves
            // nothing selected.
            selectedPackageInfo.value = null
            resource.data?.let {
                packagesData.addAll(it)
            }
            if (resource.succeed()) {
                // 有数据时默认选中第一个
                if (!resource.data.isNullOrEmpty()){
                    // For example, a successful refresh returning [A, B] selects A.
                    resource.data?.get(0)?.let {
                        selectPackage(it)
                    }
                }
            }
            // This runs after the selection is set, so observers of packages already see the new
            // selection.
            notifyDataUpdate(resource)
        }

        loadMoreData.observe(this){
            resource ->
            resource.data?.let {
                // Data is appended whenever it is present, whatever the status, and duplicates of
                // earlier pages are not filtered.
                packagesData.addAll(it)
            }
            if (resource.succeed()) {

            }
            notifyDataUpdate(resource)
        }
    }

    /**
     * 数据触发加载操作
     * @param packageInfoCode 首次数据加载时，指定第一条的租户码
     */
    fun refresh(packageInfoCode: String? = null) {
        val req = ReqValidCustomerPackages(packageInfoCode)
        // Setting the value triggers refreshData; setValue must be called on the main thread.
        reqRefreshPackages.value = req
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        // Load-more requests carry no package code.
        val req = ReqValidCustomerPackages(null)
        reqLoadMorePackages.value = req
    }
}
