/*
 * Collects the filters for a device selection request: cities, address codes, monthly package,
 * neighborhood and staff labels, play time, slot types, frequencies, round, excluded devices per
 * label, chosen secondary resources and coordinates. Fields marked @Transient are left out by
 * serializers that skip transient fields.
 */
package com.torsaro.media.component.cpr.bean

import com.leon.android.common.bean.City
import com.leon.android.common.bean.Frequency
import com.torsaro.media.ui.putin.entity.SelectSlotRequest

class SelectDeviceRequest {
    /** 指定城市 */
    @Transient
    var selectedCity: City? = null
    @Transient
    var clienteleName: String ?= null
    /** 定位城市 */
    @Transient
    var locationCity: City? = null
    /** 地址编码 */
    var addressCodes: MutableList<String> = mutableListOf()
    /** 包月单ID */
    var packageInfoCode: String? = null
    /** 小区标签 */
    var nbhdLabels: List<String>? = null
    /** 当前选中的staff列表 */
    var personsLabels: List<List<String>>? = null
    /** 播放时间 */
    var contentTime: Int = 15
    /** 点位类型 */
    var orderLabels: List<String> = listOf("L4")
    /** 频次 */
    var frequencyList: List<Frequency> = listOf()
    /** 轮次 */
    var round: Int? = null
    //不选择的标签点位 标签index -> 不选中的点位
    var noSelectnbhdDeviceGuidsMap: Map<Int, List<Int>?>? = null
    /** 已选择的副资源 */
    var selectSlotRequest: SelectSlotRequest? = null
    /** 经纬度 */
    var lat: String? = null
    var lon: String? = null

    @Transient
    /** 当前选中的包月单 */
    var packageInfoAppRes: PackageInfoAppRes? = null
}
