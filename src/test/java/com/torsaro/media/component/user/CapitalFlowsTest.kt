/*
 * Checks the Mine tab's capital-flow screen, and the bill screens reached from a system message,
 * against a server ledger that each test sets up for its own phone number.
 * mineTabAfterARechargeAndAPaidOrder registers the user, credits 2000, sets a pay password, pays
 * the first unpaid order through the HTTP API with an RSA-encrypted password, then logs in through
 * the app and opens the Mine tab; both tests start from there. screens.open builds each activity
 * as the app navigates to it. The helpers read list rows as joined texts, open the filter drawer
 * and confirm it, and idle the main looper so that reloads happen before the next check.
 */
package com.torsaro.media.component.user

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.leon.android.common.utils.EncryptUtils
import com.torsaro.media.AppTestSupport.laidOut
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.serverGet
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.asUser
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.component.user.capitalflow.view.CapitalFlowsDetailActivity
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.ui.bill.BillActivity
import com.torsaro.media.ui.bill.BillFragment
import com.torsaro.media.ui.bill.BillMonthActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.message.MessageActivity
import com.torsaro.media.ui.message.messageList.MessageListActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine tab's capital flows (months, their flows, filters by date and type) and the bills a message links to, from the server's ledger. */
@RunWith(RobolectricTestRunner::class)
class CapitalFlowsTest {

    @get:Rule
    val screens = Screens()

    /** The Mine tab of a user who got a recharge of 2000 yuan and then paid the order they had just placed (1280 yuan) from the balance; returns its order code. */
    private fun mineTabAfterARechargeAndAPaidOrder(phone: String): Pair<ActivityController<MainActivity>, String> {
        val token = registerOnServer(phone, "Secret123").token!!
        server.credit(phone, 2000.0)
        server.setPayPassword(phone, "135790")
        // The first order on the page queried with orderStatus 0 is the one paid below: its guid
        // goes into the receipt path and its orderCode is returned.
        val order = asUser(token, "POST", "/dsp/app/order/v2/getOrderPage", """{"orderStatus":"0"}""")["data"].asJsonObject["list"].asJsonArray[0].asJsonObject
        // The pay password is RSA-encrypted with the public key fetched from the server, not sent
        // as plain digits.
        val payPassword = EncryptUtils.getRsaString(serverGet("/customer/api/v3/public-key")["data"].asString, "135790")
        val paid = asUser(token, "PUT", "/dsp/app/order/v2/order/${order["guid"].asInt}/receipt", """{"payPassword":"$payPassword"}""")
        // Code 0 must come back before the test goes on, otherwise the ledger would have no
        // payment.
        assertEquals(0, paid["code"].asInt)
        val main = screens.open(MainActivity::class.java, logInThroughTheApp(phone, "Secret123"))
        // Clicking rbMine switches to the Mine tab, so the mine property below can find
        // MineFragment.
        main.get().findViewById<View>(R.id.rbMine).performClick()
        return main to order["orderCode"].asString
    }

    /**
     * first throws when no MineFragment is attached, and requireView throws when its view is not
     * created yet, so use this only after the tab has been opened.
     */
    private val ActivityController<MainActivity>.mine: View
        get() = get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    /** What each row of a list shows, its texts joined (times of day left out). */
    private fun rows(list: RecyclerView): List<String> = (0 until laidOut(list).childCount).map { i ->
        texts(list.getChildAt(i)).filterNot { it.matches(Regex("\\d\\d:\\d\\d:\\d\\d")) }.joinToString(" ")
    }

    /** The filter drawer of the capital-flow screen, opened. */
    private fun CapitalFlowsDetailActivity.filter(): View {
        findViewById<View>(UserR.filterTV).performClick()
        lateinit var drawer: View
        // The drawer is the dialog fragment tagged filterDialog, and its view is polled because it
        // only appears after the looper runs.
        waitFor { supportFragmentManager.findFragmentByTag("filterDialog")?.view?.also { drawer = it } != null }
        return drawer
    }

