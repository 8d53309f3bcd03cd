/*
 * Holds one day's device GUIDs, device info, slot amount and target date as a tree node of item
 * type 1.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode

data class ConfirmOrderDailyResponse(
    var deviceGuids: List<String> = emptyList(),
    var nhbdDeviceInfo: List<NhbdDeviceInfo> = emptyList(),
    var slotAmount: Double = 0.0,
    var targetDate: String = "",
    var isShowBelow: Boolean = false
) : AbsBaseNode() {
    
    /**
     * Every instance starts collapsed.
     */
    init {
        isExpanded = false
    }
    
    override val itemType: Int
        get() = 1
}
