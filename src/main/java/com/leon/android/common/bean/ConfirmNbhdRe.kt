/*
 * Summarises one neighbourhood's confirmed booking, including audience, days, devices, daily
 * entries and slot amount, as a serializable adapter node.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode
import java.io.Serializable

data class ConfirmNbhdRe(
    var audienceNumber: Int = 0,
    var days: List<String> = emptyList(),
    var deviceCount: Int = 0,
    var guid: Int = 0,
    var name: String = "",
    var nbhdDailyRes: List<NbhdDailyRe> = emptyList(),
    var slotAmount: Double = 0.0,
    var url: String = "",
    var validDays: Int = 0,
    var isShowBelow: Boolean = false
) : AbsBaseNode(), Serializable {

    /**
     * This runs after the AbsBaseNode constructor, so every new instance starts with isExpanded
     * false whatever the base sets.
     */
    init {
        isExpanded = false
    }

    override val itemType: Int get() {
        return 0
    }
}
