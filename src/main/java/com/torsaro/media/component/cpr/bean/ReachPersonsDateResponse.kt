package com.torsaro.media.component.cpr.bean

/**
 * 节假日到达人次接口出参
 *
 */
class ReachPersonsDateResponse {
    /**
     * 最后生效日期
     */
    var endDate: String? = null

    /**
     * 到达人次日期
     */
    var dayMap: Map<String, List<String>>? = null
}
