/*
 * Serializable record of one label's name, its count and a display colour integer, which defaults
 * to a fixed ARGB hex value.
 */
package com.torsaro.media.components.analysis.entity

import android.graphics.Color
import java.io.Serializable

class HumanpropertyLabel : Serializable {
    /**
     * 人流标签名称
     */
    var labelName: String? = null
    /**
     * 张数
     */
    var humanpropertyNum: Long = 0
    var color: Int = Color.parseColor("#FF999999")
}
