/*
 * Response giving one day's crowd data: a per-period list of male and female ratios plus an
 * overall age bracket name and code. It and its nested bean implement Serializable, so both can go
 * through Java serialization.
 */
package com.torsaro.media.network.http.api.dmp.dto

import java.io.Serializable

data class RspOrderCrowdByDay(private val unused: Int = -1) : Serializable {

    data class TimeBean(private val unused: Int = -1) : Serializable {

        /**
         * 时段
         */
        var timeName: String = ""

        /**
         * 男性占比
         */
        var maleRatio = 0.0

        /**
         * 女性占比
         */
        var femaleRatio = 0.0
    }

    /**
     * 投放时间段详细数据
     */
    var timeList: List<TimeBean> = emptyList()

    /**
     * 总共人群年龄阶段
     */
    var ageName = ""

    /**
     * 总共人群年龄阶段
     */
    var ageCode = ""
}
