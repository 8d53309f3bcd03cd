/*
 * Drives the self put-in flow end to end against the test server, building each activity the app
 * starts from the intent it recorded, since Robolectric does not launch started activities by
 * itself. Each test reaches the put-in screen through the base class's Home entry helpers and then
 * follows one route: reloading the list as city, address and radius change; dropping restricted
 * communities from the confirmation; taking a coupon and finding the saved order in the Order tab;
 * and carrying the guide's picks into the put-in search. The search request held by SlotModule's
 * singleton is the shared state most assertions read. Each activity built here is added to opened
 * so that the base closes it after the test, and waitFor runs the looper until the asynchronous
 * loads land.
 */
package com.torsaro.media.ui.putin

import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torsaro.media.component.location.selectcity.view.SelectCityActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.childWithId
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.component.order.detail.view.OrderDetailActivity
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.home.guide.SelfPutinGuideActivity
import com.torsaro.media.component.location.action.LocationGuideApplyAction
import com.torsaro.media.component.placeorder.action.TargetGuideLabelsApplyAction
import com.torsaro.media.ui.order.listcontainer.HomeOrderListFragment
import com.torsaro.media.ui.order.listcontainer.ViewPagerAdapter
import com.torsaro.media.ui.coupon.CouponActivity
import com.torsaro.media.ui.putin.limit.NbhdLimitDetailActivity
import com.torsaro.media.ui.putin.ensure.search.CommunitySearchActivity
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
class PutInTest : PutInScreenTest() {

    /** Runs the looper until the put-in list has loaded and holds the given name. */
    private fun waitListed(screen: PutInActivity, name: String) = waitFor { listed(screen).contains(name) }

