package com.torsaro.media.component.flow.real.data.model.response

/**
 * One time slice of a community's real-time flow: persons counted (num) in the slice ending at
 * time (epoch seconds).
 */
data class Result(
    var num: Int?,
    var time: Int?
)
