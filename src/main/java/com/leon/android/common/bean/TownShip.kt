/*
 * Serializable selectable entry pairing a district value with an integer guid, unselected by
 * default.
 */
package com.leon.android.common.bean

import java.io.Serializable

class TownShip : Serializable{

    var districtValue: String? = null
    var guid: Int = 0
    var isSelected: Boolean = false
}
