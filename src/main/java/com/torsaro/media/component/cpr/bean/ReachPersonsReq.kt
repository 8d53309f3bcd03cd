package com.torsaro.media.component.cpr.bean

import com.leon.android.common.bean.Frequency

/**
 * 到达人次接口入参
 *
 */
class ReachPersonsReq {
    /**
     * 套餐编码
     */
    var packageInfoCode: String? = null

    /**
     * 纬度
     */
    var lat: String? = null

    /**
     * 经度
     */
    var lon: String? = null

    /**
     * 卡顿次数
     */
    var round: Int? = null

    /**
     * 服务起始日期
     */
    var startDate: String? = null

    /**
     * 广告资源
     */
    var addressCodes: List<String>? = null

    /**
     * 广告时长
     */
    var contentTime: Int? = null

    /**
     * 频次
     */
    var frequencyList: List<Frequency>? = null

    /**
     * 区域性标签
     */
    var nbhdMap: Map<String, List<String>>? = null

    /**
     * 用户级标签
     */
    var personsLabels: List<List<String>>? = null

    /**
     * 区域性标签
     */
    var nbhdLabels: List<String>? = null

    /**
     * 产品级标签
     */
    var orderLabels: List<String>? = null
}
