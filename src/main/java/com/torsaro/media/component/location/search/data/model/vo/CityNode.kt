/*
 * Tree node for a city's name and code, with item type 0 and marked expanded as soon as it is
 * created.
 */
package com.torsaro.media.component.location.search.data.model.vo

import com.leon.android.common.adapter.AbsBaseNode

class CityNode(val cityName: String, val cityCode: String) : AbsBaseNode() {
    init {
        isExpanded = true
    }
    override val itemType: Int get() {
        return 0
    }
}
