/*
 * Holds one interval's passenger flow, play and reach totals plus per-lift statistics; every field
 * may be null.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class StatsIntervalRes(
    var num: Int?,          //统计时间段的客流量统计值
    var playTimes: Int?,    //统计时间段的播放次数
    var reachNum: Int?,     //统计时间段的触达人数
    var resList: List<LiftStatsRes>?,   //每个电梯的统计列表
    var time: Int?          //时间点
)
