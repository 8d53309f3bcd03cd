/*
 * Tree node that pairs a PoiItem with the CityNode it belongs under, with item type 1 and marked
 * expanded as soon as it is created.
 */
package com.torsaro.media.component.location.search.data.model.vo

import com.amap.api.services.core.PoiItem
import com.leon.android.common.adapter.AbsBaseNode

class LocationNode(val cityNode: CityNode, val poiItem: PoiItem) : AbsBaseNode() {
    init {
        isExpanded = true
    }
    override val itemType: Int get() {
        return 1
    }
}
