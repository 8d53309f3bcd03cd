/*
 * Drives the location search screen. A new keyword first fetches a matched city node and a list of
 * suggestion cities. The suggestions are then searched five at a time, and each page result is
 * merged into locationList. pageIndex is shared by the observers and doSearch, and it sets which
 * slice of suggestions is requested next. enableLoadMore stays true while loaded pages have not
 * covered every suggestion city.
 */
package com.torsaro.media.component.location.search.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.SuggestionCity
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.City
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.search.data.model.vo.CityNode
import com.torsaro.media.component.location.search.data.repo.SearchRepo

class SearchVM(application: Application) : BaseViewModel(application) {

    private val repo = SearchRepo(viewModelScope)

    /**
     * Any assignment to this field, even null, triggers a fresh history load through the
     * switchMap.
     */
    private val searchHistoryParam = MutableLiveData<Any>()
    val searchHistoryData: LiveData<Resource<List<String>>> = searchHistoryParam.switchMap { repo.getSearchHistory() }

    private val searchWords = MutableLiveData<String>()
    /**
     * In the Pair, first is an optional matched city row and second is the list of suggestion
     * cities that gets paged.
     */
    val suggestionCities: LiveData<Resource<Pair<CityNode?, List<SuggestionCity>>>> =
        searchWords.switchMap { repo.getSuggestCities(it) }
    private val pageSize = 5
    /**
     * Counts pages already shown; it resets to 0 whenever new suggestions arrive.
     */
    private var pageIndex = 0
    private val searchParam = MutableLiveData<List<SuggestionCity>>()
    /**
     * searchWords must hold a value before searchParam is set. doSearch only slices suggestions
     * that were fetched after searchWords was assigned.
     */
    val searchResult: LiveData<Resource<List<BaseNode>>> =
        searchParam.switchMap { repo.search(searchWords.value!!, it ?: emptyList()) }
    val locationList = MutableLiveData<List<BaseNode>>()

    val selectedLocation = MutableLiveData<City>()
    val enableLoadMore = MediatorLiveData<Boolean>()

    init {
        suggestionCities.observe(this) {
            if (it.succeed()) {
                pageIndex = 0

                // With no city and no suggestions, the list is cleared. With only a city, that
                // single row is shown and no location search runs.
                if (it.data?.first == null && it.data?.second.isNullOrEmpty()) {
                    updateList(emptyList())
                    return@observe
                }

                if (it.data?.first != null && it.data?.second.isNullOrEmpty()) {
                    it.data?.first?.let { city ->
                        updateList(listOf(city))
                        return@observe
                    }
                }

                doSearch()
            }
        }

        searchResult.observe(this) {
            if (it.succeed()) {
                val tempList = ArrayList<BaseNode>()

                // The first page starts with the matched city row. Later pages keep the current
                // rows and append the new results.
                if (pageIndex == 0) {
                    if (suggestionCities.value?.data?.first != null) {
                        tempList.add(suggestionCities.value?.data?.first!!)
                    }
                } else {
                    tempList.addAll(locationList.value ?: emptyList())
                }

                it.data?.let { data -> tempList.addAll(data) }
                updateList(tempList)

                // This is incremented after the page is applied, so the next doSearch starts at
                // the following slice.
                pageIndex++
            }
        }

        enableLoadMore.addSource(suggestionCities) {
            enableLoadMore.value = it.succeed() && !it.data?.second.isNullOrEmpty()
        }

        enableLoadMore.addSource(searchResult) {
            // For example, with 12 suggestion cities, 3 loaded pages give 15, which is not less
            // than 12, so load more turns off.
            val currentIndex = pageIndex * pageSize
            val citySize = suggestionCities.value?.data?.second?.size ?: 0
            enableLoadMore.value = it.succeed() && currentIndex < citySize
            LogUtils.d("currentIndex : $currentIndex  citySize : $citySize")
        }
    }

    fun getSearchHistory() {
        searchHistoryParam.value = null
    }

    fun getKeyWords(): String? {
        return searchWords.value
    }

    fun loadMore() {
        doSearch()
    }

    fun cleanSearchHistory() {
        repo.cleanSearchHistory()
    }

    fun search(keyWords: String) {
        repo.saveSearchKeyWords(keyWords)
        // Repeating the current keywords loads the next page at the current pageIndex. New
        // keywords go through suggestionCities instead, which resets paging.
        if (keyWords == searchWords.value) {
            doSearch()
        } else {
            searchWords.value = keyWords
        }
    }

    // Searches locations for the next page of suggested cities
    private fun doSearch() {
        // For example, with 12 suggestions, page 0 gives 0+5 ≤ 11, so the slice is subList(0, 5).
        // Page 2 gives 10+5 > 11, so the slice is subList(10, 12). Once the slices are used up, or
        // there are no suggestions, the method returns without searching.
        val currentIndex = pageIndex * pageSize
        var maxSize = suggestionCities.value?.data?.second?.size ?: 0
        if (currentIndex + pageSize <= maxSize - 1) {
            maxSize = currentIndex + pageSize
        }
        if (currentIndex >= maxSize) {
            return
        }

        searchParam.value = suggestionCities.value?.data?.second?.subList(currentIndex, maxSize)
    }

    /**
     * The whole list is replaced, not appended; merging is done by the searchResult observer.
     */
    fun updateList(data: List<BaseNode>) {
        locationList.value = data
    }
}