    /** Ticks or unticks the label of a list of the filter drawer. */
    private fun tapLabel(labels: RecyclerView, label: String) =
        (0 until laidOut(labels).childCount).map { labels.getChildAt(it) as TextView }.first { it.text.toString() == label }.performClick()

    private fun ensure(drawer: View) {
        // Idling the looper after confirming lets the filter reach the screen before the next wait
        // starts.
        drawer.findViewById<View>(UserR.ensureBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun capitalFlowsShowTheMonthsAndTheirFlowsFilteredByDateAndType() {
        val phone = "13900001301"
        val (main, orderCode) = mineTabAfterARechargeAndAPaidOrder(phone)
        // This second credit of 300 is dated 40 days back, outside the default range of today
        // only.
        server.creditEarlier(phone, 300.0, 40)
        val today = LocalDate.now()
        val earlier = today.minusDays(40)
        val month = DateTimeFormatter.ofPattern("yyyy年MM月")
        main.mine.findViewById<View>(UserR.tvBill).performClick()
        val flows = screens.open(CapitalFlowsDetailActivity::class.java).get()
        val list = flows.findViewById<RecyclerView>(UserR.capitalFlowsRV)
        val card = flows.findViewById<View>(UserR.cardTitleRoot)
        fun card(id: Int) = card.findViewById<TextView>(id).text.toString()
        // from the day the user registered to today: this month, opened on its flows, newest first; the balance counts the earlier recharge too
        waitFor { rows(list).size == 3 }
        // A month header shows that month's spending, then its recharges, then the month itself.
        assertEquals(listOf("-1280.00 +2000.00 ${today.format(month)}", "今天 订单支付 $orderCode -1280.00", "今天 账户充值 +2000.00"), rows(list))
        // 1020.00 is 2000 + 300 - 1280: the totals cover only today, but this figure includes the
        // earlier recharge.
        assertEquals(listOf("$today 至 $today", "+2000.00", "-1280.00", "1020.00"),
            listOf(card(UserR.dateDurationTV), card(UserR.totalRechargeAmountTV), card(UserR.totalExpensesAmountTV), card(UserR.monthIncreaseAmountTV)))
        // from 60 days back: the earlier month too, its flows loaded when it is opened
        var drawer = flows.filter()
        drawer.findViewById<View>(UserR.startDateLL).performClick()
        // Starting 60 days back makes the range take in the 40-day-old credit, and returnData
        // hands the picked date to the drawer.
        flows.startDatePicker.setDate(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -60) })
        flows.startDatePicker.returnData()
        ensure(drawer)
        // There are now four rows: this month opened with its two flows, and the earlier month as
        // a single closed header.
        waitFor { rows(list).size == 4 }
        assertEquals("${today.minusDays(60)} 至 $today", card(UserR.dateDurationTV))
        // +2300.00 is 2000 + 300, now that both recharges fall inside the range.
        assertEquals("+2300.00", card(UserR.totalRechargeAmountTV))
        // The earlier month shows -0.00 because it has no spending.
        assertEquals("-0.00 +300.00 ${earlier.format(month)}", rows(list)[3])
        // Opening the earlier month closes this one, leaving two headers and the older recharge,
        // which is dated MM-dd rather than 今天.
        list.getChildAt(3).performClick()
        waitFor { rows(list).size == 3 }
        assertEquals(listOf("-1280.00 +2000.00 ${today.format(month)}", "-0.00 +300.00 ${earlier.format(month)}",
            "${earlier.format(DateTimeFormatter.ofPattern("MM-dd"))} 账户充值 +300.00"), rows(list))
        // spending only (充值 unticked): this month alone, with the payment
        drawer = flows.filter()
        // Unticking 充值 keeps only spending types, so the month header shows +0.00 for recharges.
        tapLabel(drawer.findViewById(UserR.capitalFlowsTypeRV), "充值")
        ensure(drawer)
        waitFor { rows(list).size == 2 }
        assertEquals(listOf("-1280.00 +0.00 ${today.format(month)}", "今天 订单支付 $orderCode -1280.00"), rows(list))
        assertEquals(listOf("+0.00", "-1280.00"), listOf(card(UserR.totalRechargeAmountTV), card(UserR.totalExpensesAmountTV)))
        // and the general cash account unticked (the user's other accounts have no flows): none
        drawer = flows.filter()
        // Once the general cash account is unticked no account with flows is left, so the wait is
        // on the card, because an empty list has no row to poll.
        tapLabel(drawer.findViewById(UserR.accountTypeRV), "一般现金账户")
        ensure(drawer)
        waitFor { card(UserR.totalExpensesAmountTV) == "-0.00" }
        assertEquals(0, flows.adapter.data.size)
    }

