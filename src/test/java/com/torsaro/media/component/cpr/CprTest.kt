/*
 * Runs the flow-package screens of a certified user end to end under Robolectric, against a server
 * fake that each test seeds before logging in. home() registers and certifies a phone, runs the
 * test's own seeding, logs in through the app and builds MainActivity. Each later screen is
 * reached by clicking what a user would click, then building the activity from the Intent that
 * click started; controller() checks the Intent's target class first. Every built controller is
 * added to the inherited opened list. Asynchronous results are awaited with waitFor before views
 * are read.
 */
package com.torsaro.media.component.cpr

import com.torsaro.media.AppTestSupport.laidOut
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.cpr.give.view.GivePackageActivity
import com.torsaro.media.component.cpr.give.view.GiveRecordActivity
import com.torsaro.media.component.cpr.placeorder.CprPlaceOrderIndexActivity
import com.torsaro.media.component.cpr.submitorder.view.EnsureCprOrderActivity
import com.torsaro.media.component.order.detail.view.OrderDetailActivity
import com.torsaro.media.ui.cpr.CprOrderDetailActivity
import com.torsaro.media.ui.cpr.CprPackageBuyActivity
import com.torsaro.media.ui.cpr.CprPrivateAgreementActivity
import com.torsaro.media.ui.cpr.pay.PayCprOrderActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.PutInScreenTest
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.torsaro.media.ui.order.cprlist.CprListFragment
import com.billy.cc.core.component.CC
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torsaro.media.ui.order.listcontainer.HomeCprOrderListFragment
import com.leon.android.common.repository.CommonRepository
import com.leon.common.utils.SpUtils
import kotlinx.coroutines.GlobalScope
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.torsaro.media.component.cpr.industry.view.IndustryActivity
import com.torsaro.media.component.cpr.placeorder.PlaceOrderSelectDateActivity
import com.torsaro.media.component.cpr.placeorder.view.fragment.PlayForbiddenLabelSelectActivity
import com.torsaro.media.component.cpr.submitorder.view.OrderCaseActivity

/** Flow packages (CPR): bought, paid, given away and spent on an order, as a certified user reaches them from the Home tab. */
@RunWith(RobolectricTestRunner::class)
class CprTest : PutInScreenTest() {

    /** A certified user, logged in through the app, on the main screen. */
    private fun home(phone: String, onServer: () -> Unit = {}): MainActivity {
        // onServer runs after the account exists and is certified but before the login, so
        // whatever it seeds is already on the server when MainActivity is built.
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        // Built from the Intent that logInThroughTheApp returns, and kept both in main and in
        // opened.
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        // what the splash does once the privacy notice is agreed: locating allowed, the cities cached
        SPUtils.getInstance().put("privacyDisplayed", true)
        call("location", "location_refresh_city_list")
        return main.get()
    }

    /** The Home tab's function entry at the position: 0 buys packages, 1 places an order with codes. */
    private fun MainActivity.function(position: Int): View {
        // The wait passes only once exactly three entries are laid out, so a position is read only
        // after the whole row is bound.
        val functions = findViewById<RecyclerView>(R.id.functionRV)
        waitFor { laidOut(functions).childCount == 3 }
        return functions.getChildAt(position)
    }

    /**
     * By default takes the last started Intent and asserts that it targets type, so a wrong
     * navigation fails at this point. component!! throws on an implicit Intent.
     */
    private fun <T : Activity> controller(type: Class<T>, intent: Intent = nextStarted()): ActivityController<T> {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = nextStarted()): T = controller(type, intent).get()

    /** The code list the Home tab's put-in entry opens, its first package picked with two of its codes. */
    private fun twoCodesPicked(main: MainActivity): CprPlaceOrderIndexActivity {
        // Clicking the put-in entry must start CprPlaceOrderIndexActivity, which open then builds.
        main.function(1).findViewById<View>(R.id.functionIcon).performClick()
        val index = open(CprPlaceOrderIndexActivity::class.java)
        val codes = index.findViewById<RecyclerView>(R.id.codeListRV)
        waitFor { laidOut(codes).childCount > 0 }
        // The first row is clicked to pick it and re-laid out, then its increase button is tapped
        // once. Callers then expect a selected count of 2.
        codes.getChildAt(0).performClick()
        laidOut(codes).getChildAt(0).findViewById<View>(R.id.increaseIV).performClick()
        return index
    }

