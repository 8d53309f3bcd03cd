/*
 * Drives the put-in screen and the target-labels screen under Robolectric, then checks both what
 * they show and the search request held by the SlotModule singleton. Picking labels and portraits,
 * the advanced-filter popup and the VIP free-quota popup each change that request, and tv_result
 * reports the reloaded selection. The private helpers keep polling through waitFor until a bound
 * row, a showing popup window or a tagged dialog fragment's view exists, so each step acts only on
 * views that are really on screen. Activities the test builds itself are added to opened.
 */
package com.torsaro.media.component.placeorder

import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SPUtils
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
import com.torsaro.media.component.placeorder.label.TargetLabelsActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.PutInScreenTest
import com.torsaro.media.ui.putin.PutInActivity
import com.torsaro.media.ui.putin.SlotModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The put-in screen's target labels (place_order target_labels), its advanced filter and its VIP free quota. */
@RunWith(RobolectricTestRunner::class)
class TargetLabelsTest : PutInScreenTest() {

    @Test
    fun targetLabelsChosenOnTheirScreenNarrowThePutInList() {
        val screen = putInList("13811100001")
        tap(screen.findViewById(R.id.ll_target_people))
        // Tapping the target-people row starts TargetLabelsActivity, and nextStarted() supplies
        // the intent it was started with, so building from that intent reproduces the real launch.
        val labels = Robolectric.buildActivity(TargetLabelsActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        val list = labels.findViewById<RecyclerView>(R.id.labelsRv)
        // a label picked, then reset: the served labels again, nothing picked
        tap(row(list, "写字楼"))
        // The row is looked up again on every poll instead of reusing the tapped view, because the
        // recycler may bind a different view to it after a change.
        waitFor { rowWith(laidOut(list), "写字楼")?.isSelected == true }
        tap(labels.findViewById(R.id.resetTV))
        waitFor { rowWith(laidOut(list), "写字楼")?.isSelected == false }
        // Three neighbourhood labels and one portrait are chosen, and the request below expects
        // the three codes in the order they were tapped.
        listOf("高收入", "中等收入", "电梯厅").forEach { tap(row(list, it)) }
        addPortrait(labels, "女", "26-35岁")
        tap(labels.findViewById(R.id.ensureTV))

        // The same request object is polled afterwards, so the test expects confirming to fill in
        // this instance's fields rather than replace it.
        val request = SlotModule.getInstance().getSearchDeviceRequest()
        waitFor { request.nbhdLabels != null }
        assertEquals(listOf("N_INCOME_01", "N_INCOME_02", "N_POINT_01"), request.nbhdLabels)
        // Each portrait is its own inner list, so 女 with 26-35岁 becomes one group of two codes.
        assertEquals(listOf(listOf("P_SEX_02", "P_AGE_02")), request.personsLabels)
        // Narrowing drops 近江家园 but keeps 湖滨花园 and 文鼎苑, which matches the 2 neighbourhoods in the
        // result line.
        waitFor { "近江家园" !in listed(screen) && "湖滨花园" in listed(screen) }
        assertTrue("文鼎苑" in listed(screen))
        assertEquals("覆盖2个小区、16个屏、5100人", screen.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun portraitsRefuseARepeatedOneAndStopAtFive() {
        var result: CCResult? = null
        // The place_order component's target_labels action is called directly, without the put-in
        // screen, and the callback keeps the CCResult that arrives once the labels screen
        // confirms.
        CC.obtainBuilder("place_order").setActionName("target_labels").addParam("type", "CPD").build()
            .callAsyncCallbackOnMainThread { _, r -> result = r }
        val labels = Robolectric.buildActivity(TargetLabelsActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        addPortrait(labels, "女")
        addPortrait(labels, "女")
        // The second identical portrait is refused with this toast and is not added.
        assertEquals("请勿选择重复标签", latestToast())
        // These add B to E, and each is a different sex and age combination, so none of them hits
        // the repeat check.
        addPortrait(labels, "男")
        addPortrait(labels, "女", "18-25岁")
        addPortrait(labels, "男", "18-25岁")
        // the fifth fills the empty row itself: no row is left to add a sixth
        addPortrait(labels, "女", "26-35岁")
        val rows = texts(laidOut(labels.findViewById(R.id.labelsRv)))
        // Portraits are named by letter in the order they were added, so the first one added is
        // 画像A.
        assertEquals(listOf("画像A", "画像B", "画像C", "画像D", "画像E"), rows.filter { it.startsWith("画像") })
        assertFalse("选择标签" in rows)

        tap(labels.findViewById(R.id.ensureTV))
        waitFor { result != null }
        // PERSON holds one code list per portrait, in order from A to E, and the refused duplicate
        // is absent.
        assertEquals(
            listOf(listOf("P_SEX_02"), listOf("P_SEX_01"), listOf("P_SEX_02", "P_AGE_01"), listOf("P_SEX_01", "P_AGE_01"), listOf("P_SEX_02", "P_AGE_02")),
            result!!.getDataItem<Map<String, List<Any>>>("labels")["PERSON"]
        )
    }

    @Test
    fun advancedFilterAndVipFreeQuotaChangeTheSelection() {
        val screen = putInList("13811100002")
        val total = screen.findViewById<TextView>(R.id.tv_result)
        // The unfiltered baseline for this user is 3 neighbourhoods, 22 screens and 9600 people.
        assertEquals("覆盖3个小区、22个屏、9600人", total.text.toString())

        tap(screen.findViewById(R.id.rl_filter))
        val filter = shownPopup()
        // The count section's title is tapped before anything is typed into its field, and the 10
        // caps the selection at 10 screens.
        tap(filter.findViewById(R.id.countFilterTitleTV))
        filter.findViewById<EditText>(R.id.screenCountFilterET).setText("10")
        tap(filter.findViewById(R.id.confirmBtn))
        // Waiting for the filter label to change makes sure the popup's choice has been applied
        // before the total is read.
        waitFor { screen.findViewById<TextView>(R.id.tv_advanced_filter).text.toString() == "屏幕数量10个" }
        // best match first: all of 近江家园 (6), then the 4 in-lift screens of 湖滨花园
        assertEquals("覆盖2个小区、10个屏、6900人", total.text.toString())

        val vipIcon = screen.findViewById<View>(R.id.iv_vip_my)
        // The icon is polled until it is visible before the test taps it.
        waitFor { vipIcon.visibility == View.VISIBLE }
        tap(vipIcon)
        val vip = shownPopup()
        assertEquals("免费点位剩余20 个", vip.findViewById<TextView>(R.id.vipLeftCountTV).text.toString())
        // Switching the quota on first raises the tipsVip warning, and confirming that warning
        // keeps the switch on so that confirmBtn applies the quota.
        tap(vip.findViewById(R.id.vipSwitch))
        val warning = dialogView(screen, "tipsVip")
        assertTrue(warning.findViewById<TextView>(R.id.msgTV).text.contains("投放时段只能选择 全天轮播"))
        tap(warning.findViewById(R.id.confirmTV))
        tap(vip.findViewById(R.id.confirmBtn))

        val request = SlotModule.getInstance().getSearchDeviceRequest()
        // With the quota on, the request takes on the all-day rotation that the warning announces:
        // timeSlotType 1, contentTime 15, no round, and the radius shown as 范围不限.
        assertTrue(SlotModule.getInstance().freeMark)
        assertEquals(1, request.timeSlotType)
        assertEquals(15, request.contentTime)
        // The frequency list must be non-empty as well, because an empty list would otherwise pass
        // the all check vacuously.
        assertTrue(request.selectSlotRequest!!.frequencyList.let { f -> f.isNotEmpty() && f.all { it.playCount == 50 && it.slotCount == 1 } })
        assertNull(request.round)
        assertEquals("范围不限", screen.findViewById<TextView>(R.id.tv_radius).text.toString())
        // the reload selects no more screens than the 20 free ones left
        waitFor { total.text.contains("个小区、20个屏") }
    }

    @Test
    fun advancedFilterByLobbyScreensAndRecommendation() {
        val screen = putInList("13811100003")
        tap(screen.findViewById(R.id.rl_filter))
        val filter = shownPopup()
        // screenTypeOut selects lobby screens, and the recommendation section is opened before 60
        // is typed into it.
        tap(filter.findViewById(R.id.screenTypeOut))
        tap(filter.findViewById(R.id.recommendFilterTitleTV))
        filter.findViewById<EditText>(R.id.screenRecommendFilterET).setText("60")
        tap(filter.findViewById(R.id.confirmBtn))
        // The label joins both filters with a full-width semicolon, screen type first and
        // recommendation second.
        waitFor { screen.findViewById<TextView>(R.id.tv_advanced_filter).text.toString() == "梯外屏；屏幕推荐度≥60%" }
        // only 湖滨花园 has lobby screens recommended at 60 % or more (its 4 lobby screens)
        assertEquals("覆盖1个小区、4个屏、2400人", screen.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    @Test
    fun thinkingAgainInTheVipWarningLeavesTheQuotaOff() {
        // This test is the counterpart of the quota test: declining the warning must leave the
        // request at its defaults.
        val screen = putInList("13811100004")
        val vipIcon = screen.findViewById<View>(R.id.iv_vip_my)
        waitFor { vipIcon.visibility == View.VISIBLE }
        tap(vipIcon)
        val vip = shownPopup()
        val vipSwitch = vip.findViewById<Switch>(R.id.vipSwitch)
        tap(vipSwitch)
        val thinkAgain = dialogView(screen, "tipsVip").findViewById<TextView>(R.id.cancelTV)
        assertEquals("再想想", thinkAgain.text.toString())
        tap(thinkAgain)
        // Cancelling with 再想想 leaves the switch unchecked even though it was tapped.
        assertFalse(vipSwitch.isChecked)
        tap(vip.findViewById(R.id.confirmBtn))

        val request = SlotModule.getInstance().getSearchDeviceRequest()
        assertFalse(SlotModule.getInstance().freeMark)
        // The same fields that the quota changed stay here at 0, 5 and a round of "5000", and the
        // total stays at the 22-screen baseline.
        assertEquals(0, request.timeSlotType)
        assertEquals(5, request.contentTime)
        assertEquals("5000", request.round)
        assertEquals("覆盖3个小区、22个屏、9600人", screen.findViewById<TextView>(R.id.tv_result).text.toString())
    }

    /** Opens the empty portrait row (选择标签), picks the labels in its bottom sheet and confirms them. */
    private fun addPortrait(labels: TargetLabelsActivity, vararg names: String) {
        // The empty 选择标签 row is gone once five portraits exist, so this helper only works while
        // fewer than five are present.
        tap(row(labels.findViewById(R.id.labelsRv), "选择标签"))
        val sheet = dialogView(labels, "user_portrait")
        names.forEach { tap(row(sheet.findViewById(R.id.userPortraitLabelRv), it)) }
        tap(sheet.findViewById(R.id.ensureTV))
        // Waiting until the sheet's fragment is removed makes sure the next call finds the labels
        // list and not the closing sheet.
        waitFor { labels.supportFragmentManager.findFragmentByTag("user_portrait") == null }
    }

    /** Runs the looper until the list binds a row showing the text. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        // found is captured inside the predicate at the moment it matches, so the view returned is
        // the one that satisfied the wait.
        waitFor { rowWith(laidOut(list), text)?.also { found = it } != null }
        return found!!
    }

    /** The content of the pop-up window the app shows now. */
    private fun shownPopup(): View {
        var window: PopupWindow? = null
        // Only a window that is still showing counts, so an earlier popup that was dismissed but
        // is still recorded as the latest is not returned.
        waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.also { window = it } != null }
        return window!!.contentView
    }

    /** The view of the dialog fragment the app showed under this tag. */
    private fun dialogView(activity: FragmentActivity, tag: String): View {
        var view: View? = null
        // A fragment can be found by its tag before its view exists, so the wait is on the view
        // and not only on the fragment.
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.also { view = it } != null }
        return view!!
    }
}
