/*
 * Supplies user portrait labels as expandable tree nodes by returning what a new
 * GetUserPortraitTask exposes, on the coroutineScope handed to BaseRepository.
 */
package com.torsaro.media.component.order.detail.data.repo

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.order.detail.task.GetUserPortraitTask
import kotlinx.coroutines.CoroutineScope

class UserPortraitRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private val api = CommonApi.api
    /**
     * The declared type is a CoroutineDataResource rather than LiveData, so callers receive the
     * task's resource object itself through its liveData member.
     */
    fun getUserPortraitLabels():
            CoroutineDataResource<ApiResponse<List<BaseExpandNode>>, List<BaseExpandNode>> {
        return GetUserPortraitTask().liveData;
    }
}
