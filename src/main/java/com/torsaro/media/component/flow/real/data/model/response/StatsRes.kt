/*
 * Holds overall play, reach and flow totals with time-sliced results; every field may be null.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class StatsRes(
    var playTimes: Int?,    //播放总次数
    var reachNum: Int?,     //触达人群
    var resultList: List<Result>?,  //当前时间段的分时数据集
    var totalNum: Int?      //客流量
)
