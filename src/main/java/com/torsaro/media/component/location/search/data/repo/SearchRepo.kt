/*
 * Supplies data for location search by wrapping tasks for keyword tips, suggested cities and a
 * search history kept in one SpUtils instance. Each query method builds a fresh task and returns
 * its liveData without calling run(). cleanSearchHistory instead runs its task straight away and
 * returns nothing. All three history tasks read or write the same key through spUtils, so the next
 * history read sees a clean.
 */
package com.torsaro.media.component.location.search.data.repo

import androidx.lifecycle.LiveData
import com.amap.api.services.core.SuggestionCity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.location.search.data.model.vo.CityNode
import com.torsaro.media.component.location.search.task.CleanSearchHistory
import com.torsaro.media.component.location.search.task.GetSearchHistoryTask
import com.torsaro.media.component.location.search.task.SaveSearchHistoryTask
import com.torsaro.media.component.location.search.task.SearchLocationTipsTask
import com.fenveria.GetSuggestionCitiesTask
import kotlinx.coroutines.CoroutineScope

class SearchRepo(coroutineScope: CoroutineScope): BaseRepository(coroutineScope) {
    /**
     * This single instance, named "location", is passed to every history task so they share one
     * store.
     */
    val spUtils = SpUtils.getInstance("location")
    fun search(keyWords: String, suggestionCityList: List<SuggestionCity>): LiveData<Resource<List<BaseNode>>> {
        return SearchLocationTipsTask(keyWords, suggestionCityList).liveData
    }

    fun getSuggestCities(keyWords: String): LiveData<Resource<Pair<CityNode?, List<SuggestionCity>>>> {
        return GetSuggestionCitiesTask(keyWords).liveData
    }

    fun getSearchHistory(): LiveData<Resource<List<String>>> {
        return GetSearchHistoryTask(spUtils).liveData
    }

    fun saveSearchKeyWords(keyWords: String): LiveData<Resource<Boolean>> {
        return SaveSearchHistoryTask(spUtils, keyWords).liveData
    }

    fun cleanSearchHistory() {
        CleanSearchHistory(spUtils).run()
    }
}
