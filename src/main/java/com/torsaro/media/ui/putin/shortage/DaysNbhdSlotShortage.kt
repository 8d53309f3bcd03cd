/*
 * Serializable record of one date's shortage: its total count, a per-building-unit breakdown,
 * device guids and a UI expanded flag.
 */
package com.torsaro.media.ui.putin.shortage

import java.io.Serializable

class DaysNbhdSlotShortage : Serializable {
    /**
     * 日期
     */
    var targetDate: String? = null

    /**
     * 轮播图不足的总次数
     */
    var shortageAmount = 0

    /**
     * 楼栋单元轮播不足情况描述
     */
    var buildDeviceList: List<BuildUnitDevice>? = null

    /**
     * 电梯guid列表
     */
    var deviceGuids: List<String>? = null

    //是否展开
    var isExpand = false

}
