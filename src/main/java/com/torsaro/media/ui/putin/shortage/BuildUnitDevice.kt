/*
 * Serializable holder pairing a building and unit with the elevator numbers listed for them.
 */
package com.torsaro.media.ui.putin.shortage

import java.io.Serializable

class BuildUnitDevice : Serializable {
    /**
     * 楼栋号
     */
    var build: String? = null

    /**
     * 单元号
     */
    var unit: String? = null

    /**
     * 轮播图电梯编号
     */
    var elevatorNos: List<String>? = null

}
