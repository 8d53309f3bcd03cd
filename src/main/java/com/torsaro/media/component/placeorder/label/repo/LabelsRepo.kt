/*
 * Gives the label screens two entry points over the shared LabelsCache. getTargeteLabels builds a
 * FetchTargetLabelTask and returns its LiveData, while applyLabels runs a LabelsCacheRefreshTask
 * synchronously on the calling thread and returns its result.
 */
package com.torsaro.media.component.placeorder.label.repo

import androidx.lifecycle.LiveData
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.api.CommonApi
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.placeorder.label.cache.LabelsCache
import com.torsaro.media.component.placeorder.label.task.FetchTargetLabelTask
import com.torsaro.media.component.placeorder.label.task.LabelsCacheRefreshTask
import kotlinx.coroutines.CoroutineScope

/**
 * 标签库数据仓库
 */
class LabelsRepo(
    coroutineScope: CoroutineScope
) : BaseRepository(coroutineScope) {

    /**
     * 获取筛选标签数据
     */
    fun getFilterLabelResult() {
    }

    /**
     * 获取目标标签数据
     */
    fun getTargeteLabels(type: String, reset: Boolean): LiveData<Resource<MutableList<BaseExpandNode>>> {
        // Each call creates a new task; passing reset as true forces a network fetch and skips the
        // cached nodes.
        return FetchTargetLabelTask(type, CommonApi.api, reset, LabelsCache).liveData
    }


    /**
     * 根据已选节点刷新标签缓存并返回结果
     * @param type 类型
     * @param rcNodes 列表节点数据
     */
    fun applyLabels(type: String, rcNodes: MutableList<BaseExpandNode>): LinkedHashMap<String, MutableList<Any>> {
        val task = LabelsCacheRefreshTask(type, LabelsCache, rcNodes)
        task.run()

        return task.result
    }
}
