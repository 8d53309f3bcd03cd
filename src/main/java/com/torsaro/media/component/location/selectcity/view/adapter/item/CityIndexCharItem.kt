/*
 * Letter-heading node; its item type 1 matches CityIndexCharItemProvider's view type.
 */
package com.torsaro.media.component.location.selectcity.view.adapter.item

import com.leon.android.common.adapter.AbsBaseNode

class CityIndexCharItem(val indexChar: String) : AbsBaseNode() {
    override val itemType: Int get() {
        return 1
    }
}
