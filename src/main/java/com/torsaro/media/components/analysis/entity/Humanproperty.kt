/*
 * Keeps a flow total with label and time-segment lists, and adds derived entries to them at most
 * once each, guarded by flags: a whole-day time entry that carries the total, and an extra label
 * for each time entry. Calling generateHoleDayDate first lets generateOthersData reach that
 * whole-day entry too.
 */
package com.torsaro.media.components.analysis.entity

class Humanproperty {
    var flowrateNum: Long = 0
    var humanpropertyLabelList: MutableList<HumanpropertyLabel>? = null
    var humanpropertyTimeList: MutableList<HumanpropertyTime>? = null
    /**
     * This flag is set even when humanpropertyTimeList is null, so a list assigned later never
     * gets the whole-day entry.
     */
    private var isAddHoleDayDate = false
    private var isAddOthers = false

    fun generateHoleDayDate() {
        if (isAddHoleDayDate) return
        val humanpropertyTime = HumanpropertyTime()
        humanpropertyTime.humanpropertyNum = flowrateNum
        humanpropertyTime.timeSegmentName = "整天"
        humanpropertyTime.timeSegment = -1
        humanpropertyTime.humanpropertyLabelList = humanpropertyLabelList
        humanpropertyTimeList?.add(0, humanpropertyTime)
        isAddHoleDayDate = true
    }

    fun generateOthersData() {
        if (isAddOthers) return
        humanpropertyTimeList?.forEachIndexed { _, humanpropertyTime ->
            val humanpropertyLabelList = humanpropertyTime.humanpropertyLabelList
            humanpropertyLabelList?.run {
                val humanpropertyLabel = HumanpropertyLabel()
                humanpropertyLabel.labelName = "其他"
                humanpropertyLabel.humanpropertyNum = humanpropertyTime.otherLabelNum
                humanpropertyLabelList.add(humanpropertyLabel)
            }
        }
        isAddOthers = true
    }

    private val othersTotalNum: Long
        get() {
            var totalNum = 0.0
            humanpropertyLabelList?.forEach {
                totalNum += it.humanpropertyNum
            }
            // For example, flowrateNum 100 with label counts 30 and 45 gives 25; the Double sum is
            // truncated by toLong.
            return (flowrateNum - totalNum).toLong()
        }
}
