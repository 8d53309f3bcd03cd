/*
 * City row node with a mutable selected flag; item type 2 matches CityItemProvider's view type.
 */
package com.torsaro.media.component.location.selectcity.view.adapter.item

import com.leon.android.common.adapter.AbsBaseNode
import com.leon.android.common.bean.City

class CityItem(val city: City) : AbsBaseNode() {
    var selected = false

    override val itemType: Int get() {
        return 2
    }
}
