/*
 * Drives the commission, coupon and VIP screens end to end under Robolectric against the test
 * server. Each test seeds users, money or growth through server calls and logs in through the app.
 * It then builds every screen from the intent the previous one started, and waits for the server's
 * figures to appear. Every controller built goes into the inherited opened list, and mineTab also
 * stores the main screen in the inherited main field.
 */
package com.torsaro.media.ui.amount

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.leon.android.common.utils.EncryptUtils
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.asUser
import com.torsaro.media.AppTestSupport.laidOut
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.serverGet
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.ui.amount.amountDetail.AmountDetailActivity
import com.torsaro.media.ui.amount.amountHelp.AmountHelpActivity
import com.torsaro.media.ui.amount.partnerSum.PartnerSumActivity
import com.torsaro.media.ui.coupon.CouponActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.PutInScreenTest
import com.torsaro.media.ui.user.vip.MyVipInterestDetailActivity
import com.torsaro.media.ui.user.vip.MyVipLevelActivity
import com.torsaro.media.util.MyFragmentPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Commission (the amount screens), the coupons an order's amount can use, the VIP level and its interest detail. */
@RunWith(RobolectricTestRunner::class)
class AmountTest : PutInScreenTest() {

    /** The Mine tab of the main screen of a user logged in through the app. */
    private fun mineTab(phone: String): View {
        // Logs the phone in with the password the tests registered it with, then builds the main
        // screen from the intent the login led to; the controller goes both into main and into
        // opened.
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        main.get().findViewById<View>(R.id.rbMine).performClick()
        // The Mine button is clicked first so its fragment is attached; first throws
        // NoSuchElementException if no MineFragment is among the fragments, and requireView throws
        // if it has no view yet.
        return main.get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    @Test
    fun aPartnersPaidOrderEarnsCommissionShownByMonthAndInTheDetail() {
        registerOnServer("13907130001", "Secret123")
        // 0001 is the account whose screens are checked, 0002 its partner whose payment earns the
        // commission; addPartner links the two on the server.
        val partner = registerOnServer("13907130002", "Secret123")
        server.addPartner("13907130001", "13907130002")
        // the partner pays the order just placed (1280 yuan) on their own phone
        server.credit("13907130002", 2000.0)
        server.setPayPassword("13907130002", "135790")
        // Lists the partner's orders with status "0" and takes the first one's guid, so the test
        // depends on that list not being empty.
        val unpaid = asUser(partner.token!!, "POST", "/dsp/app/order/v2/getOrderPage", """{"orderStatus":"0"}""")
        val guid = unpaid["data"].asJsonObject["list"].asJsonArray[0].asJsonObject["guid"].asInt
        // The pay password is sent RSA-encrypted with the public key the server hands out, and the
        // receipt call must answer with code 0.
        val key = serverGet("/customer/api/v3/public-key")["data"].asString
        val pay = JsonObject().apply { addProperty("payPassword", EncryptUtils.getRsaString(key, "135790")) }
        assertEquals(0, asUser(partner.token!!, "PUT", "/dsp/app/order/v2/order/$guid/receipt", pay.toString())["code"].asInt)

        val mine = mineTab("13907130001")
        // The Mine tab's total changes to ¥64.00 only once the paid order's commission has reached
        // the logged-in account, hence the wait.
        waitFor { mine.findViewById<TextView>(UserR.tvAmountCount).text.toString() == "¥64.00" }
        // nothing in the app starts the commission screen (it is declared for this)
        val amount = Robolectric.buildActivity(AmountActivity::class.java, Intent(app, AmountActivity::class.java)).setup().also { opened.add(it) }.get()
        waitFor { amount.findViewById<TextView>(R.id.tvAmount).text.toString() == "¥64.00" }
        val pager = amount.findViewById<ViewPager>(R.id.vpAmount)
        // Each page is taken from the adapter's getItem, so this reaches the shown views only if
        // the adapter gives back the fragment instance the pager attached.
        fun page(i: Int) = (pager.adapter as MyFragmentPagerAdapter).getItem(i).requireView()
        fun figures(i: Int) = listOf(page(i).findViewById<TextView>(R.id.tvAmountCount).text.toString(), page(i).findViewById<TextView>(R.id.tvOrderCount).text.toString())
        // A page with nothing shows "¥0" without decimals, while a nonzero sum shows two, as
        // "¥64.00".
        waitFor { figures(0) == listOf("¥0", "0") } // yesterday
        pager.currentItem = 1
        waitFor { figures(1) == listOf("¥64.00", "1") } // this month
        pager.currentItem = 2
        waitFor { figures(2) == listOf("¥0", "0") } // last month

        tap(amount.findViewById(R.id.flAmountDetail))
        val detail = Robolectric.buildActivity(AmountDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // The detail row names the partner by phone and shows the commission in yuan.
        waitFor { texts(laidOut(detail.findViewById<RecyclerView>(R.id.rvAmountDetail))).containsAll(listOf("13907130002", "佣金金额 64.00元")) }
        waitFor { amount.findViewById<TextView>(R.id.tvPartnerSum).text.toString() == "1" }
        tap(amount.findViewById(R.id.flPartnerSum))
        val partners = Robolectric.buildActivity(PartnerSumActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // The partner row shows the commission and the order amount, the latter with a thousands
        // separator as ¥1,280.00.
        waitFor { texts(laidOut(partners.findViewById<RecyclerView>(R.id.rvPartner))).containsAll(listOf("13907130002", "¥64.00", "¥1,280.00")) }
        assertEquals("100", partners.findViewById<TextView>(R.id.tvProperty).text.toString()) // every partner has earned commission
        tap(amount.findViewById(R.id.tvHelp))
        assertEquals(AmountHelpActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theCouponPickerSplitsTheUnusedCouponsByTheOrdersAmount() {
        val confirm = confirmScreen(putInFromHome("13907130004"))
        tap(confirm.findViewById(R.id.rl_coupon))
        // The coupon row starts the picker for a result, so its intent is read from
        // nextStartedActivityForResult rather than nextStarted.
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, shadowOf(confirm).nextStartedActivityForResult.intent).setup().also { opened.add(it) }.get()
        val tabs = coupons.findViewById<TabLayout>(R.id.tlCoupon)
        // The two tabs appear only once the coupons have loaded; each title carries its count, one
        // usable and one not.
        waitFor { tabs.tabCount == 2 }
        assertEquals(listOf("可用(1)", "不可用(1)"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = coupons.findViewById<ViewPager>(R.id.vpCoupon)
        fun page(i: Int) = texts(laidOut((pager.adapter as MyFragmentPagerAdapter).getItem(i).requireView().findViewById<RecyclerView>(R.id.rvCoupon)))
        assertTrue(page(0).contains("新客立减券")) // 满500元可用
        // The coupon that cannot be used is listed together with its reason, an order amount under
        // 3000.
        assertTrue(page(1).containsAll(listOf("投放满减券", "订单金额未满3000元")))
    }

    @Test
    fun theVipLevelFollowsTheGrowthValueAndOpensTheInterestDetail() {
        registerOnServer("13907130003", "Secret123")
        // 60,000 growth shows as 三星会员 on the Mine tab and as memberLevel=3 in the level page's
        // URL.
        server.setGrowth("13907130003", 60_000)
        val mine = mineTab("13907130003")
        waitFor { mine.findViewById<TextView>(UserR.userVipName).text.toString() == "三星会员" }
        mine.findViewById<View>(UserR.vipClickView).performClick()
        val level = Robolectric.buildActivity(MyVipLevelActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        assertTrue(texts(level.window.decorView).contains("会员等级"))
        val web = shadowOf(level.findViewById<WebView>(R.id.web_view))
        val base = "http://127.0.0.1:${server.port()}/"
        // The URL carries the growth value as interestDesc and the level number; expirationTime is
        // not compared, hence startsWith, and the loaded URL is the failure message.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(base + "h5/member.html?interestDesc=60000&memberLevel=3&expirationTime="))
        tap(level.findViewById(R.id.levelDetail))
        // The help tap runs a script in the same WebView, so lastLoadedUrl now holds that
        // javascript: URL instead of the member page.
        assertEquals("javascript:growHelp()", web.lastLoadedUrl)
        // the member page's link to the interests, through its JS bridge
        (web.getJavascriptInterface("android") as MyVipLevelActivity.JavaScriptInterface).pushRoleNext("h5/memberInterest.html")
        val detail = Robolectric.buildActivity(MyVipInterestDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        assertTrue(texts(detail.window.decorView).contains("会员权益说明"))
        // The path handed to the bridge is loaded relative to the test server's base URL.
        assertEquals(base + "h5/memberInterest.html", shadowOf(detail.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
