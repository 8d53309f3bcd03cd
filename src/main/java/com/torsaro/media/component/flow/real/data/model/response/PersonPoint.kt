package com.torsaro.media.component.flow.real.data.model.response

/**
 * Where a person's head is on a lift photo, in the photo's pixels.
 */
data class PersonPoint(
    var left: Int,
    var top: Int,
    var width: Int,
    var height: Int
)
