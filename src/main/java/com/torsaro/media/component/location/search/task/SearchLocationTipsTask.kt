/*
 * Searches for points of interest matching a keyword in each suggested city through the AMap
 * services SDK and exposes the results, grouped by city, as LiveData. The liveData field wraps a
 * CoroutineDataResource whose createCall starts one asynchronous search per city. It turns each
 * listener callback into a CompletableDeferred, then awaits them in list order and builds one
 * CityNode per city. Local loading yields an empty list, nothing is saved, and shouldFetch always
 * returns true.
 */
package com.torsaro.media.component.location.search.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.search.data.model.vo.CityNode
import com.torsaro.media.component.location.search.data.model.vo.LocationNode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class SearchLocationTipsTask(val keyWords: String, val suggestionCityList: List<SuggestionCity>) :
    Runnable {

    /**
     * Built once when the task is constructed; keyWords and suggestionCityList are read only
     * inside createCall.
     */
    val liveData: LiveData<Resource<List<BaseNode>>> =
        object : CoroutineDataResource<ApiResponse<List<BaseNode>>, List<BaseNode>>() {
            override suspend fun loadFromLocal(): List<BaseNode> {
                return emptyList()
            }

            // 先为每个建议城市发起POI搜索，再依次等待结果，并按城市归组
            override suspend fun createCall(): ApiResponse<List<BaseNode>> {
                val data = coroutineScope {
                    // The first map is eager, so every city's search is started before any result
                    // is awaited, and the total wait is about that of the slowest search.
                    suggestionCityList.map {
                        val query = PoiSearch.Query(keyWords, "", it.cityName)
                        query.pageSize = 20
                        // Requests only the first page, so each city contributes at most 20
                        // results.
                        query.pageNum = 0
                        val poiSearch = PoiSearch(BaseApp.instance, query)
                        val completableDeferred = CompletableDeferred<PoiResult?>()
                        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                            override fun onPoiSearched(poiResult: PoiResult?, i: Int) {
                                // The error code is ignored, so a failed search shows up as a null
                                // or empty result rather than an exception.
                                completableDeferred.complete(poiResult)
                            }

                            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
                            }
                        })
                        poiSearch.searchPOIAsyn()
                        Pair(completableDeferred, it)
                    }.map {
                        val awaitResult = it.first.await()
                        Pair(awaitResult, it.second)
                    }.map { (poiResult, suggestionCity) ->
                        val data = CityNode(suggestionCity.cityName, suggestionCity.cityCode)
                        // For example, two cities where the first returns 3 POIs and the second
                        // returns null give two CityNodes, with 3 and 0 children.
                        poiResult?.pois?.forEach { poiItem ->
                            data.childNode?.add(LocationNode(data, poiItem))
                        }
                        data
                    }
                }
                return ApiResponse.toSucceed(data)
            }

            // Unwraps the succeeded response built in createCall, giving the list of CityNodes.
            override fun processResponse(response: ApiResponse<List<BaseNode>>): List<BaseNode>? {
                return response.data
            }

            override fun saveCallResult(item: ApiResponse<List<BaseNode>>) {

            }

            override fun shouldFetch(data: List<BaseNode>?): Boolean {
                return true
            }

        }.asLiveData()

    override fun run() {

    }
}
