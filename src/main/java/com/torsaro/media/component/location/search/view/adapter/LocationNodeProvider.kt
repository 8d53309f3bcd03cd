/*
 * Binds location rows in the search results list and handles taps on them. While a keyword search
 * is active, each row shows the place title with the first literal keyword match colored, plus an
 * address line. A tap asks the "location" component for its city list asynchronously. It then
 * posts a City built from the tapped place into the view model's selectedLocation. This happens
 * only if a supported city's districtValue contains the place's city name.
 */
package com.torsaro.media.component.location.search.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.City
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.search.data.model.vo.LocationNode
import com.torsaro.media.component.location.search.vm.SearchVM
import java.util.regex.Pattern

class LocationNodeProvider(
    val vm: SearchVM
) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.location_item_search_location

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as LocationNode
        // The title view is set only when keywords are present, so every bound row depends on the
        // view model already having search words.
        val keyWords = vm.getKeyWords()
        if (keyWords != null) {
            // Highlights the first occurrence of the search keywords in the title
            val spanString = SpannableString(entity.poiItem.title)
            // Pattern.quote makes the keywords match literally, so input such as "a.b" highlights
            // only the exact text "a.b" and not "axb".
            val pattern = Pattern.compile(Pattern.quote(keyWords))
            val matcher = pattern.matcher(spanString)
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spanString.setSpan(ForegroundColorSpan(-0xc68d), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            helper.setText(R.id.locationNameTV, spanString)
        }

        // Province, city, district and snippet are joined with no separator between them.
        val adress = StringBuilder()
            .append(entity.poiItem.provinceName)
            .append(entity.poiItem.cityName)
            .append(entity.poiItem.adName)
            .append(entity.poiItem.snippet)
            .toString()

        helper.setText(R.id.locationDescTV, adress)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as LocationNode

        // The city list comes from another component through a CC call, and the match is done
        // inside the asynchronous callback.
        CC
            .obtainBuilder("location")
            .setActionName("location_get_city_list")
            .build()
            .callAsync { _, result ->
                if (result.isSuccess) {
                    val cityList = result.getDataItem<List<City>>("cityList")

                    // Cities are checked in list order and the first match wins. For example, a
                    // districtValue of "Hangzhou, Zhejiang" matches a place whose city name is
                    // "Hangzhou".
                    for ((_, city) in cityList.withIndex()) {

                        val cityName = entity.poiItem.cityName
                        if (city.districtValue?.contains(cityName) == true) {
                            // postValue can be called from any thread, so the selection reaches
                            // observers even if the callback is not on the main thread.
                            vm.selectedLocation.postValue(City().apply {
                                this.guid = city.guid
                                this.districtCode = city.districtCode
                                this.districtValue = "${entity.poiItem.cityName}"
                                this.title = "${entity.poiItem.title}"
                                this.latitude = entity.poiItem.latLonPoint.latitude
                                this.longitude = entity.poiItem.latLonPoint.longitude
                            })

                            // Leaving the callback here skips the error toast below.
                            return@callAsync
                        }
                    }

                    // Reached only when the call succeeded but no city matched; a failed call
                    // shows nothing.
                    CustomToast.error("所选位置暂不支持投放")
                }
            }
    }
}
