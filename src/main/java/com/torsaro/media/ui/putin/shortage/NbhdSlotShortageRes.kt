/*
 * Serializable neighbourhood card model with identity, icon, total shortage, device count, two
 * daily shortage lists and a UI expanded flag.
 */
package com.torsaro.media.ui.putin.shortage

import java.io.Serializable

class NbhdSlotShortageRes: Serializable {

    /**
     * icon
     */
    var url: String? = null

    /**
     * 小区名
     */
    var name: String? = null
    // 总不足次数
    var shortageAmount = 0
    //小区id
    var guid = 0

    /**
     * 小区中关联的屏幕数量
     */
    var deviceCount = 0

    /**
     * 小区日内各个时间段投放不足
     */
    var daysNbhdSlotShortageListForShow: List<DaysNbhdSlotShortage>? = null

    //前端特制---卡片当前是否处于展开状态上
    var isExpand = false

    /**
     * A second daily list, held separately from the one named for display.
     */
    var daysNbhdSlotShortageResList: List<DaysNbhdSlotShortage>? = null

    var isHot: String? = null

}
