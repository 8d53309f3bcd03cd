/*
 * Wraps one month's summary as a collapsed top-level node (item type 0) and keeps per-month paging
 * fields: page number, a page size of 20 and a next-page flag.
 */
package com.torsaro.media.component.user.capitalflow.data.model.vo

import com.leon.android.common.adapter.AbsBaseNode
import com.torsaro.media.component.user.capitalflow.data.model.dto.MonthCapitalFlows
import java.text.SimpleDateFormat

class MonthItemVO(val monthCapitalFlows: MonthCapitalFlows) : AbsBaseNode() {

    init {
        isExpanded = false
    }

    override val itemType: Int get() = 0

    var pageNum :Int = 0
    var pageSize = 20
    var hasNextPage = true

    private val dataFormat =  SimpleDateFormat("yyyy-MM")
    private val displayTimeFormat =  SimpleDateFormat("HH:mm:ss")
    private val displayDateFormat =  SimpleDateFormat("yyyy年MM月")

    /**
     * monthName must read as yyyy-MM, and it parses to the first day of that month.
     */
    private fun getTime() = dataFormat.parse(monthCapitalFlows.monthName).time

    val displayDate: String get() = displayDateFormat.format(getTime())

    /**
     * Reads optTypeMap key "1" here and key "2" below, counts a missing key as 0 and divides by
     * 1000, so 2500 gives 2.5.
     */
    val rechargeAmount get() =(monthCapitalFlows.optTypeMap["1"] ?: 0L).toDouble()/1000

    val costAmount get() =(monthCapitalFlows.optTypeMap["2"] ?: 0L).toDouble()/1000
}
