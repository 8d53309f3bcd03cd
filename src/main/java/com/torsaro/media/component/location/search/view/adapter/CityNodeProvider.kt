/*
 * Binds a city row in the search results list, showing only the city name. It handles view type 0
 * in the node adapter.
 */
package com.torsaro.media.component.location.search.view.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.search.data.model.vo.CityNode

class CityNodeProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.location_item_search_city

    override val itemViewType: Int
        get() = 0

    /**
     * The item is cast to CityNode, so this provider must only receive nodes registered under view
     * type 0.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CityNode

        helper.setText(R.id.cityNameTV, entity.cityName)
    }
}
