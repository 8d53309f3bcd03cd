/*
 * Serializable tree node that reports item type 4 and groups a unit's device list with selection
 * flags.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode
import java.io.Serializable

class UnitDevice : AbsBaseNode(), Serializable {

    override val itemType: Int
        get() = 4

    var unit: String? = null
    var  canSelect : Boolean = false
    /**
     * Non-null type, so an unset instance holds an empty list rather than null.
     */
    var deviceList: List<Device> = ArrayList()
    var check: Boolean = false
}
