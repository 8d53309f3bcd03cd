/*
 * Shows a calendar for picking one day or a date range and hands the choice back. initCalendarView
 * takes the allowed bounds and any preselected range from intent extras, and its range listener
 * keeps startTime and endTime current. The save button returns both values as an activity result
 * and, when a callId extra exists, as a CC result.
 */
package com.torsaro.media.components.analysis

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.utils.StatusBarUtil
import com.leon.calendar.DateRangeSelectedListener
import com.leon.calendar.DateSelectedListener
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_analysis_select_date.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class AnalysisSelectDateActivity : BaseActivity() {

    /**
     * -1 means nothing has been chosen yet; the save handler falls back to startTime whenever
     * endTime is not positive.
     */
    private var startTime : Long = -1L
    private var endTime : Long = -1L

    override fun getLayoutId(): Int {

        return R.layout.activity_analysis_select_date
    }

    override fun start() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE)
        initCalendarView()

        saveBtn.onClick {
            val result = Intent()
            result.putExtra("startTime", startTime)
            // For example, with start 1000 and end -1, both extras come out as 1000.
            result.putExtra("endTime", if(endTime>0) endTime else startTime)
            setResult(Activity.RESULT_OK, result)
            // When a callId extra is present, the same pair is also sent to that CC call.
            if (intent.hasExtra("callId")) {
                val callId = intent.getStringExtra("callId")
                CC.sendCCResult(callId, CCResult.success(hashMapOf("startTime" to startTime, "endTime" to if(endTime > 0) endTime else startTime)))
            }
            finish()
        }

        backIV.onClick {
            finish()
        }
    }

    fun initCalendarView() {
        // Missing extras read as -1, and the calendar receives these values unchanged.
        calendarView.setDateRange(intent.getLongExtra("startTime", -1L), intent.getLongExtra("endTime", -1L))
        calendarView.setSelectedRang(intent.getLongExtra("selctedStartRange", -1L), intent.getLongExtra("selectedEndRange", -1L))
        calendarView.refreshCalendar()

        calendarView.setDateSelectedListener(object : DateSelectedListener {
            override fun onDateSelected(view: View, timeStamap: Long) {
            }
        })

        calendarView.setDateRangeSelectedListener(object : DateRangeSelectedListener {
            override fun onRangeSelected(view: View, l: Long, endTime: Long) {
                // Save stays enabled only while the chosen start day is positive.
                saveBtn.setEnabled(l > 0)

                startTime = l
                // a negative end means only a single day is selected
                if(endTime<0){
                    // The qualified this is required because the endTime parameter shadows the
                    // field.
                    this@AnalysisSelectDateActivity.endTime = startTime
                }else{
                    this@AnalysisSelectDateActivity.endTime = endTime
                }
            }
        })
    }
}
