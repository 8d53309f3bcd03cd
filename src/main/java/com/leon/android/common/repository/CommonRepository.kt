/*
 * Gives LiveData access to common reference data: slot labels per kind, industries and time slots,
 * each served by a task object built with the shared CommonApi. initCommon requests a forced
 * refresh of the person, nbhd and order label kinds and of industries. getPlaceLabel merges the
 * nbhd and person label streams into one MediatorLiveData.
 */
package com.leon.android.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.DictItem
import com.leon.android.common.bean.Industry
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.repository.task.FetchIndustriesTask
import com.leon.android.common.repository.task.FetchSlotLabelTask
import com.leon.android.common.repository.task.FetchTimeSlotTask
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import kotlinx.coroutines.CoroutineScope

class CommonRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private var commonApi: CommonApi = CommonApi.api

    private val spUtils: SpUtils = SpUtils.getInstance()

    fun initCommon() {
        getSlotLabels("person", true)
        getSlotLabels("nbhd", true)
        getSlotLabels("order", true)

        getIndustries(true)
    }

    fun getSlotLabels(
        kind: String, forceRefresh: Boolean = false
    ): LiveData<Resource<List<LabelKind>>> {
        // Each call builds a new task, so two calls for the same kind return two separate LiveData
        // instances. run is invoked on the task before its liveData is returned.
        val task = FetchSlotLabelTask(commonApi, kind, forceRefresh)
        task.run()
        return task.liveData
    }


    fun getIndustries(fromRemote: Boolean): LiveData<Resource<List<Industry>>> {
        return FetchIndustriesTask(commonApi, spUtils, fromRemote).liveData
    }

    fun getSlotTimeList(forceRefresh: Boolean = false): LiveData<Resource<List<DictItem>?>> {
        val task = FetchTimeSlotTask(commonApi, forceRefresh)
        task.run()
        return task.liveData
    }

    //合并小区与人员标签，两者都加载成功后才更新结果
    fun getPlaceLabel(): MediatorLiveData<Resource<List<LabelKind>>> {
        val data = getSlotLabels("nbhd")
        val data1 = getSlotLabels("person")

        val result = MediatorLiveData<Resource<List<LabelKind>>>()
        result.addSource(data) {
            updatePlaceLabel(data1, data, result)
        }
        result.addSource(data1) {
            updatePlaceLabel(data1, data, result)
        }
        return result
    }

    private fun updatePlaceLabel(
        data1: LiveData<Resource<List<LabelKind>>>,
        data: LiveData<Resource<List<LabelKind>>>,
        result: MediatorLiveData<Resource<List<LabelKind>>>
    ) {
        // Both sources must hold a successful value; in any other state result keeps its previous
        // value. Nbhd labels come first, then person labels, so 2 nbhd kinds and 3 person kinds
        // give a list of 5.
        if (data.value?.succeed() == true && data1.value?.succeed() == true) {
            val list = mutableListOf<LabelKind>()
            data.value?.data?.let { list.addAll(it) }
            data1.value?.data?.let { list.addAll(it) }
            result.value = Resource.success(list)
        }
    }
}
