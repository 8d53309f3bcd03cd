/*
 * District node for a tree list, with its location, device count and neighbourhoods; its item type
 * is always 0.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode

class District(
    var deviceCount: Int = 0,
    var districtValue: String = "",
    var lat: String = "",
    var lon: String = "",
    var nbhds: List<Nbhd>? = emptyList()
) : AbsBaseNode() {
    var chooseStatus = 2
    /**
     * Starts at zero and is kept apart from deviceCount.
     */
    var selectedDeviceCount = 0
    override val itemType: Int
        get() = 0
}
