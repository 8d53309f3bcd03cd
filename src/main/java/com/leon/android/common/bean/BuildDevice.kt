/*
 * Represents a building as a serializable adapter node that holds its unit devices, device counts
 * and a recommendation value.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode
import java.io.Serializable

class BuildDevice : AbsBaseNode(), Serializable {
    var building: String? = null
    val unitDeviceList: MutableList<UnitDevice> = ArrayList()
    var allDeviceCount: Int = 0
    var deviceCount: Int = 0
    var recommend: Double = 0.0
    var isShowBelow: Boolean = true
    var canSelect: Boolean = false

    /**
     * Constant 3 marks this node type for the adapter, distinct from ConfirmNbhdRe's 0.
     */
    override val itemType: Int get() {
        return 3
    }
}
