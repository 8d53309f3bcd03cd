/*
 * Exercises the put-in screen's date and slot picker. openDates taps the date bar and builds the
 * picker from the intent started for a result. tapDay picks a month in the strip and touches the
 * day's calendar cell. The self-chosen rows add plays whose total must be exactly 300 before
 * saving is enabled. A saved pick is handed back with receiveResult, after which the slot module's
 * search request and the put-in list reflect the new range and slots.
 */
package com.torsaro.media.ui.putin

import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.haibin.calendarview.CalendarView
import com.leon.android.common.bean.Frequency
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.home.MainActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PutInDatesTest : PutInScreenTest() {

    @Test
    fun pickedRangeAndSelfChosenSlotsReloadThePutInList() {
        val screen = putInFromHome("13800000095")
        screen.onMapLoaded()
        screen.findViewById<View>(R.id.typeFL).performClick()
        // default dates today+2..+8: 文鼎苑 is free on 2 of them only
        waitFor { "¥92.16" in rowTexts(screen, "文鼎苑") }

        val (asked, dates) = openDates(screen)
        val today = LocalDate.now()
        // today+10 to today+14 inclusive is the five-day range that the prices below are counted
        // for.
        tapDay(dates, today.plusDays(10))
        tapDay(dates, today.plusDays(14))
        tap(dates.findViewById(R.id.ll_self_choose_top))
        val rows = dates.findViewById<LinearLayout>(R.id.ll_self_choose_bottom)
        // On each row the indicator turns on 50 plays and each add brings 50 more, as the second
        // test shows, so each row holds 150 and both together 300.
        for (i in 0..1) {
            rows.getChildAt(i).findViewById<View>(R.id.iv_indicator).performClick()
            repeat(2) { rows.getChildAt(i).findViewById<View>(R.id.iv_add).performClick() }
        }
        assertEquals("总次数 300/300", dates.findViewById<TextView>(R.id.tv_slot_count).text.toString())
        tap(dates.findViewById(R.id.tv_save))
        assertTrue(dates.isFinishing)
        // the result goes back to the put-in screen as Android delivers it (request code 10009)
        shadowOf(screen).receiveResult(asked, shadowOf(dates).resultCode, shadowOf(dates).resultIntent)

        val request = SlotModule.getInstance().getSearchDeviceRequest()
        assertEquals(today.plusDays(10).toString(), request.selectSlotRequest!!.startDate)
        assertEquals(today.plusDays(14).toString(), request.selectSlotRequest!!.endDate)
        assertEquals(2, request.timeSlotType)
        // One Frequency per self-chosen row, keyed by the row's Int tag, with the 150 plays set on
        // it above.
        assertEquals((0..1).map { Frequency(rows.getChildAt(it).tag as Int, 150, 3) }, request.selectSlotRequest!!.frequencyList)
        // 5 days, all free now: 4 x 6.40 x 5 in-lift + 4 x 5.12 x 5 lobby
        waitFor { "¥230.40" in rowTexts(screen, "文鼎苑") }
        assertEquals("¥650.40", screen.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun playTotalOtherThan300AndRangeOver30DaysAreRefused() {
        val screen = putInFromHome("13800000096")
        val (_, dates) = openDates(screen)
        val save = dates.findViewById<TextView>(R.id.tv_save)
        val total = dates.findViewById<TextView>(R.id.tv_slot_count)
        tap(dates.findViewById(R.id.ll_self_choose_top))
        // Saving stays disabled until the self-chosen total is exactly 300, so 250 and 350 are
        // both refused.
        assertFalse(save.isEnabled)
        val rows = dates.findViewById<LinearLayout>(R.id.ll_self_choose_bottom)
        rows.getChildAt(0).findViewById<View>(R.id.iv_indicator).performClick()
        repeat(4) { rows.getChildAt(0).findViewById<View>(R.id.iv_add).performClick() }
        // The indicator plus four adds on one row give 250, which puts the indicator at 50 and
        // each add at 50.
        assertEquals("总次数 250/300", total.text.toString())
        assertFalse(save.isEnabled)
        rows.getChildAt(1).findViewById<View>(R.id.iv_indicator).performClick()
        assertEquals("总次数 300/300", total.text.toString())
        assertTrue(save.isEnabled)
        rows.getChildAt(1).findViewById<View>(R.id.iv_add).performClick()
        assertEquals("总次数 350/300", total.text.toString())
        assertFalse(save.isEnabled)

        val today = LocalDate.now()
        // today+1 to today+31 inclusive spans 31 days, one over the limit, so the second tap is
        // refused with a toast.
        tapDay(dates, today.plusDays(1))
        tapDay(dates, today.plusDays(31))
        assertEquals("最多只能选择30天", latestToast())
    }

    /** The put-in screen's date/slot bar tapped: the intent it started for a result and the date screen built from it. */
    private fun openDates(screen: PutInActivity): Pair<Intent, SelectDateActivity> {
        // Tapping the date bar must start SelectDateActivity; the same intent is returned so that
        // the result can later be delivered against it.
        screen.findViewById<View>(R.id.ll_time).performClick()
        val asked = nextStarted()
        assertEquals(SelectDateActivity::class.java.name, asked.component!!.className)
        return asked to Robolectric.buildActivity(SelectDateActivity::class.java, asked).setup().also { opened.add(it) }.get()
    }

    /** The day's month picked in the month strip (scrolled to it), then the day's cell tapped in the calendar. */
    private fun tapDay(dates: SelectDateActivity, day: LocalDate) {
        val strip = dates.findViewById<RecyclerView>(R.id.monthRV)
        val today = LocalDate.now()
        // The position is the month's offset from the current month: with today in month 11 and
        // the day in month 2 of the next year, 1 * 12 + 2 - 11 = 3.
        strip.scrollToPosition((day.year - today.year) * 12 + day.monthValue - today.monthValue)
        // After scrolling, the month's item is found among the laid-out rows by its month number
        // as text.
        rowWith(laidOut(strip), "${day.monthValue}")!!.performClick()
        val calendar = dates.findViewById<CalendarView>(R.id.calendarView)
        // A fixed 700 by 600 layout gives cells 100 px wide; the y position also uses that width,
        // so rows are taken to be as tall as cells are wide.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 700, 600)
        val cell = calendar.width / 7f
        // weeks start on Sunday
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            calendar.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, cell * (index % 7) + cell / 2, cell * (index / 7) + cell / 2, 0))
        }
        // Idles the main looper so any work the tap posted runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the put-in list's row for the community (none while it is not listed). */
    private fun rowTexts(screen: PutInActivity, name: String): List<String> =
        rowWith(laidOut(screen.findViewById(R.id.recyclerView)), name)?.let { texts(it) } ?: emptyList()
}
