/*
 * Holds a district device query response: district groups, frequency slots, reach and device
 * counts, selection state and the selected amount.
 */
package com.leon.android.common.bean

import java.math.BigDecimal

class DistrictDeviceRsp {
    //地理代码 组
    var data: List<District>? = null
    var roleMessage: String? = null
    var frequencyList: List<Frequency>? = null
    var hasLack = false
    var reachPersons = 0
    var audienceNumber: Int? = null
    /**
     * Counts default to zero, while audienceNumber and round stay null until set.
     */
    var deviceCount: Long = 0
    var nbhdCount: Long = 0
    var chooseStatus: Int = 2 //1选中，2不选中;
    var amount: BigDecimal = BigDecimal.valueOf(0) //行政圈选中金额
    var round: Int? = null
    var searchTime: String? = null
}
