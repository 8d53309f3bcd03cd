/*
 * Adapts the library month calendar to epoch-millis callbacks. The range listener installed in
 * init handles the two taps of a range. The first tapped day becomes a DateSelectedListener call
 * plus a range call with end -1. The second becomes a range call that pairs the stored start with
 * the end day. setDateRange and setSelectedRang only store values. refreshCalendar converts them
 * to year, month, day triples and applies them, so it must be called after them.
 */
package com.leon.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.haibin.calendarview.Calendar

interface DateSelectedListener {
    fun onDateSelected(view: View, timeStamap: Long)
}

interface DateRangeSelectedListener {
    /** [endTime] is -1 while only the first day of a range is picked. */
    fun onRangeSelected(view: View, l: Long, endTime: Long)
}

/**
 * Picks a day or a range of days (epoch millis at the day's start) between two dates, on the
 * app's month calendar.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.haibin.calendarview.CalendarView(context, attrs) {

    /**
     * Both pairs use -1 to mean "not set". refreshCalendar skips a pair if either of its ends is
     * negative.
     */
    private var dateRange = -1L to -1L
    private var selectedRange = -1L to -1L
    private var dateSelectedListener: DateSelectedListener? = null
    private var dateRangeSelectedListener: DateRangeSelectedListener? = null
    /**
     * Start of the range in progress. It is kept between the two select callbacks so the end
     * callback can pair with it.
     */
    private var rangeStart = -1L

    init {
        setOnCalendarRangeSelectListener(object : OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar) {}

            override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {}

            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                if (isEnd) {
                    dateRangeSelectedListener?.onRangeSelected(this@CalendarView, rangeStart, calendar.timeInMillis)
                } else {
                    rangeStart = calendar.timeInMillis
                    dateSelectedListener?.onDateSelected(this@CalendarView, rangeStart)
                    dateRangeSelectedListener?.onRangeSelected(this@CalendarView, rangeStart, -1L)
                }
            }
        })
    }

    fun setDateRange(startTime: Long, endTime: Long) {
        dateRange = startTime to endTime
    }

    fun setSelectedRang(startTime: Long, endTime: Long) {
        selectedRange = startTime to endTime
    }

    /** Applies the range and the selection set before; a part given as -1 is left as it is. */
    fun refreshCalendar() {
        if (dateRange.first >= 0 && dateRange.second >= 0) {
            val (from, to) = day(dateRange.first) to day(dateRange.second)
            setRange(from[0], from[1], from[2], to[0], to[1], to[2])
        }
        if (selectedRange.first >= 0 && selectedRange.second >= 0) {
            val (from, to) = day(selectedRange.first) to day(selectedRange.second)
            setSelectCalendarRange(from[0], from[1], from[2], to[0], to[1], to[2])
        }
    }

    fun setDateSelectedListener(listener: DateSelectedListener) {
        dateSelectedListener = listener
    }

    fun setDateRangeSelectedListener(listener: DateRangeSelectedListener) {
        dateRangeSelectedListener = listener
    }

    /**
     * The day is read in the default time zone. java.util.Calendar months start at 0, so 1 is
     * added: a time in March yields [year, 3, day].
     */
    private fun day(millis: Long) = java.util.Calendar.getInstance().apply { timeInMillis = millis }.let {
        intArrayOf(it.get(java.util.Calendar.YEAR), it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DATE))
    }
}
