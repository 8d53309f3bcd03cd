/*
 * Describes one unit's elevators as a tree-adapter node that starts collapsed and reports item
 * type 2, with elevator numbers built lazily from elevatorInfo on first read.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode
import java.io.Serializable

data class NhbdDeviceInfo(
    var build: String = "",
    private var elevatorNos: ArrayList<String> = arrayListOf(),
    var elevatorInfo: List<ElevatorInfo>,
    var unit: String = ""
) : AbsBaseNode(), Serializable {

    init {
        isExpanded = false
    }

    fun getElevatorNos(): List<String> {

        // Fills the list only when it is empty, so numbers passed in or built earlier are kept; a
        // null elevatorNo adds an empty string.
        if (elevatorNos.isNullOrEmpty()) {
            for (info in elevatorInfo) {
                elevatorNos.add(info.elevatorNo ?: "")
            }
        }

        return elevatorNos
    }

    override val itemType: Int get() {
        return 2
    }
}
