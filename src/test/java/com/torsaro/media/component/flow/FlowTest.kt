/*
 * Drives the flow component's screens end to end under Robolectric, starting each test from the
 * main screen of a freshly registered, certified account. The Screens rule opens every activity a
 * test reaches, always with the intent that nextStarted returns after a tap, so control passes
 * screen by screen the way a user moves through them. Most tests first switch to the Count tab and
 * wait until its figures have loaded. They then open order selection, order search or the crowd
 * analysis and its date picker from there. Assertions read the text of rows and labels, or the
 * Count tab's view model, once waitFor has polled a condition true.
 */
package com.torsaro.media.component.flow

import com.torsaro.media.AppTestSupport.childWithId
import com.torsaro.media.AppTestSupport.laidOut
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.flow.selectorder.view.SelectOrderActivity
import com.torsaro.media.ui.count.CountFragment
import com.torsaro.media.ui.home.MainActivity
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import com.torsaro.media.components.analysis.AnalysisSelectDateActivity
import com.torsaro.media.components.analysis.FlowDetailActivity
import java.time.LocalDate
import android.graphics.Color
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.component.flow.selectorder.view.SearchOrderActivity
import com.torsaro.media.ui.count.CountViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The flow component's screens, reached as a certified two-star user reaches them. */
@RunWith(RobolectricTestRunner::class)
class FlowTest {

    /**
     * Every activity in these tests is opened through this rule's open, fed the intent the
     * previous screen started.
     */
    @get:Rule
    val screens = Screens()

    /**
     * Sets up the account on the in-process server in a fixed order: register, mark it certified
     * with check status 1, then run the caller's hook. All of this happens before logging in, so
     * the session starts with any extra server data the hook adds.
     */
    private fun main(phone: String, onServer: () -> Unit = {}): MainActivity {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        // logInThroughTheApp returns the intent that login started, and that intent is used to
        // build MainActivity.
        return screens.open(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).get()
    }

