package com.torsaro.media.component.flow.real.data.model.response

/**
 * StatsIntervalValResV2
 * 累积统计返回接口（自定义时间段统计接口）
 * @property num Int 聚合数据集返回当前区间内的客流量（累计进入电梯）
 * @property playTimes Int 聚合数据集返回广告段播放总次数
 * @property reachNum Int
 * @property resList List<FlowDetail> 当前时间区间段内电梯实时数据
 * @property time Int 统计时间
 */
data class StatsIntervalValResV2(
    var num: Int = 0,
    var playTimes: Int = 0,
    var reachNum: Int = 0,
    var resList: List<FlowDetail>,
    var time: Int = 0
)
