/*
 * Builds the city picker's list as sorted letter headers, each holding the cities whose pinyin
 * starts with that letter. The cached town tree under spKey is parsed first. Only when that yields
 * no nodes is the town tree downloaded, stored back as JSON under the same key and converted the
 * same way. initSelectedCityId marks which CityItem starts selected, and the API, preference store
 * and key can be passed in.
 */
package com.torsaro.media.component.location.selectcity.task

import androidx.lifecycle.LiveData

import com.chad.library.adapter.base.entity.node.BaseNode
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.reflect.TypeToken
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.bean.City
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.location.LocationApi
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityIndexCharItem
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityItem

import java.text.Collator
import java.util.Comparator
import java.util.Locale

class FetchCityListTask(
    val initSelectedCityId: String,
    private val api: LocationApi = LocationApi.api,
    private val spUtils: SpUtils = SpUtils.getInstance(),
    private val spKey: String = "town_tree"
) : Runnable {

    val liveData: LiveData<Resource<List<BaseNode>>> =
        object : CoroutineDataResource<ApiResponse<List<City>>, List<BaseNode>>() {

            override suspend fun loadFromLocal(): List<BaseNode> {
                val jsonStr = spUtils.getString(spKey)
                return convertCityList(gson.fromJson(jsonStr, object : TypeToken<List<City>>() {}.type))
            }

            // A cache that parses to null becomes an empty list in convertCityList, so the network
            // is queried.
            override fun shouldFetch(data: List<BaseNode>?) = data.isNullOrEmpty()

            override suspend fun createCall(): ApiResponse<List<City>> {
                return api.queryTownTree()
            }

            override fun saveCallResult(item: ApiResponse<List<City>>) {
                SpUtils.getInstance().apply {
                }
            }

            override fun processResponse(response: ApiResponse<List<City>>): List<BaseNode> {
                // A failed response surfaces as an ApiException carrying the server message or a
                // fixed fallback text.
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "数据获取失败")
                }

                // Caching here lets the next loadFromLocal return a non-empty list and skip the
                // fetch.
                response.data?.toJson()?.let {
                    spUtils.put(spKey, it)
                }

                return convertCityList(response.data)
            }
        }.asLiveData()

    fun convertCityList(cityList: List<City>?): List<BaseNode> {
        val result = mutableListOf<BaseNode>()
        val firstCharMap = mutableMapOf<String, MutableList<CityItem>>()
        cityList?.forEach { city ->
            city.districtValue?.apply {
                // The group key is the first letter of the name's concatenated pinyin; for
                // example, a name whose pinyin begins with H lands under "H". A null districtValue
                // skips the city, and a non-null name must be non-empty for [0].
                val index = Pinyin.toPinyin(this, "")[0].toString() + ""
                if (!firstCharMap.containsKey(index)) {
                    firstCharMap[index] = mutableListOf<CityItem>()
                }
                firstCharMap[index]?.add(CityItem(city).apply {
                    selected = city.districtCode == initSelectedCityId
                })
            }
        }
        // Cities inside each group are ordered by a Chinese-locale Collator on their names, while
        // the group keys below use plain String order.
        Collator.getInstance(Locale.CHINA).let { collator ->
            Comparator<CityItem> { p0, p1 ->
                collator.compare(p0.city.districtValue, p1.city.districtValue)
            }
        }.run {
            firstCharMap.values.forEach {
                if (it.isNotEmpty()) {
                    it.sortWith(this)
                }
            }
        }
        val keys = firstCharMap.keys.toMutableList()
        keys.sort()
        keys.forEach {
            result.add(CityIndexCharItem(it).apply {
                firstCharMap[it]?.apply {
                    // If childNode is null, the group's cities are not attached to the header.
                    childNode?.addAll(this)
                }
            })
        }
        return result
    }

    override fun run() {}
}