    @Test
    fun theBillsALetterLinksToListRechargesAndPaymentsByMonth() {
        val phone = "13900001302"
        val (main, _) = mineTabAfterARechargeAndAPaidOrder(phone)
        // The message's link field #billdetail is what the letter opens, and that leads to
        // BillActivity below.
        server.sendMessage(phone, "20", "账单已出", "您本月的账单已出", "01", "#billdetail")
        main.mine.findViewById<View>(UserR.msgIV).performClick()
        val centre = screens.open(MessageActivity::class.java).get()
        centre.findViewById<View>(R.id.flSystem).performClick()
        // Idling lets the tap on flSystem start the message list before screens.open picks it up.
        shadowOf(Looper.getMainLooper()).idle()
        val letters = screens.open(MessageListActivity::class.java).get().findViewById<RecyclerView>(R.id.rvMessage)
        waitFor { laidOut(letters).childCount == 2 }
        // The test expects two rows in the list and opens the top one.
        letters.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        val bills = screens.open(BillActivity::class.java).get()
        val pager = bills.findViewById<ViewPager>(R.id.vpBill)
        // recharges and payments, each by year and month, with their totals
        lateinit var pages: List<View>
        // laidOut runs inside the wait so the pager creates its page fragments, and only
        // BillFragments whose views already exist count as pages.
        waitFor {
            laidOut(pager)
            pages = bills.supportFragmentManager.fragments.filterIsInstance<BillFragment>().mapNotNull { it.view }
            pages.size == 2
        }
        val today = LocalDate.now()
        // Pages are told apart by their first text rather than by their position in the pager.
        val recharges = pages.first { texts(it).first() == "累计充值(元)" }
        val payments = pages.first { texts(it).first() == "累计消费(元)" }
        // The date range is written with dots instead of dashes, and only the recharge page's
        // total block is checked for it.
        assertEquals(listOf("累计充值(元)", "¥2,000.00", "$today 至 $today".replace('-', '.')), texts(recharges.findViewById(R.id.flTotal)))
        // Each bill list shows a year row and then one row per month with its signed total, the
        // amount having a ¥ sign and comma grouping.
        assertEquals(listOf("${today.year}年", "${today.monthValue}月记录 +¥2,000.00"), rows(recharges.findViewById(R.id.rvBill)))
        // take(2) checks only the label and the amount of the payments total.
        assertEquals(listOf("累计消费(元)", "¥1,280.00"), texts(payments.findViewById(R.id.flTotal)).take(2))
        assertEquals(listOf("${today.year}年", "${today.monthValue}月记录 -¥1,280.00"), rows(payments.findViewById(R.id.rvBill)))
        // a month's payments
        payments.findViewById<RecyclerView>(R.id.rvBill).getChildAt(1).performClick()
        val month = screens.open(BillMonthActivity::class.java).get()
        assertEquals("${today.year}年${today.monthValue}月记录", month.findViewById<TextView>(R.id.tv_title).text.toString())
        lateinit var items: RecyclerView
        // The month's list sits inside one of BillMonthActivity's fragments, so the wait searches
        // the fragments for the first view that holds rvBill.
        waitFor { month.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvBill) }?.also { items = it } != null }
        assertEquals(listOf("本月消费(元)", "¥1,280.00"), texts(month.findViewById(R.id.flTotal)))
        // A payment row shows the date with dots, the flow type in brackets and the amount.
        assertEquals(listOf("${today.toString().replace('-', '.')} (订单支付) - ¥1,280.00"), rows(items))
    }
}
