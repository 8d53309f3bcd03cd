/*
 * Lets the user pick a start and end day on a calendar and returns the pair as epoch milliseconds.
 * initView builds the calendar through initCalendarView, which reads the allowed window, the range
 * size limit and any preselected range from launch parameters. It also fills a month strip that
 * stays in step with the calendar pages. Calendar callbacks write the chosen days into
 * selectedStartRange and selectedEndRange, and the save button reads those fields when it returns
 * the result. The range listener enables the save button once a start day is picked.
 */
package com.torsaro.media.component.cpr.placeorder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.haibin.calendarview.CalendarView
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.getParam
import com.leon.android.common.extensions.sendResult
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.cpr.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.cpr_activity_place_order_select_date.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class PlaceOrderSelectDateActivity : BaseActivity() {

    /**
     * Chosen range in epoch milliseconds, where -1 means nothing is chosen. Both are first read
     * from launch parameters, then overwritten by onCalendarRangeSelect.
     */
    private var selectedStartRange = -1L
    private var selectedEndRange = -1L

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Bounds of the selectable window in epoch milliseconds, filled by initCalendarView. They are
     * -1 when no parameter is given, but the start is then raised to today's midnight.
     */
    private var enableStartTime = -1L
    private var enableEndTime = -1L

    override fun getLayoutId(): Int {
        return R.layout.cpr_activity_place_order_select_date
    }

    override fun bindModel() {

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initCalendarView()

        // Returns the same pair in three ways: as activity result extras, through sendResult, and
        // as a CC component result when the launch intent carried a callId. A range whose end is
        // not above zero is returned as a single day, from start to start.
        saveBtn.onClick {
            val intent = Intent()
            intent.putExtra("startTime", selectedStartRange)
            intent.putExtra("endTime", if (selectedEndRange > 0) selectedEndRange else selectedStartRange)
            setResult(Activity.RESULT_OK, intent)
            sendResult(
                ActivityResult.toSucceed(
                    selectedStartRange to if (selectedEndRange > 0) selectedEndRange else selectedStartRange
                )
            )
            if (this@PlaceOrderSelectDateActivity.intent.hasExtra("callId")) {
                val callId = this@PlaceOrderSelectDateActivity.intent.getStringExtra("callId")
                CC.sendCCResult(
                    callId, CCResult.success(
                        hashMapOf(
                            "startTime" to selectedStartRange,
                            "endTime" to if (selectedEndRange > 0) selectedEndRange else selectedStartRange
                        )
                    )
                )
            }
            finish()
        }

        backIV.onClick {
            finish()
        }
    }

    fun initCalendarView() {
        // A missing parameter falls back to -1, which is below the current time, so the window
        // then starts at today's midnight.
        enableStartTime = this.getParam<Long>("enableStartTime") ?: -1
        // 开始时间不能小于当前时间
        if (enableStartTime < System.currentTimeMillis()) {
            // Clears the time of day, so the first enabled day is the whole of today rather than
            // starting from the current moment.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            enableStartTime = calendar.timeInMillis
        }
        enableEndTime = this.getParam<Long>("enableEndTime") ?: -1
        // Defaults to 7 and is passed to setMaxMultiSelectSize below as the longest range allowed.
        val maxSelectableRang = this.getParam<Long>("maxSelectableRang") ?: 7L
        selectedStartRange = this.getParam<Long>("selectedStartRange", -1) ?: -1
        selectedEndRange = this.getParam<Long>("selectedEndRange", -1) ?: -1

        // The library calls take a year, a 1-based month and a day, so each millisecond value is
        // first converted through a java.util.Calendar.
        val selectedStartCalendar = Calendar.getInstance()
        selectedStartCalendar.timeInMillis = selectedStartRange
        val selectedEndCalendar = Calendar.getInstance()
        selectedEndCalendar.timeInMillis = selectedEndRange
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = enableStartTime
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = enableEndTime
        // Month the calendar is showing. It is read here, reassigned by the month change listener,
        // and compared by the adapter to choose which strip item is highlighted.
        var curMonth: Int = calendarView.curMonth
        var endMonth = endCalendar.get(Calendar.MONTH)
        // Calendar.MONTH is zero-based. An end in January or February of a later year is pushed
        // past 12 so the list can run across the new year. For example, a start in November and
        // an end in February give 11..14.
        endMonth = if (endMonth + 1 < 3 && endCalendar.get(Calendar.YEAR) > startCalendar.get(Calendar.YEAR)) {
            endMonth + 13
        } else {
            endCalendar.get(Calendar.MONTH) + 1
        }
        // Filled with 1-based months from the start month up to endMonth, after which values above
        // 12 are folded back. For example, a start in December and an end in January give endMonth
        // 0 + 13 = 13, so 12..13 becomes 12, 1.
        val monthList = mutableListOf<Int>()
        for (i in (startCalendar.get(Calendar.MONTH) + 1)..endMonth) {
            monthList.add(i)
        }
        for (index in monthList.indices) {
            if (monthList[index] > 12) monthList[index] = monthList[index] - 12
        }
        monthRV.adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.cpr_item_select_date_month_view, monthList) {
                override fun convert(helper: BaseViewHolder, item: Int) {
                    // The month matching curMonth is drawn dark with its dot visible, and every
                    // other month is grey without the dot. Items are re-bound when curMonth
                    // changes, so the highlight follows the calendar.
                    if (curMonth == item) {
                        helper.setText(R.id.tv_month, "$item")
                            .setTextColor(R.id.tv_month, Color.parseColor("#282729"))
                            .setTextColor(R.id.tv_month_suffix, Color.parseColor("#282729"))
                            .setVisible(R.id.view_point, true)
                    } else {
                        helper.setText(R.id.tv_month, "$item")
                            .setTextColor(R.id.tv_month, Color.parseColor("#999999"))
                            .setTextColor(R.id.tv_month_suffix, Color.parseColor("#999999"))
                            .setVisible(R.id.view_point, false)
                    }
                    // A month number smaller than the start month must fall in the next year. For
                    // example, with a start in November, tapping 1 scrolls to January of the
                    // following year. The day is 1, except for the month already shown, which
                    // keeps calendarView.curDay.
                    helper.itemView.setOnClickListener {
                        calendarView.scrollToCalendar(
                            if (item < startCalendar.get(Calendar.MONTH) + 1) startCalendar.get(Calendar.YEAR) + 1
                            else startCalendar.get(Calendar.YEAR),
                            item,
                            if (item != calendarView.curMonth) 1 else calendarView.curDay
                        )
                    }
                }
            }
        monthRV.scrollToPosition(0)
        calendarView.setMaxMultiSelectSize(maxSelectableRang.toInt())
        tv_year.text = "" + calendarView.curYear
        // Year changes reported within 50 ms of this timestamp leave the label untouched, so it
        // keeps the curYear value set just above.
        val timeStart = System.currentTimeMillis()
        calendarView.setOnYearChangeListener { year ->
            if (System.currentTimeMillis() - timeStart > 50) {
                tv_year.text = "" + year
            }
        }
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener{
            // Days before today, or more than 60 days after it, return true and are intercepted.
            // differ is measured against a library Calendar built from today's year, 1-based month
            // and date.
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                val cal = java.util.Calendar.getInstance(Locale.CHINA)
                val calendarNow = com.haibin.calendarview.Calendar().apply {
                    year = cal.get(Calendar.YEAR)
                    month = cal.get(Calendar.MONTH) + 1
                    day = cal.get(Calendar.DATE)
                }
                return calendar.differ(calendarNow) > 60 || calendar.differ(calendarNow) < 0
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {

            }
        })

        // Keeps the strip in step with paging. The new month becomes curMonth, the items are
        // re-bound to move the highlight, and the strip scrolls to that month's entry.
        calendarView.setOnMonthChangeListener { year, month ->
            curMonth = month
            monthRV.adapter?.notifyDataSetChanged()
            monthRV.scrollToPosition(monthList.indexOf(month))
        }

        // Library months are 1-based, so every Calendar.MONTH here and in the preselection below
        // gets +1.
        calendarView.setRange(
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH) + 1,
            startCalendar.get(Calendar.DATE),
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH) + 1,
            endCalendar.get(Calendar.DATE)
        )

        // Preselects the range passed in by the caller, using the same millisecond-to-date
        // conversion.
        calendarView.setSelectCalendarRange(
            selectedStartCalendar.get(Calendar.YEAR),
            selectedStartCalendar.get(Calendar.MONTH) + 1,
            selectedStartCalendar.get(Calendar.DATE),
            selectedEndCalendar.get(Calendar.YEAR),
            selectedEndCalendar.get(Calendar.MONTH) + 1,
            selectedEndCalendar.get(Calendar.DATE)
        )

        // Shows warning toasts when a pick falls outside the window and when a range exceeds the
        // size limit.
        calendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: com.haibin.calendarview.Calendar) {
                CustomToast.warning("仅支持60天以内的投放时间段选择！")
            }

            override fun onSelectOutOfRange(calendar: com.haibin.calendarview.Calendar, isOutOfMinRange: Boolean) {
                CustomToast.warning("最多只能选择30天")
            }

            // A start pick sets both bounds to the same day, so saving right away returns a
            // one-day range. The later end pick only moves selectedEndRange. The save button is
            // enabled here, when a start day is picked.
            override fun onCalendarRangeSelect(calendar: com.haibin.calendarview.Calendar, isEnd: Boolean) {
                if (isEnd) {
                    selectedEndRange = calendar.timeInMillis
                } else {
                    selectedStartRange = calendar.timeInMillis
                    selectedEndRange = calendar.timeInMillis
                    saveBtn.isEnabled = true
                }
            }
        })

    }
}
