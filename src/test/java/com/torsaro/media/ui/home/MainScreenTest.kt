/*
 * Checks the main screen's four tabs under Robolectric against the test server. A user is
 * registered, optionally given server state, logged in through the app, and the main screen is
 * built from the intent the login started. Tabs are read through the pager's current item and
 * pages through the fragment the pager adapter returns. Taps on entries are checked by the class
 * name of the next started intent. Every built controller is recorded in opened so tearDown can
 * destroy it.
 */
package com.torsaro.media.ui.home

import com.torsaro.media.AppTestSupport.laidOut
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.MediaApplication
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.databinding.ActivityMainBinding
import com.torsaro.media.ui.home.home.SucceedCaseDetailActivity
import com.torsaro.media.ui.order.listcontainer.HomeOrderListFragment
import com.torsaro.media.ui.order.listcontainer.ViewPagerAdapter
import com.torsaro.media.ui.web.MyWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Controllers in the order they were built; nothing removes them, so one torn down mid-test
     * goes through pause, stop and destroy again after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startApp()
    }

    /** Closes the screens this test opened, so that they stop hearing the app's events. */
    @After
    fun tearDown() {
        // Each teardown failure is caught and printed rather than thrown, so one controller's
        // failure neither stops the others from being destroyed nor fails the test.
        opened.forEach { runCatching { it.pause().stop().destroy() }.exceptionOrNull()?.let { e -> println("DESTROY FAILED " + e) } }
    }

    /** A user that logged in through the app, and the main screen the login led to. */
    private fun mainScreenAfterLogin(phone: String, onServer: () -> Unit = {}): ActivityController<MainActivity> {
        // The onServer hook runs after registration and before the login, so it can change the new
        // user's server data, such as check status or growth, before the app first loads it.
        registerOnServer(phone, "Secret123")
        onServer()
        val next = logInThroughTheApp(phone, "Secret123")
        // The login must lead straight to MainActivity; the controller is then set up from that
        // same intent.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { opened.add(it) }
    }

    private fun ActivityController<MainActivity>.tab(): Int =
        get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem

    /**
     * Matches by identity against the adapter's getItem, so it relies on the adapter returning the
     * fragment already attached; when none matches, first throws NoSuchElementException.
     */
    private fun ActivityController<MainActivity>.page(index: Int): View =
        get().supportFragmentManager.fragments.first { f ->
            (get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager).adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(index) === f
        }.requireView()

    @Test
    fun homeTabShowsTheServedBrandCasesAndOpensOne() {
        val main = mainScreenAfterLogin("13800000041")
        assertEquals(0, main.tab())
        val cases = main.page(0).findViewById<RecyclerView>(R.id.succeedCaseRV)
        // The three cases arrive from the server asynchronously, so the count is waited for before
        // the list is laid out and its first row clicked.
        waitFor { (cases.adapter?.itemCount ?: 0) == 3 }
        // one page dot per banner the server serves
        waitFor { main.page(0).findViewById<RecyclerView>(R.id.bannerPointRV).adapter!!.itemCount == 3 }
        laidOut(cases)
        cases.getChildAt(0).performClick()
        assertEquals(SucceedCaseDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun tabsFollowTheButtonsTheIntentAndTheEvent() {
        val main = mainScreenAfterLogin("13800000042")
        main.get().findViewById<View>(R.id.rbOder).performClick()
        assertEquals(1, main.tab())
        // The application's curIndex follows the pager whenever the tab changes.
        assertEquals(1, MediaApplication.getIns().curIndex)
        // newIntent delivers the intent to the running screen, and its "mine" extra moves the
        // pager to tab 3.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("", "mine"))
        assertEquals(3, main.tab())
        // The event posted under "navigator_main_page" selects tab 2; the test waits for the
        // change rather than asserting it right after the post.
        LiveEventBus.get<Int>("navigator_main_page").post(2)
        waitFor { main.tab() == 2 }
        assertEquals(2, MediaApplication.getIns().curIndex)
        main.get().findViewById<View>(R.id.rbHome).performClick()
        assertEquals(0, main.tab())
    }

    @Test
    fun mineTabShowsTheUserAndHidesBalancesUntilTheEye() {
        val main = mainScreenAfterLogin("13800000043")
        main.get().findViewById<View>(R.id.rbMine).performClick()
        val mine = main.page(3)
        waitFor { texts(mine).contains("二星会员") }
        val balance = mine.findViewById<TextView>(com.torsaro.media.component.user.R.id.tvAvailableBalance)
        // Whatever the hidden balance reads is kept, and the eye tap must replace it with a
        // different text.
        val hidden = balance.text.toString()
        mine.findViewById<View>(com.torsaro.media.component.user.R.id.ivShowBalance).performClick()
        waitFor { balance.text.toString() != hidden }
        assertEquals("1", mine.findViewById<TextView>(com.torsaro.media.component.user.R.id.tvMessageCount).text.toString())
    }

    @Test
    fun bottomBarShowsTheUnreadCountAndOpensTheMessageCentre() {
        val main = mainScreenAfterLogin("13800000044")
        val bar = main.get().findViewById<View>(R.id.bottomMessageView)
        waitFor { bar.visibility == View.VISIBLE }
        assertTrue(texts(bar).contains("1"))
        bar.performClick()
        assertEquals(com.torsaro.media.ui.message.MessageActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun orderTabShowsTheStatusTabsAndAsksForLoginWhenLoggedOut() {
        // No login has happened in this test yet, so the order tab opened by the "order" extra
        // shows the logged-out placeholder.
        val loggedOut = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("", "order")).setup()
        opened.add(loggedOut)
        assertEquals(1, loggedOut.tab())
        assertEquals(View.VISIBLE, loggedOut.page(1).findViewById<View>(R.id.empt_unLogin).visibility)
        // Destroys the logged-out screen before the logged-in one is built; opened still holds it,
        // so the After method takes it down once more.
        tearDown()

        val main = mainScreenAfterLogin("13800000045")
        main.get().findViewById<View>(R.id.rbOder).performClick()
        val orders = main.page(1)
        // the status tabs come from the server's order-status dictionary
        waitFor { texts(orders).containsAll(listOf("全部订单", "待付款", "待投放", "投放中", "已完成")) }
        assertEquals(View.GONE, orders.findViewById<View>(R.id.empt_unLogin).visibility)
        // the rows of the chosen status tab: all five seeded orders, then the one that is running
        val list = main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments
            .first { it is HomeOrderListFragment }.requireView()
        val pager = list.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerOrderList)
        fun rows() = (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem)
            .requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        waitFor { rows().adapter!!.itemCount == 5 }
        // Index 3 is the fourth status tab, 投放中, in the order of the titles awaited above.
        pager.currentItem = 3
        waitFor { rows().adapter!!.itemCount == 1 }
        assertTrue(texts(laidOut(rows())).contains("春季新品上市"))
    }

    @Test
    fun countTabShowsFlowFiguresToTwoStarMembersOnly() {
        // Check status 1 is set for both users, while a null growth leaves the server's growth
        // untouched.
        fun countTab(phone: String, growth: Long?): View {
            val main = mainScreenAfterLogin(phone) {
                server.setCheckStatus(phone, 1)
                growth?.let { server.setGrowth(phone, it) }
            }
            main.get().findViewById<View>(R.id.rbCount).performClick()
            return main.page(2)
        }
        val oneStar = countTab("13800000046", 0)
        // Growth 0 shows "VIP可见" in place of the rate and leaves the introduction visible.
        waitFor { oneStar.findViewById<TextView>(R.id.tv_matching_rate).text.toString() == "VIP可见" }
        assertEquals(View.VISIBLE, oneStar.findViewById<View>(R.id.vip_introduce).visibility)
        tearDown()
        // The app is started afresh, as in setUp, before the second user logs in.
        startApp()

        val twoStar = countTab("13800000047", null)
        // Untouched growth shows a percentage and hides the introduction.
        waitFor { twoStar.findViewById<TextView>(R.id.tv_matching_rate).text.endsWith("%") }
        assertEquals(View.INVISIBLE, twoStar.findViewById<View>(R.id.vip_introduce).visibility)
    }

    @Test
    fun mineEntriesOpenTheirScreens() {
        val main = mainScreenAfterLogin("13800000048")
        main.get().findViewById<View>(R.id.rbMine).performClick()
        val mine = main.page(3)
        // The entries are tapped one after another on the same Mine page, each tap checked by the
        // class of the next started intent.
        mapOf(
            UserR.settingsIV to com.torsaro.media.component.user.mine.view.SettingsActivity::class.java,
            UserR.qrCodeIV to com.torsaro.media.component.user.mine.view.QRCodeActivity::class.java,
            UserR.tvBill to com.torsaro.media.component.user.capitalflow.view.CapitalFlowsDetailActivity::class.java,
            UserR.tvCoupon to com.torsaro.media.ui.coupon.CouponActivity::class.java,
            UserR.ivRecharge to com.torsaro.media.ui.recharge.RechargeActivity::class.java,
            UserR.vipClickView to com.torsaro.media.ui.user.vip.MyVipLevelActivity::class.java
        ).forEach { (entry, screen) ->
            mine.findViewById<View>(entry).performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    @Test
    fun openWebShowsTheTitleAndLoadsTheUrl() {
        // Calls the app component's app_open_web action with a title and URL; the web screen it
        // starts is built here without being added to opened.
        CC.obtainBuilder("app").setActionName("app_open_web").addParam("title", "会员等级")
            .addParam("url", "http://127.0.0.1/h5/member.html").build().callAsync()
        val page = Robolectric.buildActivity(MyWebActivity::class.java, nextStarted()).setup().get()
        assertTrue(texts(page.window.decorView).contains("会员等级"))
        assertEquals("http://127.0.0.1/h5/member.html", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
