/*
 * Exposes industry sections as LiveData. Each getIndustryData call creates a new
 * FetchIndustryDataTask and returns its liveData, so separate calls get separate streams. The
 * coroutine scope goes only to BaseRepository and is not handed to the task.
 */
package com.torsaro.media.component.cpr.industry.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.industry.data.model.vo.IndustrySection
import com.torsaro.media.component.cpr.industry.task.FetchIndustryDataTask
import kotlinx.coroutines.CoroutineScope

class IndustryRepo constructor(coroutineScope: CoroutineScope): BaseRepository(coroutineScope) {
    fun getIndustryData(): LiveData<Resource<List<IndustrySection>>> {
        return FetchIndustryDataTask().liveData
    }
}