    /**
     * The summary line sums the three communities the default search lists, and each later picker
     * must trigger a fresh search whose rows replace the old ones.
     */
    @Test
    fun putInScreenListsTheCitysCommunitiesAndReloadsForCityAddressAndRadius() {
        val screen = putInFromHome("13800000091")
        // the map SDK's "map loaded" callback: its renderer does not run under Robolectric
        screen.onMapLoaded()
        // The typeFL toggle switches the screen to its list, which the listed helper reads.
        screen.findViewById<View>(R.id.typeFL).performClick()
        waitListed(screen, "湖滨花园")
        assertTrue(listed(screen).containsAll(listOf("近江家园", "文鼎苑")))
        assertTrue("覆盖3个小区、22个屏、9600人" in texts(screen.window.decorView))

        // The city row opens the city picker; its pick is sent back to the waiting put-in screen,
        // which then reloads.
        screen.findViewById<View>(R.id.ll_city).performClick()
        val cities = Robolectric.buildActivity(SelectCityActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        val cityList = cities.get().findViewById<RecyclerView>(com.torsaro.media.component.location.R.id.cityListRv)
        var nanjing: View? = null
        // The row is kept from inside the poll, so the click lands on the same view the check
        // found once the list had laid it out.
        waitFor { rowWith(laidOut(cityList), "南京市")?.also { nanjing = it } != null }
        nanjing!!.performClick()
        waitListed(screen, "玄武门花园")
        // The pick replaces the list rather than adding to it: the first city's community is gone
        // and four rows carry the new district prefix.
        assertFalse("湖滨花园" in listed(screen))
        assertEquals(4, listed(screen).count { it.startsWith("南京市玄武区") })

        screen.findViewById<View>(R.id.tv_address).performClick()
        val search = Robolectric.buildActivity(SlotSearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        search.get().findViewById<EditText>(R.id.et_input).setText("火车站")
        val results = search.get().findViewById<RecyclerView>(R.id.recyclerView_search)
        var station: View? = null
        waitFor { rowWith(laidOut(results), "南京火车站")?.also { station = it } != null }
        station!!.performClick()
        // The test keeps this object and polls its latitude, so the wait only ends if the module
        // updates this same instance when the address is picked.
        val request = SlotModule.getInstance().getSearchDeviceRequest()
        waitFor { request.lat == 32.08857 }
        // Once the centre has moved, a community near the picked address shows up in the reloaded
        // list.
        waitListed(screen, "锁金村")

        // In the radius screen the second option takes the custom value typed into et_customize,
        // and tv_ok sends it back to the put-in screen.
        screen.findViewById<View>(R.id.ll_radius).performClick()
        val radius = Robolectric.buildActivity(SearchRadiusActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        radius.get().findViewById<View>(R.id.fl_2).performClick()
        radius.get().findViewById<EditText>(R.id.et_customize).setText("1")
        radius.get().findViewById<View>(R.id.tv_ok).performClick()
        // A 1 km radius shows as "1公里" and leaves fewer than the four district rows listed before.
        waitFor { screen.findViewById<TextView>(R.id.tv_radius).text == "1公里" && listed(screen).count { it.startsWith("南京市玄武区") } < 4 }
        // The radius is stored in metres as a string: typing "1" (km) gives round "1000".
        assertEquals("1000", request.round)
    }

    /**
     * A restricted community unchecked in the limit detail screen must drop out of the
     * confirmation's totals.
     */
    @Test
    fun restrictedCommunitiesDroppedInTheirDetailLeaveTheConfirmation() {
        val confirm = confirmScreen(putInFromHome("13800000094"))
        confirm.findViewById<View>(R.id.ensure_order_info).findViewById<View>(R.id.limitDetail).performClick()
        // The detail is started for a result, so its answer only reaches the confirm screen
        // through the receiveResult call below.
        val started = shadowOf(confirm).nextStartedActivityForResult
        val limits = Robolectric.buildActivity(NbhdLimitDetailActivity::class.java, started.intent).setup().also { opened.add(it) }.get()
        assertTrue(texts(laidOut(limits.findViewById(R.id.limitRecyclerView))).contains("湖滨花园"))
        limits.findViewById<View>(R.id.checkStatus).performClick()
        limits.findViewById<View>(R.id.back).performClick()
        // Back finishes the detail; waiting for that means its result code and intent are set
        // before they are read.
        waitFor { limits.isFinishing }
        shadowOf(confirm).receiveResult(started.intent, shadowOf(limits).resultCode, shadowOf(limits).resultIntent)
        // With one community dropped the summary goes from 3 communities to 2.
        waitFor { confirm.findViewById<TextView>(R.id.tv_result).text.startsWith("覆盖2个小区") }
    }

    /**
     * The coupon must lower the total by its face value, and the submitted order must then appear
     * among the user's orders.
     */
    @Test
    fun confirmOrderTakesACouponAndTheSavedOrderIsListedInTheOrderTab() {
        val screen = putInFromHome("13800000092")
        val confirm = confirmScreen(screen)
        // the screen's own total (the listed communities' rows hold views of that id too)
        val price = childWithId(confirm.findViewById(R.id.rootView), R.id.tv_price) as TextView
        // The total is parsed to a number for the later check, for example "¥123.00" becomes
        // 123.0.
        val before = price.text.toString().removePrefix("¥").toDouble()
        // Before any pick the coupon row only counts the one usable coupon.
        assertEquals("1张可用", confirm.findViewById<TextView>(R.id.tv_coupon).text.toString())

        // the confirmed communities, searched by name
        confirm.findViewById<View>(R.id.iv_search).performClick()
        val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        search.findViewById<EditText>(R.id.etSearch).setText("湖滨")
        val hits = laidOut(search.findViewById(R.id.recyclerView))
        // Typing part of a name keeps the matching confirmed community and filters out the others.
        assertTrue(texts(hits).any { "湖滨花园" in it } && texts(hits).none { "近江家园" in it })

        shadowOf(android.os.Looper.getMainLooper()).idle() // ButterKnife takes one click per looper turn
        confirm.findViewById<View>(R.id.rl_coupon).performClick()
        // The coupon list is started for a result; its pick comes back through receiveResult.
        val pick = shadowOf(confirm).nextStartedActivityForResult
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, pick.intent).setup().also { opened.add(it) }.get()
        var coupon: View? = null
        // The coupon list may not exist until the screen has loaded, hence the null-safe lookup
        // inside the poll.
        waitFor { coupons.findViewById<RecyclerView>(R.id.rvCoupon)?.let { rowWith(laidOut(it), "新客立减券") }?.also { coupon = it } != null }
        coupon!!.performClick()
        coupons.findViewById<View>(R.id.btnConfirm).performClick()
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        assertEquals("-¥ 50.00", confirm.findViewById<TextView>(R.id.tv_coupon).text.toString())
        // The total drops by exactly the coupon's 50, compared as doubles with a 0.001 tolerance.
        assertEquals(before - 50, price.text.toString().removePrefix("¥").toDouble(), 0.001)

        shadowOf(android.os.Looper.getMainLooper()).idle() // ButterKnife takes one click per looper turn
        confirm.findViewById<View>(R.id.tv_ok).performClick()
        // Submitting finishes both the confirm screen and the put-in screen behind it.
        waitFor { confirm.isFinishing && screen.isFinishing }
        // the submit opens the saved order's detail to pay it: with no pay password set, it asks for one first
        var next = nextStarted()
        // Other screens may be started before the order detail; each recorded intent is skipped
        // until the detail's comes up.
        while (next.component?.className != OrderDetailActivity::class.java.name) next = nextStarted()
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().also { opened.add(it) }.get()
        waitFor { detail.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.let { texts(it).contains("您还没有设置支付密码，请先设置支付密码再继续") } == true }
        // the saved order: unpaid, beside the user's five earlier orders in the Order tab
        main.get().findViewById<View>(R.id.rbOder).performClick()
        // The Order tab's page is the second fragment of the main screen, and its order list
        // fragment appears inside it only after the tab is chosen.
        waitFor { main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments.any { it is HomeOrderListFragment && it.view != null } }
        val list = main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments.first { it is HomeOrderListFragment }.requireView()
        val pager = list.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerOrderList)
        // Rows are looked up anew on each call, because the pager's current page changes below.
        fun rows() = (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem).requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // The first page lists six orders: the five earlier ones plus the one just saved.
        waitFor { pager.adapter != null && rows().adapter?.itemCount == 6 }
        pager.currentItem = 1
        // The second page holds two orders, and the one whose text contains the saved total is
        // checked next.
        waitFor { rows().adapter?.itemCount == 2 }
        assertTrue(texts(laidOut(rows())).any { it.contains(price.text.toString().removePrefix("¥")) })
    }

    /**
     * The guide's three pages pick a city, a label and a duration, and the put-in screen it starts
     * must search with all three.
     */
    @Test
    fun selfPutInGuideAppliesItsCityLabelsAndDurationToThePutInScreen() {
        // With guideSeen false the Home entry starts the guide instead of the put-in screen.
        val guideController = Robolectric.buildActivity(SelfPutinGuideActivity::class.java, homePutInEntry("13800000093", guideSeen = false))
            .setup().also { opened.add(it) }
        val guide = guideController.get()
        val pager = guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.container)
        fun page(i: Int) = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i).requireView()
        // Waits for page i's list to show the text, then clicks the exact text view if there is
        // one, otherwise the whole row.
        fun pick(i: Int, list: Int, text: String) {
            var row: View? = null
            waitFor { pager.adapter != null && rowWith(laidOut(page(i).findViewById(list)), text)?.also { row = it } != null }
            (viewWith(row!!, text) ?: row!!).performClick()
        }
        val next = guide.findViewById<View>(R.id.nextStepBtn)
        pick(0, com.torsaro.media.component.location.R.id.cityListRv, "南京市")
        next.performClick()
        pick(1, com.torsaro.media.component.placeorder.R.id.filterLabelRV, "高收入")
        next.performClick()
        pick(2, R.id.timeSlotRV, "15秒")
        next.performClick()
        // Leaving the last page starts the put-in screen with the picks already written into the
        // search request.
        val started = nextStarted()
        assertEquals(PutInActivity::class.java.name, started.component!!.className)
        val request = SlotModule.getInstance().getSearchDeviceRequest()
        assertEquals(listOf("320100"), request.addressCodes)
        assertEquals(15, request.contentTime)
        assertEquals(listOf("N_INCOME_01"), request.nbhdLabels?.map { it.toString() })
        // the search centre is the picked city's, not the one the guide opened on
        assertEquals(32.060255, request.lat, 1e-6)
        // the guide's pages are let go once it is closed
        val pages = (0 until 2).map { (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it) }
        // The guide is destroyed here so its caches can be checked; the later close in the base
        // runs inside runCatching.
        guideController.pause().stop().destroy()
        // Neither apply action may still hold any of the guide's page fragments once the guide is
        // gone.
        assertFalse(pages.any { it in TargetGuideLabelsApplyAction.fragmentsCache.values || it in LocationGuideApplyAction.fragmentsCache.values })
        val screen = Robolectric.buildActivity(PutInActivity::class.java, started).setup().also { opened.add(it) }.get()
        screen.onMapLoaded()
        screen.findViewById<View>(R.id.typeFL).performClick()
        // The put-in screen opened from the guide's intent lists communities of the picked city.
        waitFor { listed(screen).any { it.startsWith("南京市") } }
    }
}
