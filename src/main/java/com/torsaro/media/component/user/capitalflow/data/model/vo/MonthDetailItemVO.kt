/*
 * Turns one capital-flow record into a collapsed detail node (item type 1) under its month, and
 * works out its display labels again on each read. Its dateTime text is parsed to give a time
 * label and a day label. Its money is divided by 1000 and becomes a colored amount, signed plus
 * for historyOptType 1 and minus for any other type.
 */
package com.torsaro.media.component.user.capitalflow.data.model.vo

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.adapter.AbsBaseNode
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.component.user.capitalflow.data.model.dto.CapitalFlowsDetail
import java.text.SimpleDateFormat
import java.util.Calendar

class MonthDetailItemVO(val monthItemVO: MonthItemVO, val capitalFlowsDetail: CapitalFlowsDetail) : AbsBaseNode() {

    init {
        isExpanded = false
    }

    override val itemType: Int get() = 1

    private val dataFormat =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val displayTimeFormat =  SimpleDateFormat("HH:mm:ss")
    private val displayDateFormat =  SimpleDateFormat("MM-dd")

    /**
     * Parses dateTime with the full date-time pattern on every call, so text in any other shape
     * makes parse throw.
     */
    private fun getTime() = dataFormat.parse(capitalFlowsDetail.dateTime).time

    val displayTime: String get() = displayTimeFormat.format(getTime())

    /**
     * Shows 今天 when the record falls on the current calendar day and otherwise the MM-dd form,
     * with both calendars in the default time zone.
     */
    val displayDate: String get() {
        val today = Calendar.getInstance()
        val itemCalendar = Calendar.getInstance()
        itemCalendar.timeInMillis = getTime()
        return if (isSameDay(today, itemCalendar)){
            "今天"
        }else{
            displayDateFormat.format(getTime())
        }
    }

    /**
     * Compares only the year, month and day-of-month fields, so two times at different hours of
     * one day count as the same day.
     */
    private fun isSameDay(calendar1 : Calendar, calendar2 : Calendar) =
        calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
        calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
        calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)

    /**
     * historyOptType是1就是充值，其余为消费
     */
    val amountStr: SpannableStringBuilder get() = if (capitalFlowsDetail.historyOptType == 1) SpanUtils()
            .append("+"+ NumUtils.formatNumber( (capitalFlowsDetail.money?.toLong() ?: 0) / 1000.0))
            .setForegroundColor(Color.parseColor("#FFFF3973")).create() else
                SpanUtils().append("-" +NumUtils.formatNumber( (capitalFlowsDetail.money?.toLong() ?: 0) / 1000.0))
            .setForegroundColor(Color.parseColor("#FF0ED057")).create()

}
