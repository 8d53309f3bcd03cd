/*
 * Searches points of interest for a keyword with the AMap PoiSearch API and turns the result into
 * a pair: an optional CityNode of matching POIs and a list of suggested cities, published as
 * LiveData. createCall bridges the search listener callback into a suspend call. processResponse
 * then asks the "location" component for the current city and the known city list. containCity
 * filters both POIs and suggestions against that list by two-way substring matching on
 * districtValue.
 */
package com.fenveria

import androidx.lifecycle.LiveData
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearch.Query
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.City
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.search.data.model.vo.CityNode
import com.torsaro.media.component.location.search.data.model.vo.LocationNode
import kotlinx.coroutines.CompletableDeferred

class GetSuggestionCitiesTask(keyWords: String) : Runnable {
    val liveData: LiveData<Resource<Pair<CityNode?, List<SuggestionCity>>>> = object : CoroutineDataResource<PoiResult, Pair<CityNode?, List<SuggestionCity>>>() {
        override fun shouldFetch(data: Pair<CityNode?, List<SuggestionCity>>?) = true

        override suspend fun loadFromLocal(): Pair<CityNode?, List<SuggestionCity>>? = null

        // The deferred is completed by the first onPoiSearched callback whatever its result code,
        // and await suspends until that callback fires.
        override suspend fun createCall(): PoiResult {
            val query = Query(keyWords, "")
            query.isDistanceSort = true
            val search = PoiSearch(BaseApp.instance, query)
            val deferred = CompletableDeferred<PoiResult>()
            search.setOnPoiSearchListener(object : OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult, code: Int) {
                    deferred.complete(result)
                }

                override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

                }

            })
            search.searchPOIAsyn()
            return deferred.await()
        }

        override fun processResponse(response: PoiResult): Pair<CityNode?, List<SuggestionCity>> {

            // The getDataItem defaults give a null current city and an empty city list when the
            // component returns no such item.
            val currentCity: City? = CC.obtainBuilder("location").setActionName("location_current").build()
                .call().getDataItem("city", null)

            val cityList = CC.obtainBuilder("location").setActionName("location_get_city_list").build()
                .call().getDataItem("cityList", listOf<City>())

            // With no POIs, only suggested cities are returned and the node is always null; if the
            // city list is empty the raw suggestions pass through unfiltered.
            if (response.pois.isNullOrEmpty()) {

                if (cityList.isNotEmpty()) {
                    val sortCitySuggestions = ArrayList<SuggestionCity>()
                    var city: SuggestionCity? = null

                    // The filter keeps a suggestion based on containCity alone; the current-city
                    // check only records a match as a side effect, so city ends up as the last
                    // kept or dropped suggestion whose name and the current districtValue contain
                    // each other.
                    response.searchSuggestionCitys.filter {
                        if (currentCity != null) {
                            if (it.cityName in currentCity.districtValue || currentCity.districtValue in it.cityName) {
                                city = it
                            }
                            containCity(it.cityName, cityList)
                        } else {
                            containCity(it.cityName, cityList)
                        }

                    }.toMutableList().let {
                        // Move the suggestion matching the current city to the front
                        if (it.contains(city)) it.apply {
                            remove(city)
                            sortCitySuggestions.add(0, city!!)
                        }
                        sortCitySuggestions.addAll(it)
                    }
                    return Pair(null, sortCitySuggestions)
                } else return Pair(null, response.searchSuggestionCitys)
            } else {

                val firstPoi = response.pois.first()

                val cityNode: CityNode?

                if (containCity(firstPoi.cityName, cityList)) {

                    // A node is built only when the first POI's city is in the known list, and
                    // then every POI is attached under it, including ones from other cities.
                    cityNode = CityNode(firstPoi.cityName, firstPoi.cityCode)

                    response.pois.forEach {

                        // If childNode is null, nothing is attached and the node is returned
                        // without children.
                        cityNode.childNode?.add(LocationNode(cityNode, it))
                    }
                } else cityNode = null

                LogUtils.d(cityList)
                // An empty city list yields (null, empty list), discarding any node built above.
                return if (cityList.isNotEmpty()) {

                    val sortCitySuggestions = response.searchSuggestionCitys.filter {
                        containCity(it.cityName, cityList)
                    }

                    LogUtils.d(sortCitySuggestions)
                    Pair(cityNode, sortCitySuggestions)
                } else Pair(null, listOf())

            }
        }

        override fun saveCallResult(item: PoiResult) {

        }
    }.asLiveData()

    /**
     * Matches when either name contains the other. For example, "AB" against districtValue "ABC"
     * matches, as does "ABC" against "AB". A null or empty name, or an empty list, gives false,
     * while an entry with an empty districtValue matches any non-empty name.
     */
    fun containCity(cityName: String?, cityList: List<City>): Boolean {
        if (cityName.isNullOrEmpty()) return false
        for (poiCity in cityList) {
            if (poiCity.districtValue.contains(cityName) || cityName.contains(poiCity.districtValue)) return true
        }
        return false
    }

    override fun run() {

    }
}
