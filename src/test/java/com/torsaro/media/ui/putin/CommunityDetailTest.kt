package com.torsaro.media.ui.putin

import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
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
import com.torsaro.media.ui.putin.nbhddetail.NeighborhoodDetailActivity
import com.torsaro.media.ui.putin.shortage.ShortageDetailActivity
import com.torsaro.media.ui.putin.shortage.ShortageSearchActivity
import com.torsaro.media.ui.putin.shortage.ShortageSearchResultActivity
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import android.os.Looper
import com.torsaro.media.component.flow.real.view.NbhdRealFlowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.torsaro.media.component.flow.real.view.FlowDetailActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A community's detail opened from the put-in list (its buildings and screens chosen or dropped, the
 * put-in totals following), and the shortages of the listed communities with their search.
 * Server data for a new user in 杭州 (dates today+2..+8): 湖滨花园 8 screens (4 in-lift at 49.00 for
 * the 7 days, 4 lobby at 39.20), 近江家园 6 in-lift at 39.20, 文鼎苑 92.16; all ¥680.16, 9600 people.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailTest : PutInScreenTest() {

    @Test
    fun droppingACommunitysScreensInItsDetailChangesItsTotalsAndThePutInTotals() {
        val screen = putInList("13800000651")
        rowWith(putInRows(screen), "湖滨花园")!!.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(10001, started.requestCode)
        val detail = Robolectric.buildActivity(NeighborhoodDetailActivity::class.java, started.intent).setup().also { opened.add(it) }.get()
        assertEquals("湖滨花园", detail.shown(R.id.tv_name))
        assertEquals(listOf("8/8", "4/4", "4/4", "¥352.80"), detail.totals())

        // 梯内屏: the screen of 1幢 1单元; 梯外屏: the whole of 1幢
        building(detail, 0, "1幢").findViewById<View>(R.id.tv_1).performClick()
        rowWith(laidOut(detail.findViewById<RecyclerView>(R.id.screenTypeRV)), "梯外屏")!!.performClick()
        building(detail, 1, "1幢").findViewById<View>(R.id.iv_choose).performClick()
        assertEquals(listOf("5/8", "3/4", "2/4", "¥225.40"), detail.totals())

        detail.findViewById<View>(R.id.backIV).performClick()
        assertTrue(detail.isFinishing)
        shadowOf(screen).receiveResult(started.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals("覆盖3个小区、19个屏、9600人", screen.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals("¥552.76", screen.findViewById<TextView>(R.id.tv_price).text.toString())
        assertTrue("(5/8屏)" in texts(rowWith(putInRows(screen), "湖滨花园")!!))
    }

    @Test
    fun aPartlyChosenBuildingsBoxTakesItWholeAndACommunityWithNoScreenLeftDropsOutOfTheTotals() {
        val screen = putInList("13800000652")
        rowWith(putInRows(screen), "近江家园")!!.performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val detail = Robolectric.buildActivity(NeighborhoodDetailActivity::class.java, started.intent).setup().also { opened.add(it) }.get()
        assertEquals(listOf("6/6", "6/6", "0/0", "¥235.20"), detail.totals())
        assertEquals("暂无", detail.shown(R.id.tv_suffix_out)) // it has no lobby screens

        building(detail, 0, "1幢").findViewById<View>(R.id.tv_1).performClick()
        assertEquals("5/6", detail.shown(R.id.tv_select_count))
        building(detail, 0, "1幢").findViewById<View>(R.id.iv_choose).performClick()
        assertEquals("6/6", detail.shown(R.id.tv_select_count))
        // a whole building's box drops it
        for (name in listOf("1幢", "2幢", "3幢")) building(detail, 0, name).findViewById<View>(R.id.iv_choose).performClick()
        assertEquals(listOf("0/6", "0/6", "0/0", "¥0.00"), detail.totals())

        detail.findViewById<View>(R.id.backIV).performClick()
        shadowOf(screen).receiveResult(started.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals("覆盖2个小区、16个屏、5100人", screen.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals("¥444.96", screen.findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun shortagesListTheDaysACommunityLacksSlotsAndTheSearchFindsItByName() {
        val screen = putInList("13800000653")
        val entry = screen.findViewById<View>(R.id.ll_shortage)
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        val shortages = Robolectric.buildActivity(ShortageDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        assertEquals(listOf("101", "102", "103"), SlotModule.getInstance().shortageRequest.nbGuids!!.sorted())
        val inLift = { pageList(shortages, R.id.viewPager, 0) }
        var row: View? = null
        waitFor { inLift()?.let { rowWith(it, "文鼎苑") }?.also { row = it } != null }
        assertEquals(1, inLift()!!.adapter!!.itemCount) // the only one short of slots
        assertTrue(texts(row!!).containsAll(listOf("4个", "40次")))

        // its days (8 slots short each: 4 screens x 2 time slots), then one day's buildings and units
        row!!.findViewById<View>(R.id.ll_top).performClick()
        val days = listOf(2L, 5L, 6L, 7L, 8L).map { LocalDate.now().plusDays(it).toString() }
        waitFor { texts(inLift()!!).filter { it.matches(date) } == days }
        assertEquals(5, texts(inLift()!!).count { it == "8次" })
        (viewWith(inLift()!!, days[0])!!.parent as View).performClick()
        assertEquals(listOf("1幢1单元", "1幢2单元", "2幢1单元", "2幢2单元"), texts(inLift()!!).filter { it.endsWith("单元") })
        assertEquals(4, texts(inLift()!!).count { it == "1号梯(缺货)" })

        shortages.findViewById<View>(R.id.img_search).performClick()
        val search = Robolectric.buildActivity(ShortageSearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        val input = search.findViewById<EditText>(R.id.et_input)
        val hits = search.findViewById<RecyclerView>(R.id.recyclerView_search)
        input.setText("湖滨") // 湖滨花园 lacks no slot
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.emptyView).visibility)
        assertEquals(View.GONE, hits.visibility)
        input.setText("文鼎")
        val hit = rowWith(laidOut(hits), "文鼎苑")!!
        assertTrue("40次" in texts(hit))
        hit.performClick()
        val result = Robolectric.buildActivity(ShortageSearchResultActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        var found: View? = null
        waitFor { pageList(result, R.id.viewPager, 0)?.let { rowWith(it, "文鼎苑") }?.also { found = it } != null }
        assertTrue(texts(found!!).containsAll(listOf("4个", "40次")))
    }

    private val date = Regex("""\d{4}-\d{2}-\d{2}""")

    private fun putInRows(screen: PutInActivity): RecyclerView = laidOut(screen.findViewById<RecyclerView>(R.id.recyclerView))

    /** The list of page [page] of a screen's pager (FragmentPagerAdapter pages), the screen and the list laid out. */
    private fun pageList(screen: FragmentActivity, pager: Int, page: Int): RecyclerView? {
        laidOut(screen.window.decorView)
        return screen.supportFragmentManager.findFragmentByTag("android:switcher:$pager:$page")?.view
            ?.findViewById<RecyclerView>(R.id.recyclerView)?.let { laidOut(it) }
    }

    /** A building's card in the detail's screen list of page [page] (0 梯内屏, 1 梯外屏), bound afresh. */
    private fun building(detail: NeighborhoodDetailActivity, page: Int, name: String): View {
        var row: View? = null
        waitFor { pageList(detail, R.id.dataContainer, page)?.let { rowWith(it, name, prefix = true) }?.also { row = it } != null }
        return row!!
    }

    /** The detail's chosen screens (all, 梯内, 梯外) and its price. */
    private fun NeighborhoodDetailActivity.totals(): List<String?> =
        listOf(R.id.tv_select_count, R.id.tv_in_select_count, R.id.tv_out_select_count, R.id.tv_price).map { shown(it) }

    /** The text of the detail's own view with this id (the building cards in its pager reuse tv_name and tv_select_count). */
    private fun NeighborhoodDetailActivity.shown(id: Int): String? = ownText(window.decorView, id, findViewById(R.id.dataContainer))

    private fun ownText(view: View, id: Int, skip: View): String? = when {
        view === skip -> null
        view.id == id && view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { ownText(view.getChildAt(it), id, skip) }
        else -> null
    }

    /** The main looper run in step with the wall clock, which the live flow times its refresh by, until the condition holds. */
    private fun waitInRealTime(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        var last = System.currentTimeMillis()
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last))
            last = now
        }
    }

    /** Taps the detail's live-flow entry with the phone's clock at the hour (its time zone moved for the tap). */
    private fun NeighborhoodDetailActivity.liveFlowAt(hour: Int) {
        val zone = TimeZone.getDefault()
        val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        try { tap(findViewById(R.id.goNbhdRealFlowMCV)) } finally { TimeZone.setDefault(zone) }
    }

    @Test
    @Config(qualifiers = "w393dp-h852dp") // a phone as wide as the lift photo's 343dp seek bar
    fun aTwoStarUsersLiveFlowRefreshesShowsALiftsPersonsAndEndsOnTheServersCode() {
        val phone = "13800000654"
        val screen = putInList(phone) { server.setGrowth(phone, 20_000) }
        rowWith(putInRows(screen), "湖滨花园")!!.performClick()
        val detail = Robolectric.buildActivity(NeighborhoodDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // the system rests from 1:00 to 6:59
        detail.liveFlowAt(3)
        waitFor { detail.supportFragmentManager.findFragmentByTag("tips") != null }
        assertEquals(null, shadowOf(app).nextStartedActivity)
        detail.liveFlowAt(12)
        val live = Robolectric.buildActivity(NbhdRealFlowActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        fun total() = live.findViewById<TextView>(R.id.totalFlowNumTV).text.toString().toLongOrNull()
        // the day's total and the lifts of the latest slice
        waitFor { total() != null && live.findViewById<TextView>(R.id.imgListTimeTV).text.isNotEmpty() }
        // the next 15 s slice adds its persons to the day's total
        val before = total()!!
        val added = live.findViewById<TextView>(R.id.totalFlowCountDownTV)
        waitInRealTime { added.visibility == View.VISIBLE }
        assertEquals(before + added.text.toString().removePrefix("+").toLong(), total())
        // the busiest 15 s bar tapped: its lifts, and a lift's persons image by image
        val chart = live.findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.totalFlowChart)
        val bars = chart.data.getDataSetByIndex(0)
        chart.highlightValue((0 until bars.entryCount).map { bars.getEntryForIndex(it) }.maxBy { it.y }.x, 0)
        val lifts = live.findViewById<RecyclerView>(R.id.flowPicRV)
        waitFor { laidOut(lifts).getChildAt(0)?.findViewById<View>(R.id.liftNameTV) != null }
        lifts.getChildAt(0).performClick()
        val flowDetailController = Robolectric.buildActivity(FlowDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        val flowDetail = flowDetailController.get()
        val cursor = flowDetail.findViewById<TextView>(R.id.tvImageCursor)
        waitFor { cursor.text.startsWith("流量抓图1/") }
        val images = cursor.text.toString().substringAfter("/").toInt()
        flowDetail.findViewById<View>(R.id.ivRightArrow).performClick()
        assertEquals("流量抓图${minOf(2, images)}/$images", cursor.text.toString())
        flowDetailController.pause().stop().destroy()
        // picking the bar paused the live refresh: switched on again
        live.findViewById<com.suke.widget.SwitchButton>(R.id.switchBtn).isChecked = true
        // the community's screens go offline: the live flow ends with the server's message
        server.setRealFlowOffline(live.viewModel.nbhd.guid!!.toInt(), true)
        waitInRealTime { live.supportFragmentManager.findFragmentByTag("errormsgReal") != null }
    }
}
