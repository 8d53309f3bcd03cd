/*
 * Runs a new FetchTownTreeTask for each request and returns that task's LiveData of City lists.
 */
package com.torsaro.media.component.location.repository

import androidx.lifecycle.LiveData
import com.leon.android.common.bean.City
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.task.FetchTownTreeTask
import kotlinx.coroutines.CoroutineScope

class LocationRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    /**
     * run() is called before liveData is returned, and forceRefresh is passed to the task
     * unchanged.
     */
    fun getTownTree(forceRefresh: Boolean): LiveData<Resource<List<City>>> {
        val task = FetchTownTreeTask(forceRefresh)
        task.run()
        return task.liveData
    }
}