    private fun Activity.typePayPassword(digits: String) {
        val keys = findViewById<VirtualKeyboardView>(R.id.virtualKeyboard).gridView
        // Maps each digit to a grid position: '1' to '9' become 0 to 8 and '0' becomes 10. For
        // example, "135790" taps positions 0, 2, 4, 6, 8 and 10.
        digits.forEach { keys.performItemClick(null, if (it == '0') 10 else it - '1', 0L) }
    }

    @Test
    fun buyingAPackageNeedsTheAgreementAndThePayPasswordThenShowsItsCodes() {
        val phone = "13800000111"
        // The contract credit and pay password are seeded before login, so paying with 135790 can
        // succeed.
        val main = home(phone) {
            server.creditContract(phone, 50000.0)
            server.setPayPassword(phone, "135790")
        }
        main.function(0).findViewById<View>(R.id.functionIcon).performClick()
        val buy = open(CprPackageBuyActivity::class.java)
        val packages = buy.findViewById<RecyclerView>(R.id.cprPackageRv)
        waitFor { laidOut(packages).childCount > 0 }
        // Picking the package makes its increase button visible. One tap raises the count shown on
        // the row to a text starting with "2/".
        packages.getChildAt(0).findViewById<View>(R.id.rootCprPackageItem).performClick()
        waitFor { laidOut(packages).getChildAt(0).findViewById<View>(R.id.ivIncreaseCprP).visibility == View.VISIBLE }
        packages.getChildAt(0).findViewById<View>(R.id.ivIncreaseCprP).performClick()
        waitFor { texts(laidOut(packages).getChildAt(0)).any { it.startsWith("2/") } }
        // not agreed yet: paying opens the agreement
        buy.findViewById<View>(R.id.tvPayCpr).performClick()
        // A wait whose condition is already true, placed so the click's queued work can run before
        // the next started Intent is taken.
        waitFor { true }
        open(CprPrivateAgreementActivity::class.java).findViewById<View>(R.id.tvCprAgree).performClick()
        // Once the agreement is accepted, the buy screen shows 已阅读, and the second pay tap goes on
        // to the payment screen.
        waitFor { texts(buy.findViewById(R.id.cprPrivateAgreement)).any { it.contains("已阅读") } }
        buy.findViewById<View>(R.id.tvPayCpr).performClick()
        waitFor { true }
        val pay = open(PayCprOrderActivity::class.java)
        pay.typePayPassword("135790")
        waitFor { pay.findViewById<View>(R.id.flPaySuccess).visibility == View.VISIBLE }
        pay.findViewById<View>(R.id.btnToOrderDetail).performClick()
        waitFor { true }
        val detail = open(CprOrderDetailActivity::class.java)
        // Two codes were bought, so both the count text and the code list must show 2.
        waitFor { detail.findViewById<TextView>(R.id.tvCprCodeCount).text == "2个可用" }
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rvCprCodesList).adapter!!.itemCount)
    }

    @Test
    fun placingAnOrderWithCodesTakesThePlanSwitchesItAndSavesTheOrder() {
        val phone = "13800000112"
        val main = home(phone) { server.addPackageOrder(phone, "PKG_HZ_A", 3, true) }
        // what the splash does: the labels and industries cached
        CommonRepository(GlobalScope).initCommon()
        // The empty-string default keeps this wait going until some industry data has been stored.
        waitFor { SpUtils.getInstance().getString("common_slot_industries", "").isNotEmpty() }
        val index = twoCodesPicked(main)
        // third is the third value of the first fragments entry. Its view model must hold the two
        // codes picked in twoCodesPicked.
        assertEquals(2, index.fragments[0].third.viewModel.selectedPackageInfo.value!!.selectedCodeNum)
        index.findViewById<View>(R.id.aiPlaceOrderBTN).performClick()
        val ensureController = controller(EnsureCprOrderActivity::class.java)
        val ensure = ensureController.get()
        // Re-reads the TextView on every call, so each wait sees the latest text.
        fun shown(id: Int) = ensure.findViewById<TextView>(id).text.toString()
        // the located city's plan: 2 codes of 5000 people each
        waitFor { shown(R.id.slotCityTV).startsWith("杭州市") && shown(R.id.slotDaysTV).startsWith("共") }
        // industry
        ensure.findViewById<View>(R.id.customerIndustryTV).performClick()
        val industryController = controller(IndustryActivity::class.java)
        val industries = industryController.get().findViewById<RecyclerView>(R.id.industryListRV)
        waitFor { rowWith(laidOut(industries), "中餐") != null }
        rowWith(industries, "中餐")!!.findViewById<View>(R.id.industryNameTV).performClick()
        industryController.get().findViewById<View>(R.id.saveBtn).performClick()
        // The industry screen is destroyed by hand after saving. The confirm screen must then show
        // the chosen industry.
        industryController.pause().stop().destroy()
        waitFor { shown(R.id.customerIndustryTV) == "餐饮美食（中餐）" }
        // dates
        ensure.findViewById<View>(R.id.slotDateDurationLL).performClick()
        val datesController = controller(PlaceOrderSelectDateActivity::class.java)
        // The range starts three days from today and ends nine days after that, which is ten days
        // inclusive and matches 共10天 below. Calendar months are 0-based, hence the +1.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 3) }
        val end = (day.clone() as java.util.Calendar).apply { add(java.util.Calendar.DATE, 9) }
        fun ymd(c: java.util.Calendar) = intArrayOf(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DATE))
        val (y1, m1, d1) = ymd(day); val (y2, m2, d2) = ymd(end)
        // The range is set on the calendar view directly rather than by tapping days.
        datesController.get().findViewById<com.haibin.calendarview.CalendarView>(R.id.calendarView).setSelectCalendarRange(y1, m1, d1, y2, m2, d2)
        datesController.get().findViewById<View>(R.id.saveBtn).performClick()
        waitFor { datesController.get().isFinishing }
        datesController.pause().stop().destroy()
        waitFor { shown(R.id.slotDaysTV) == "共10天" }
        // not-to-play labels
        val planBefore = ensure.viewModel.confirmResponse.value
        ensure.findViewById<View>(R.id.materialTypeTV).performClick()
        // Kept so that the label screen's result can be delivered back against this Intent.
        val labelsIntent = nextStarted()
        val labels = controller(PlayForbiddenLabelSelectActivity::class.java, labelsIntent).get()
        val labelList = labels.findViewById<RecyclerView>(R.id.rvForbiddenLabel)
        // a first visit, with no local labels: the labels start below 返回
        waitFor { labelList.childCount > 0 }
        // The list's top plus its first row's top must be no higher than the back icon's bottom.
        assertTrue(labelList.top + labelList.getChildAt(0).top >= labels.findViewById<View>(R.id.backIV).bottom)
        waitFor { rowWith(laidOut(labelList), "教育培训") != null }
        rowWith(labelList, "教育培训")!!.findViewById<View>(R.id.tvForbiddenLabel).performClick()
        // Waits until the label's flag, the pair's second value, is true. single throws if the
        // label is missing or listed twice.
        waitFor { labels.viewModel.forbiddenLabelListLiveData.value!!.single { it.first == "教育培训" }.second }
        labels.findViewById<View>(R.id.buttonConfirmForbiddenLabel).performClick()
        // The label screen's result code and data are handed to the confirm screen explicitly
        // through its shadow, matched to labelsIntent.
        shadowOf(ensure).receiveResult(labelsIntent, shadowOf(labels).resultCode, shadowOf(labels).resultIntent)
        waitFor { shown(R.id.materialTypeTV) == "教育培训" }
        // A changed label must produce a new response object that also reports success.
        waitFor { ensure.viewModel.confirmResponse.value.let { it !== planBefore && it!!.succeed() } }
        // switch plans
        ensure.findViewById<View>(R.id.caseNameTV).performClick()
        val casesController = controller(OrderCaseActivity::class.java)
        val cases = casesController.get()
        // the server's plan count in: switches left
        waitFor { cases.findViewById<TextView>(R.id.refreshTV).text.matches(Regex("换一批小区 \\(剩余[1-9]\\d*次\\)")) }
        val planA = texts(cases.findViewById(R.id.nbhdListRV))
        cases.findViewById<View>(R.id.switchCaseLL).performClick()
        // Switching must rename the plan to 方案B and show a community list different from plan A's.
        waitFor { cases.findViewById<TextView>(R.id.caseListTV).text == "方案B" }
        assertTrue(cases.findViewById<TextView>(R.id.refreshTV).text.startsWith("换一批小区 (剩余"))
        assertTrue(texts(cases.findViewById(R.id.nbhdListRV)) != planA)
        // The case screen is left with back and then destroyed by hand, after which the confirm
        // screen must name 方案B.
        cases.findViewById<View>(R.id.backIV).performClick()
        casesController.pause().stop().destroy()
        waitFor { shown(R.id.caseNameTV) == "方案B" }
        // submit
        val held = call("cpr", "cpr_package_code_num").getDataItem<Int>("num")
        ensure.findViewById<View>(R.id.submitOrderTV).performClick()
        lateinit var confirm: View
        // The confirm button is inside the fragment tagged ensureSubmit, whose view exists only
        // once it is shown. The wait stores the button in confirm.
        waitFor { ensure.supportFragmentManager.findFragmentByTag("ensureSubmit")?.view?.findViewById<View>(R.id.confirmTV)?.also { confirm = it } != null }
        confirm.performClick()
        val detail = open(OrderDetailActivity::class.java, nextStarted())
        waitFor { detail.viewModel.orderInfo != null }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("套餐兑换", "杭州社区流量包A", "2个")))
        // the two codes are spent
        assertEquals(held - 2, call("cpr", "cpr_package_code_num").getDataItem<Int>("num"))
    }

    /** The rows of the Order tab's flow-package page at the status tab titled [status]. */
    private fun packageOrders(main: MainActivity, status: String): RecyclerView {
        // Clicks the Order tab on every call, so repeated calls start from the same tab.
        main.findViewById<View>(R.id.rbOder).performClick()
        lateinit var rows: RecyclerView
        waitFor {
            // fragments[1] is taken as the order container, and its pager is moved to item 1,
            // where the HomeCprOrderListFragment is looked for.
            val container = main.supportFragmentManager.fragments[1]
            container.view?.findViewById<ViewPager>(R.id.homeOrderContainer)?.currentItem = 1
            val packagePage = container.childFragmentManager.fragments.firstOrNull { it is HomeCprOrderListFragment } ?: return@waitFor false
            val page = packagePage.view ?: return@waitFor false
            val tabs = page.findViewById<TabLayout>(R.id.tabLayoutOrderList)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == status }?.select() ?: return@waitFor false
            val pager = page.findViewById<ViewPager>(R.id.viewPagerOrderList)
            // the page the pager shows (a reloaded tab list builds a new adapter whose own pages are never added)
            val list = packagePage.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPagerOrderList}:${pager.currentItem}") as? CprListFragment ?: return@waitFor false
            rows = list.view?.findViewById(R.id.rvOrderList) ?: return@waitFor false
            // as a user pulls the list down when it shows nothing yet
            (laidOut(rows).childCount > 0).also { if (!it) list.refreshList() }
        }
        return rows
    }

    /**
     * Reads only the rows currently attached to the RecyclerView.
     */
    private fun statuses(rows: RecyclerView) = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvOrderStatus).text.toString() }

    @Test
    fun theOrderTabListsPackageOrdersByStatus() {
        val phone = "13800000113"
        val main = home(phone) { server.addPackageOrder(phone, "PKG_NJ_B", 1, false) }
        // seeded: one package order used up, one to use; and the unpaid one
        assertEquals(setOf("待支付", "待使用", "已完成"), statuses(packageOrders(main, "全部订单")).toSet())
        // Each filtered tab must list just the single row with its status.
        assertEquals(listOf("待支付"), statuses(packageOrders(main, "待支付")))
        assertEquals(listOf("已完成"), statuses(packageOrders(main, "已完成")))
    }

    @Test
    fun anUnpaidPackageOrderCountsDownAndIsCancelledOrPaid() {
        val phone = "13800000114"
        val main = home(phone) {
            server.addPackageOrder(phone, "PKG_HZ_A", 1, false)
            server.addPackageOrder(phone, "PKG_HZ_A", 2, false)
            server.creditContract(phone, 10000.0)
            server.setPayPassword(phone, "246810")
        }
        // Opens the detail of the unpaid row and waits until the timeout text contains a
        // two-digit:two-digit time, as a running countdown shows.
        fun openUnpaid(row: Int): ActivityController<CprOrderDetailActivity> {
            packageOrders(main, "待支付").getChildAt(row).findViewById<View>(R.id.tvCprOrderDetail).performClick()
            val detail = controller(CprOrderDetailActivity::class.java)
            waitFor { detail.get().findViewById<TextView>(R.id.tvPayTimeout).text.matches(Regex(".*\\d\\d:\\d\\d.*")) }
            return detail
        }
        val first = openUnpaid(0).get()
        first.findViewById<View>(R.id.cancelOrderBtn).performClick()
        lateinit var confirm: View
        // The cancel confirmation is in the fragment tagged notifyDialog, and the wait stores its
        // button in confirm.
        waitFor { first.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.findViewById<View>(R.id.tv_confirm)?.also { confirm = it } != null }
        confirm.performClick()
        waitFor { first.findViewById<TextView>(R.id.tvOrderStateDesc).text == "订单已取消" }
        val secondController = openUnpaid(1)
        val second = secondController.get()
        second.findViewById<View>(R.id.continuePayOrderBtn).performClick()
        val pay = open(PayCprOrderActivity::class.java)
        pay.typePayPassword("246810")
        waitFor { pay.findViewById<View>(R.id.flPaySuccess).visibility == View.VISIBLE }
        pay.findViewById<View>(R.id.btnToOrderDetail).performClick()
        // Pausing and resuming the detail stands in for returning to it after payment. Its state
        // text must then read 订单待使用.
        secondController.pause().resume()
        waitFor { second.findViewById<TextView>(R.id.tvOrderStateDesc).text == "订单待使用" }
    }

    @Test
    fun theHomeTabCountsTheCodesTheUserHolds() {
        val phone = "13800000115"
        val main = home(phone) { server.addPackageOrder(phone, "PKG_HZ_A", 3, true) }
        // A lambda, so every wait finds the tips view again.
        val tips = { main.function(1).findViewById<TextView>(R.id.functionTipsTV) }
        waitFor { tips().visibility == View.VISIBLE && tips().text.endsWith("个待使用") }
        // Parses text such as 3个待使用 to 3. The three seeded codes set the lower bound.
        val held = tips().text.removeSuffix("个待使用").toString().toInt()
        assertTrue(held >= 3)
        // Two more codes are seeded after the first count. Leaving Home and coming back must show
        // held + 2, for example 3 becoming 5.
        server.addPackageOrder(phone, "PKG_HZ_A", 2, true)
        main.findViewById<View>(R.id.rbOder).performClick()
        main.findViewById<View>(R.id.rbHome).performClick()
        waitFor { tips().text == "${held + 2}个待使用" }
    }

    @Test
    fun givingCodesToAUserFoundByPhoneShowsInBothUsersRecords() {
        val giver = "13800000116"
        val taker = "13800000117"
        // The taker must exist on the server before the giver looks the number up.
        registerOnServer(taker, "Secret123")
        val main = home(giver) { server.addPackageOrder(giver, "PKG_HZ_A", 3, true) }
        val index = twoCodesPicked(main)
        // Sums the codes of every package in the view model, counting a null count as 0. The
        // result is null while no data has loaded.
        fun held() = index.fragments[0].third.viewModel.packages.value?.data?.sumOf { it.packageInfoNum ?: 0 }
        val before = held()!!
        index.findViewById<View>(R.id.giveCprPackageTV).performClick()
        val giveController = controller(GivePackageActivity::class.java)
        val give = giveController.get()
        // The give screen lists exactly the two codes picked.
        assertEquals(2, give.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        give.findViewById<EditText>(R.id.phoneNumET).setText("13899999999")
        give.findViewById<View>(R.id.queryUserBtn).performClick()
        // An unknown number brings the 用户不存在 toast and leaves submit disabled.
        waitFor { latestToast() == "用户不存在" }
        assertTrue(!give.findViewById<View>(R.id.submitBtn).isEnabled)
        give.findViewById<EditText>(R.id.phoneNumET).setText(taker)
        give.findViewById<View>(R.id.queryUserBtn).performClick()
        waitFor { give.findViewById<View>(R.id.submitBtn).isEnabled }
        // A successful query fills in the found user's name.
        assertEquals("用户0117", give.findViewById<EditText>(R.id.userNameET).text.toString())
        // an edit after the query does not redirect the gift to an unchecked number
        give.findViewById<EditText>(R.id.phoneNumET).setText("13899999999")
        give.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { give.isFinishing }
        giveController.pause().stop().destroy()
        // the list reloads without the two given
        waitFor { held() == before - 2 }
        fun records(): List<String> {
            // The record screen is started through the cpr component's action, and open then
            // builds it from the started Intent.
            CC.obtainBuilder("cpr").setActionName("cpr_package_give_record").build().callAsync()
            val records = open(GiveRecordActivity::class.java)
            lateinit var list: RecyclerView
            waitFor {
                // The list is taken from whichever fragment is resumed, and the wait continues
                // until it has rows.
                list = records.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById(R.id.packageRecordRV) ?: return@waitFor false
                laidOut(list).childCount > 0
            }
            return texts(list)
        }
        // this month's gift records, for the giver and then for the user who took the codes
        assertTrue(records().containsAll(listOf("${taker}（用户0117）", "赠出（杭州社区流量包A）", "-2")))
        // Logs in as the taker so that the records are read again for that account.
        logInThroughTheApp(taker, "Secret123")
        assertTrue(records().containsAll(listOf("${giver}（用户0116）", "转入（杭州社区流量包A）", "+2")))
    }
}
