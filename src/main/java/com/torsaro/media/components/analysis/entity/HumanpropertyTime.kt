/*
 * Serializable record of one time segment's total count and its per-label counts, from which it
 * derives a non-negative remainder for the count not covered by any listed label.
 */
package com.torsaro.media.components.analysis.entity

import java.io.Serializable

class HumanpropertyTime : Serializable {
    var timeSegment = 0
    /**
     * 统计时段-- 时间
     */
    var timeSegmentName: String? = null
    /**
     * 张数
     */
    var humanpropertyNum: Long = 0

    /**
     * 标签人流列表
     */
    var humanpropertyLabelList: MutableList<HumanpropertyLabel>? = null

    /**
     * 其他标签人流数 = 总数 - 已知标签数，不小于0
     */
    val otherLabelNum: Long
        get() {
            var otherLabel = 0.0
            var i: Int
            if (null != humanpropertyLabelList) {
                i = 0
                while (i < humanpropertyLabelList!!.size) {
                    otherLabel += humanpropertyLabelList!![i].humanpropertyNum.toDouble()
                    i++
                }
            }
            // For example, a total of 10 with labels of 4 and 3 gives 3, and labels summing to 12
            // give -2, which is returned as 0. A null list sums to zero, so the whole total is
            // returned.
            val lab = (humanpropertyNum - otherLabel).toLong()
            return if (lab > 0) {
                lab
            } else 0
        }
}