    /**
     * Each test uses its own phone number, so each one gets its own account on the shared server.
     */
    @Test
    fun theCountTabTakesTheOrdersPickedFromOneDataSource() {
        // two orders from before the warehouse, beside the seeded ones
        val main = main("13800000121") { server.addCompletedOrders("13800000121", 2) }
        // Tapping this radio button switches the main screen to the Count tab.
        main.findViewById<View>(R.id.rbCount).performClick()
        val count = main.supportFragmentManager.fragments.first { it is CountFragment } as CountFragment
        // The ad name is filled in only once the order's figures are loaded, and the test waits
        // for it before opening the order switch.
        waitFor { count.view?.findViewById<TextView>(R.id.tv_ad_name)?.text?.isNotEmpty() == true }
        count.requireView().findViewById<View>(R.id.tvSwitch).performClick()
        // Idling the main looper lets the switch's start of SelectOrderActivity be recorded before
        // nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val select = screens.open(SelectOrderActivity::class.java, nextStarted()).get()
        val rows = select.findViewById<RecyclerView>(R.id.recyclerView)
        // laidOut gives the list a size so it binds its rows, and the test waits for at least
        // three bound rows.
        waitFor { laidOut(rows).childCount >= 3 }
        // Returns the first bound row whose texts contain the name, and throws if no laid-out row
        // matches.
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in texts(it) }
        // the tab's order comes picked
        assertEquals("已选订单：1/5", select.findViewById<TextView>(R.id.selectedOrderNumTV).text.toString())
        // an order from the other data source can't join it
        row("历史订单1").performClick()
        // The refused pick is shown through a fragment tagged "selectedOrderActivity", and the
        // test waits for it before going on.
        waitFor { select.supportFragmentManager.findFragmentByTag("selectedOrderActivity") != null }
        // A row from the same data source as the tab's order is accepted, which moves the count
        // from 1 to 2 of the limit 5.
        row("开业季品牌曝光").performClick()
        assertEquals("已选订单：2/5", select.findViewById<TextView>(R.id.selectedOrderNumTV).text.toString())
        // Takes the first ten characters of the row's range text, the start date ahead of its "~",
        // to check later that the Count tab's range begins there.
        val earlierStart = texts(row("开业季品牌曝光")).first { it.contains("~") }.take(10)
        select.findViewById<View>(R.id.saveOrdersBtn).performClick()
        // the figures now cover both orders, from the earlier one's first day
        waitFor { count.requireView().findViewById<TextView>(R.id.tv_ad_name).text == "已选2个订单" && earlierStart + "～" in texts(count.requireView()).joinToString() }
    }

    /** A tap on the day's cell of the calendar, its month shown first. */
    private fun com.leon.calendar.CalendarView.tap(day: LocalDate) {
        // Scrolls the calendar to the day's month so that the grid shows the day before it is
        // tapped.
        scrollToCalendar(day.year, day.monthValue, day.dayOfMonth)
        // Laying the view out first gives it the width the cell size is computed from.
        laidOut(this)
        // Cells are taken to be square, so cell is used both as the column width and as the row
        // height.
        val cell = width / 7f
        // Grid index is the 1st's weekday with Sunday as 0, plus day-1. For a month whose 1st is a
        // Wednesday (value 3), day 10 gives 3 + 9 = 12, which is column 5, row 1.
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        val now = SystemClock.uptimeMillis()
        // Sends one ACTION_UP at the cell's centre. With a width of 700 the cell is 100, so index
        // 12 lands at x 550, y 150.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell * (index % 7) + cell / 2, cell * (index / 7) + cell / 2, 0))
    }

    @Test
    fun theCrowdAnalysisOfTheCountTabTakesADateRangeFromItsCalendar() {
        val main = main("13800000123")
        main.findViewById<View>(R.id.rbCount).performClick()
        val count = main.supportFragmentManager.fragments.first { it is CountFragment } as CountFragment
        // the entry opens the analysis once the order's daily figures are in
        waitFor { androidx.lifecycle.ViewModelProvider(main)[com.torsaro.media.ui.count.CountViewModel::class.java].orderFlowrate.value?.orderFlowrateTimeList?.isNotEmpty() == true }
        // Idles the looper so the loaded figures reach the tab's views before the entry is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        // The crowd distribution entry starts FlowDetailActivity.
        count.requireView().findViewById<View>(R.id.crowd_distribution).performClick()
        val analysis = screens.open(FlowDetailActivity::class.java, nextStarted()).get()
        // one tab per people property the server names
        waitFor { analysis.findViewById<TabLayout>(R.id.humanPropertyTl).tabCount == 4 }
        // The analysis' current start date is read as ISO yyyy-MM-dd, which LocalDate.parse
        // requires.
        val from = LocalDate.parse(analysis.viewModel.getStartDate())
        analysis.findViewById<View>(R.id.selectDateTv).performClick()
        val select = screens.open(AnalysisSelectDateActivity::class.java, nextStarted()).get()
        val calendar = select.findViewById<com.leon.calendar.CalendarView>(R.id.calendarView)
        // Tapping the same day twice makes it both the start and the end of the range, so the
        // range is one day long.
        calendar.tap(from)
        calendar.tap(from)
        select.findViewById<View>(R.id.saveBtn).performClick()
        // After saving, the analysis takes the picked range: the end moves to that day and the
        // start stays on it.
        waitFor { analysis.viewModel.getEndDate() == from.toString() }
        assertEquals(from.toString(), analysis.viewModel.getStartDate())
    }

    /** The user's Count tab with the figures of the order it starts with. */
    private fun countTab(main: MainActivity): CountFragment {
        // Like the two Count tests above, this helper waits on the activity-scoped CountViewModel
        // rather than on the fragment's views.
        main.findViewById<View>(R.id.rbCount).performClick()
        waitFor { ViewModelProvider(main)[CountViewModel::class.java].orderFlowrate.value?.orderFlowrateTimeList?.isNotEmpty() == true }
        // Runs the main looper two seconds ahead so the count-up has finished before any total
        // text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the totals counted up
        // The fragment is looked up after the wait, once the tab has been shown.
        return main.supportFragmentManager.fragments.first { it is CountFragment } as CountFragment
    }

    @Test
    fun theCountTabChartsTheServersFiguresByDayAndByHour() {
        val phone = "13800000124"
        // The server's growth setting for this phone is applied before login, so the first load
        // already reflects it.
        val count = countTab(main(phone) { server.setGrowth(phone, 20_000) })
        val chart = count.requireView().findViewById<LineChart>(R.id.chartView)
        // the chart's flow line (its solid sets): x -> flow
        fun flows() = chart.data?.dataSets.orEmpty().map { it as LineDataSet }.filter { it.getColor(0) == Color.parseColor("#FF3973") }
            .flatMap { set -> (0 until set.entryCount).map { set.getEntryForIndex(it) } }.associate { it.x to it.y.toLong() }
        // Keeps the day view's points, keyed by x, to compare with the hourly view after
        // switching.
        val days = flows()
        // the tab's own total (the detail rows below hold views of that id too)
        val total = childWithId(count.requireView().findViewById(R.id.flOrderItem), R.id.total_flow) as TextView
        // The shown total must equal the day points' flows summed as Longs and formatted with
        // NumUtils.formatFlowNum.
        assertEquals(NumUtils.formatFlowNum(days.values.sum()), total.text.toString())
        // by hour: the first day's time segments add up to that day
        count.requireView().findViewById<View>(R.id.by_hour).performClick()
        // Waits until the chart has been replaced: it must have points and no longer be the day
        // map.
        waitFor { flows().isNotEmpty() && flows() != days }
        // days[0f] is the first day's flow, at x 0. The hourly segments now charted must add up to
        // it.
        assertEquals(days[0f], flows().values.sum())
    }

    @Test
    fun anOrderFoundBySearchJoinsTheCountTabsPick() {
        // Starts from a Count tab whose order figures and count-up have already settled.
        val count = countTab(main("13800000125"))
        count.requireView().findViewById<View>(R.id.tvSwitch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val select = screens.open(SelectOrderActivity::class.java, nextStarted()).get()
        // The search entry on the selection screen starts SearchOrderActivity.
        select.findViewById<View>(R.id.tvSearch).performClick()
        // The controller is kept so the search screen can be taken through its lifecycle after
        // saving.
        val searchController = screens.open(SearchOrderActivity::class.java, nextStarted())
        val search = searchController.get()
        search.findViewById<EditText>(R.id.etSearch).setText("开业")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val rows = search.findViewById<RecyclerView>(R.id.recyclerView)
        // A row counts as shown only once the list is laid out and the matching name appears among
        // its texts.
        waitFor { laidOut(rows).childCount > 0 && "开业季品牌曝光" in texts(rows) }
        // The keyword must match exactly one order.
        assertEquals(1, rows.childCount)
        rows.getChildAt(0).performClick()
        search.findViewById<View>(R.id.saveOrdersBtn).performClick()
        // Closes the search screen through pause, stop and destroy. The Count tab is then expected
        // to cover the tab's order plus the one found.
        searchController.pause().stop().destroy()
        waitFor { count.requireView().findViewById<TextView>(R.id.tv_ad_name).text == "已选2个订单" }
    }
}
