/*
 * Runs on Robolectric, with the Screens rule starting the app before each test and destroying the
 * screens opened through it afterwards. One test picks environments in the server switcher, then
 * logs in through the app to show that requests follow the stored choice. Another taps each
 * component launcher's button and checks which screen is started. The largest test registers and
 * logs in a user and builds the intents each screen's callers would hand it, with the put-in flow
 * first. It then opens every activity in the manifest, lets each settle on the main looper, and
 * gathers crashes and the findings of unusable into one list that must stay empty.
 */
package com.torsaro.media

import android.app.Activity
import android.Manifest
import android.widget.EditText
import com.billy.cc.core.component.CC
import com.google.gson.Gson
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.extensions.startForResult
import com.torsaro.media.AppTestSupport.asUser
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.serverGet
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.component.cpr.placeorder.CprPlaceOrderIndexActivity
import com.torsaro.media.component.cpr.submitorder.view.EnsureCprOrderActivity
import com.torsaro.media.component.flow.real.data.model.response.LiftStatsRes
import com.torsaro.media.component.flow.real.view.NbhdRealFlowActivity
import com.torsaro.media.component.flow.real.view.FlowDetailActivity as LiftFlowDetailActivity
import com.torsaro.media.component.flow.trace.view.FlowTraceActivity
import com.torsaro.media.component.order.detail.view.FlowPicSearchActivity
import com.torsaro.media.component.order.detail.view.FlowPicSearchResultActivity
import com.torsaro.media.component.order.detail.view.OrderDetailActivity
import com.torsaro.media.components.analysis.FlowDetailActivity
import com.torsaro.media.network.http.api.account.dto.MonthBean
import com.torsaro.media.network.http.api.main.dto.BrandCase
import com.torsaro.media.ui.bill.BillMonthActivity
import com.torsaro.media.ui.bill.BillVO
import com.torsaro.media.ui.count.bean.DataDetailBean
import com.torsaro.media.ui.count.dataDetailView.DataDetailActivity
import com.torsaro.media.ui.count.select.SelectedOrderActivity
import com.torsaro.media.ui.cpr.pay.PayCprOrderActivity
import com.torsaro.media.ui.home.home.SucceedCaseDetailActivity
import com.torsaro.media.ui.order.orderdetail.pay.PayActivity
import com.torsaro.media.ui.order.orderlist.fetchQrCode
import com.torsaro.media.ui.putin.PutInActivity
import com.torsaro.media.ui.putin.ensure.EnsureOrderActivity
import com.torsaro.media.ui.putin.limit.LimitCommunitySearchActivity
import com.torsaro.media.ui.putin.limit.NbhdLimitDetailActivity
import com.torsaro.media.ui.user.vip.MyVipInterestDetailActivity
import com.torsaro.media.ui.user.vip.MyVipLevelActivity
import com.torsaro.media.ui.web.MyWebActivity
import java.text.DecimalFormat
import android.content.Intent
import com.torsaro.media.ui.home.MainActivity
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintHelper
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.annotation.GraphicsMode
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.UrlServerManager
import com.leon.common.utils.SpUtils
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.afterTheSplash
import com.torsaro.media.AppTestSupport.keepRestrictedContent
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.laidOut
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.component.cpr.CprComponentLaunchActivity
import com.torsaro.media.component.cpr.give.view.GivePackageActivity
import com.torsaro.media.component.cpr.submitorder.view.OrderCaseActivity
import com.torsaro.media.component.location.LocationComponentLaunchActivity
import com.torsaro.media.component.location.search.view.SearchActivity
import com.torsaro.media.component.login.DebugActivity
import com.torsaro.media.component.login.LoginModuleLaunchActivity
import com.torsaro.media.component.login.login.LoginActivity
import com.torsaro.media.component.user.AccountInfoActivity
import com.torsaro.media.component.user.UserLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The server switcher, the standalone components' launchers, and every screen of the manifest starting. */
@RunWith(RobolectricTestRunner::class)
class RestOfAppTest {

    /**
     * The annotation goes on the getter because JUnit needs a public rule member, and a Kotlin
     * property's backing field is private.
     */
    @get:Rule
    val screens = Screens()

    /**
     * An explicit intent is passed, so Screens.open does not fall back to nextStarted and swallow
     * an intent that a later check expects.
     */
    private fun <T : Activity> open(type: Class<T>): ActivityController<T> = screens.open(type, Intent(app, type))

    /** Taps the switcher's row of the environment [name]. */
    private fun DebugActivity.pick(name: String) {
        // laidOut gives the list a size so it creates row views; without it childCount stays zero
        // and first throws NoSuchElementException.
        val list = laidOut(findViewById<RecyclerView>(R.id.envListRV))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.envName).text == name }.performClick()
        // idle runs the work the click posted, such as storing the choice and finishing, before
        // the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServerSwitcherSendsTheAppsNextRequestsToTheChosenEnvironment() {
        // This user exists only on the local server, so the login at the end can succeed only if
        // the request went there.
        registerOnServer("13914140001", "Secret123")
        val local = "http://127.0.0.1:${server.port()}/"

        val switcher = open(DebugActivity::class.java).get()
        val list = laidOut(switcher.findViewById<RecyclerView>(R.id.envListRV))
        // The rows show each environment's name and the local environment's link.
        assertTrue(texts(list).containsAll(listOf("product", "test", "dev", "local", local)))
        switcher.pick("test")
        assertEquals("test", SpUtils.getInstance().getString("url_env"))
        assertTrue(switcher.isFinishing)
        assertNotEquals(local, UrlServerManager.link)

        val again = open(DebugActivity::class.java).get()
        // A fresh switcher reads the stored url_env back into its header.
        assertEquals("当前环境：test", again.findViewById<TextView>(R.id.currentEnvTV).text.toString())
        again.pick("local")
        assertEquals(local, UrlServerManager.link)
        // the app's next request (the password login) reaches the local server, which knows the user
        logInThroughTheApp("13914140001", "Secret123")
        // The stored user info comes from the local server's login answer.
        assertEquals("13914140001", LocalUserDataSource.getUserInfo()!!.phone)
    }

    @Test
    fun eachComponentLauncherOpensTheScreensItsButtonsName() {
        // Each entry holds the launcher activity, the id of a button on it and the activity class
        // that button must start.
        val launchers = listOf(
            Triple(LoginModuleLaunchActivity::class.java, R.id.loginButton, LoginActivity::class.java),
            Triple(LocationComponentLaunchActivity::class.java, R.id.locationSearchBTN, SearchActivity::class.java),
            Triple(CprComponentLaunchActivity::class.java, R.id.nbhdCaseBTN, OrderCaseActivity::class.java),
            Triple(CprComponentLaunchActivity::class.java, R.id.cprGiveBTN, GivePackageActivity::class.java),
            Triple(UserLaunchActivity::class.java, R.id.accountInfoButton, AccountInfoActivity::class.java),
        )
        for ((launcher, button, screen) in launchers) {
            open(launcher).get().findViewById<View>(button).performClick()
            // nextStarted pops one intent per click, so each comparison sees only the start caused
            // by its own button.
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    /** The next intent the app starts for [type]; those started meanwhile for other screens are skipped. */
    private fun startedFor(type: Class<*>): Intent {
        // Intents for other classes are consumed and dropped; if no match arrives, waitFor inside
        // nextStarted fails with "timed out" after 20 s.
        while (true) nextStarted().let { if (it.component?.className == type.name) return it }
    }

    /**
     * The put-in screens' intents as their callers start them, by class name: one put-in list loaded in 杭州 as the
     * splash and the Home tab leave it, its date bar, a community row and its start button, then the confirm screen's
     * search and restriction detail, then that detail's search. What these screens read is static and outlives them.
     */
    private fun putInCallersIntents(): Map<String, Intent> {
        // Location is granted and the location property set before afterTheSplash, which caches
        // the city list; the property is cleared again before returning, so later screens do not
        // see it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("amap.location", "30.274,120.155,杭州市,0571,330100")
        afterTheSplash()
        val intents = mutableMapOf<String, Intent>()
        // tap records each started intent by class name, so a later start of the same class
        // replaces the earlier entry.
        fun tap(view: View): Intent {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return nextStarted().also { intents[it.component!!.className] = it }
        }
        val putIn = open(PutInActivity::class.java).get()
        // The root becomes visible only after the screen's first data has loaded.
        waitFor { putIn.findViewById<View>(R.id.putinRoot).visibility == View.VISIBLE }
        putIn.onMapLoaded()
        putIn.findViewById<View>(R.id.typeFL).performClick()
        val rows = putIn.findViewById<RecyclerView>(R.id.recyclerView)
        // row() lays the list out again on every call, so rows bound after the data arrives are
        // found.
        fun row() = (0 until laidOut(rows).childCount).map { rows.getChildAt(it) }.firstOrNull { "湖滨花园" in texts(it) }
        waitFor { row() != null }
        tap(putIn.findViewById(R.id.ll_time))
        tap(row()!!)
        // The start button's intent both goes into the map and opens the confirm screen, whose
        // links are tapped next.
        val confirm = screens.open(EnsureOrderActivity::class.java, tap(putIn.findViewById(R.id.tv_start))).get()
        // 湖滨花园 bans some content: the confirm screen asks whether to keep it
        keepRestrictedContent(confirm)
        // The result text is waited for before the search is tapped.
        waitFor { confirm.findViewById<TextView>(R.id.tv_result).text.startsWith("覆盖") }
        tap(confirm.findViewById(R.id.iv_search))
        val limits = screens.open(NbhdLimitDetailActivity::class.java,
            tap(confirm.findViewById<View>(R.id.ensure_order_info).findViewById(R.id.limitDetail))).get()
        val search = screens.open(LimitCommunitySearchActivity::class.java, tap(limits.findViewById(R.id.searchNbhd))).get()
        search.findViewById<EditText>(R.id.etSearch).setText("湖滨")
        tap(search.findViewById(R.id.tvSearch))
        // onEach destroys every screen opened so far, then the list is cleared, so the rule's
        // after does not destroy them a second time.
        screens.opened.onEach { it.pause().stop().destroy() }.clear()
        System.clearProperty("amap.location")
        return intents
    }

    /**
     * What the screens' callers hand them (extras, startForResult's params, the companions' static hand-over), made by
     * the callers' own starters or screens, by class name: the put-in screens' first, since their setup closes the
     * screens it opened. The seeded orders of the user holding [token] serve.
     */
    private fun callersIntents(token: String): Map<String, () -> Intent> {
        val putIn = putInCallersIntents()
        // Takes the first of the user's seeded orders with the given status; an empty list throws
        // IndexOutOfBoundsException.
        fun order(status: String) = asUser(token, "POST", "/dsp/app/order/v2/getOrderPage", """{"orderStatus":"$status"}""")
            .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject
        val running = order("3")
        val unpaid = order("0")
        // The lazy screens open only when a lambda that needs them first runs, during the manifest
        // loop, and then stay open for the lambdas after it.
        val host by lazy { open(CprComponentLaunchActivity::class.java).get() }
        val codeList by lazy {
            // The selected package is what the OrderCaseActivity and GivePackageActivity lambdas
            // pass on or need, so opening waits for it.
            open(CprPlaceOrderIndexActivity::class.java).get().also { waitFor { it.fragments[0].third.viewModel.selectedPackageInfo.value != null } }
        }
        val orderDetail by lazy {
            // The CC call is asynchronous; startedFor skips whatever other screens start
            // meanwhile.
            CC.obtainBuilder("order").setActionName("order_detail").addParam("guid", running["guid"].asInt).build().callAsync()
            screens.open(OrderDetailActivity::class.java, startedFor(OrderDetailActivity::class.java)).get()
                .also { waitFor { it.viewModel.orderInfo != null } }
        }
        // Read once, while url_env still names the local environment, so the web screens load
        // pages from the local server.
        val link = UrlServerManager.link
        // The values are lambdas, so each intent is made only when its screen's turn comes in the
        // loop; the put-in intents are already made and are only wrapped.
        return putIn.mapValues { (_, intent) -> { intent } } + mapOf(
            MyWebActivity::class.java.name to { MyWebActivity.getJumpIntent(app, "消息", link) },
            MyVipLevelActivity::class.java.name to { MyVipLevelActivity.getJumpIntent(app, "会员等级", link + "h5/member.html") },
            MyVipInterestDetailActivity::class.java.name to {
                MyVipInterestDetailActivity.getJumpIntent(app, "会员权益说明", link + "h5/memberInterest.html")
            },
            FlowDetailActivity::class.java.name to {
                FlowDetailActivity.start(host, "2026-12-01", "2026-12-07", running["orderCode"].asString)
                startedFor(FlowDetailActivity::class.java)
            },
            BillMonthActivity::class.java.name to {
                // a recharge month (BillAdapter.TYPE_RECHARGE_MONTH), as the bill list hands it on
                BillMonthActivity.go(host, BillVO(2, 2026, MonthBean().apply { month = 12; list = emptyList() }, null))
                // Like its neighbours, this starter launches through host, and startedFor picks up
                // the resulting intent.
                startedFor(BillMonthActivity::class.java)
            },
            DataDetailActivity::class.java.name to {
                DataDetailActivity.launcn(host, listOf(DataDetailBean().apply { date = "2026-12-01" }), false)
                startedFor(DataDetailActivity::class.java)
            },
            SelectedOrderActivity::class.java.name to { SelectedOrderActivity.getJumpIntent(app, arrayListOf()) },
            SucceedCaseDetailActivity::class.java.name to {
                SucceedCaseDetailActivity.go(host, Gson().fromJson(serverGet("/boss/common/config/v2/getHomePage")
                    .getAsJsonArray("data")[0], BrandCase::class.java))
                startedFor(SucceedCaseDetailActivity::class.java)
            },
            OrderCaseActivity::class.java.name to {
                // Two hops, as the real flow makes them: the code list starts
                // EnsureCprOrderActivity with the selected codes, and that screen, opened here,
                // starts OrderCaseActivity with its own view model.
                codeList.startForResult<Any>(Intent(codeList, EnsureCprOrderActivity::class.java),
                    mapOf("codes" to codeList.fragments[0].third.viewModel.selectedPackageInfo.value!!)) {}
                val ensure = screens.open(EnsureCprOrderActivity::class.java, startedFor(EnsureCprOrderActivity::class.java)).get()
                ensure.startForResult<Any>(Intent(ensure, OrderCaseActivity::class.java), mapOf("viewModel" to ensure.viewModel)) {}
                startedFor(OrderCaseActivity::class.java)
            },
            GivePackageActivity::class.java.name to {
                // The give button on the code list makes the start itself.
                codeList.findViewById<View>(R.id.giveCprPackageTV).performClick()
                startedFor(GivePackageActivity::class.java)
            },
            NbhdRealFlowActivity::class.java.name to {
                // call waits for the CC result before the started intent is looked up.
                call("flow", "flow_nbhd_real_flow", "nbhd" to Nbhd().apply { guid = "101"; name = "湖滨花园" })
                startedFor(NbhdRealFlowActivity::class.java)
            },
            LiftFlowDetailActivity::class.java.name to {
                // the latest slice of the last six hours whose first photo of the lift shows people, so that their dots are checked too
                val now = System.currentTimeMillis() / 15_000 * 15
                // now is the current time in seconds, rounded down to a multiple of 15:
                // 1,000,020,000 ms gives 1,000,020,000 / 15,000 * 15 = 1,000,020. The 1440 times
                // step back 15 s each, so 1440 × 15 s = 21,600 s, which is six hours; first throws
                // if no slice matches.
                val time = asUser(token, "GET", "/flow-analytics/app/stats/v2/interval/101?times=" + (0 until 1440).joinToString(",") { "${now - it * 15}" }, "")
                    .getAsJsonArray("data").map { it.asJsonObject }.first { slice ->
                        slice.getAsJsonArray("resList").map { it.asJsonObject }.any { it["liftName"].asString == "1幢1单元1号梯" &&
                            it.getAsJsonArray("imageInfos")[0].asJsonObject["labelNum"].asString != "0" }
                    }["time"].asInt
                // The time picked above goes in with the community guid and the lift, so the
                // detail screen opens on that slice.
                call("flow", "flow_detail", "LiftStatsRes" to LiftStatsRes(null, "1幢1单元1号梯", "10101", 1),
                    "KEY_GUID" to "101", "KEY_TIME" to time, "KEY_NBHD" to "1幢1单元1号梯")
                startedFor(LiftFlowDetailActivity::class.java)
            },
            FlowTraceActivity::class.java.name to {
                // fetchQrCode is given the running order's guid; the screen it starts is picked up
                // by class.
                fetchQrCode(host, host.supportFragmentManager, running["guid"].asInt)
                startedFor(FlowTraceActivity::class.java)
            },
            FlowPicSearchActivity::class.java.name to {
                orderDetail.findViewById<View>(R.id.searchFlowPicTV).performClick()
                startedFor(FlowPicSearchActivity::class.java)
            },
            FlowPicSearchResultActivity::class.java.name to {
                val info = orderDetail.viewModel.orderInfo!!
                orderDetail.startForResult<Any>(Intent(orderDetail, FlowPicSearchResultActivity::class.java),
                    mapOf("keyWords" to info.getNbhdList(1).first().name, "orderInfo" to info)) {}
                startedFor(FlowPicSearchResultActivity::class.java)
            },
            PayCprOrderActivity::class.java.name to {
                PayCprOrderActivity.start(host, "2980.00", 1, "PKG_HZ_A", 1)
                startedFor(PayCprOrderActivity::class.java)
            },
            PayActivity::class.java.name to {
                // "#.00" always writes two decimals and drops a zero integer part: 2980.0 becomes
                // "2980.00", and 0.5 becomes ".50".
                CC.obtainBuilder("app").setActionName("app_order_pay").addParam("guid", unpaid["guid"].asInt)
                    .addParam("amount", DecimalFormat("#.00").format(unpaid["amount"].asDouble))
                    .addParam("clienteleName", unpaid["clienteleName"].asString).build().callAsync()
                startedFor(PayActivity::class.java)
            },
        )
    }

    @Test
    @Config(qualifiers = "w393dp-h852dp") // a phone as wide as the lift photo's 343dp seek bar
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn, for the layout check
    fun everyActivityOfTheManifestStartsWithoutACrash() {
        val phone = "13914140003"
        // The token lets asUser read this user's seeded orders while the intents are built.
        val token = registerOnServer(phone, "Secret123").token!!
        server.setCheckStatus(phone, 1)
        server.setGrowth(phone, 20_000)
        // The login makes the app's own requests carry this user, so the screens below load this
        // user's data.
        logInThroughTheApp(phone, "Secret123")
        val callers = callersIntents(token)
        val failures = mutableListOf<String>()
        var current = ""
        // The old handler is kept and put back in finally. Meanwhile, exceptions thrown on other
        // threads are recorded against the screen being opened, under a lock, instead of ending
        // the run.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, t -> synchronized(failures) { failures += "$current: $t" } }
        try {
            // Every activity that the manifest declares, including the launchers and the switcher.
            val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
            for (info in activities) {
                current = info.name
                try {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(info.name) as Class<Activity>
                    // Screens with no entry in callers get a plain explicit intent.
                    val screen = screens.open(type, callers[info.name]?.invoke() ?: Intent(app, type))
                    // the screen's first requests answered and shown (the lift photo, and its people's dots, a little later)
                    fun settle() {
                        // The lift detail gets 1500 ms of real time, because its photo and dots
                        // arrive later; every other screen gets 300 ms. The looper is idled in
                        // steps of 10 ms throughout.
                        val end = System.currentTimeMillis() + (if (type == LiftFlowDetailActivity::class.java) 1500 else 300)
                        while (System.currentTimeMillis() < end) {
                            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                            Thread.sleep(10)
                        }
                    }
                    settle()
                    // The findings are prefixed with the activity's class name.
                    failures += unusable(screen.get().window.decorView).map { "$current: $it" }
                    // MainActivity's four tabs are each tapped and checked, and the tab's resource
                    // name goes into the message.
                    if (type == MainActivity::class.java) for (tab in listOf(R.id.rbHome, R.id.rbOder, R.id.rbCount, R.id.rbMine)) {
                        screen.get().findViewById<View>(tab).performClick()
                        settle()
                        failures += unusable(screen.get().window.decorView).map { "$current, tab ${app.resources.getResourceEntryName(tab)}: $it" }
                    }
                    // The screen is removed from opened before it is destroyed, so the rule's
                    // after does not destroy it again.
                    screens.opened.remove(screen)
                    screen.pause().stop().destroy()
                } catch (t: Throwable) {
                    // Any throwable, including a failure inside settle or unusable, is recorded,
                    // and the loop goes on to the next activity.
                    synchronized(failures) { failures += "$current: $t" }
                    t.printStackTrace(System.out)
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing with an empty list puts every failure into the assertion message at once.
        assertEquals(emptyList<String>(), failures)
    }

    /** What the code leaves with nothing to show, or lays over another view, on purpose: by the names the check gives. */
    private val onPurpose = mapOf(
        setOf("leftMaskView") to "the label panel's tap-outside strip, which closes it",
        setOf("vipClickView") to "a tap area over the VIP row's texts",
        setOf("ivFlowImage", "ivLeftArrow") to "the lift photo's bottom bar lies over the photo",
        setOf("ivFlowImage", "ivRightArrow") to "the lift photo's bottom bar lies over the photo",
        setOf("ivFlowImage", "FlowDetailBreathDotView") to "a person's dot marks them on the lift photo",
    )

    /**
     * What a person could not read or use in the shown window [root]: a shown pager, or list with rows, that has no
     * room; a shown clickable view with no size, or with neither a word nor an image in it; two shown texts, or two
     * shown clickable views neither inside the other, drawn over each other. A layer over the whole window (a guide,
     * a loading layer) covers the rest on purpose, and so do the views named in [onPurpose].
     */
    private fun unusable(root: View): List<String> {
        fun sized(v: View) = v.width > 0 && v.height > 0
        // getGlobalVisibleRect returns false when the view is clipped out entirely, and that case
        // gives an empty Rect.
        fun rect(v: View) = Rect().let { if (v.getGlobalVisibleRect(it)) it else Rect() }
        val shown = mutableListOf<View>()
        // on the screen: not hidden, and not scrolled or paged out of sight
        fun collect(v: View) {
            // A view that has a size but no visible area is out of sight, so it and its subtree
            // are skipped. Zero-sized views are kept so that the size checks can report them.
            if (!v.isShown || (sized(v) && rect(v).isEmpty)) return
            shown += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        // The resource entry name is used where the id resolves; runCatching falls back to the
        // number for ids the resources lack, and views without an id use their class name.
        fun name(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else v.javaClass.simpleName
        // a word, an image (its own, or a picture behind or over it) or a widget that draws itself
        fun showsSomething(v: View): Boolean = v.isShown && (v.background is BitmapDrawable || v.foreground is BitmapDrawable || when (v) {
            is TextView -> v.text.isNotBlank() || !v.hint.isNullOrBlank() || (v is CompoundButton && v.buttonDrawable != null)
            is ImageView -> v.drawable != null
            is ViewGroup -> (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }
            else -> generateSequence<Class<*>>(v.javaClass) { it.superclass }.takeWhile { it != View::class.java }
                .any { c -> c.declaredMethods.any { it.name == "onDraw" } }
        })
        // Walks a's parents, so the result is true when b is one of a's ancestors.
        fun inside(a: View, b: View): Boolean = generateSequence(a.parent) { it.parent }.any { it === b }
        val out = mutableListOf<String>()
        // Only lists with items are checked, since an empty list may rightly take no room.
        shown.filter { (it is ViewPager || it is ViewPager2 || (it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0)) && !sized(it) }
            .forEach { out += "${name(it)} (${it.javaClass.simpleName}) has no room: ${it.width}x${it.height}" }
        // Lists, pagers and constraint helpers are clickable containers or helpers rather than tap
        // targets, so they are left out.
        val clickable = shown.filter { it.isClickable && it !is RecyclerView && it !is ViewPager && it !is ConstraintHelper }
        clickable.filter { (!sized(it) || !showsSomething(it)) && setOf(name(it)) !in onPurpose }
            .forEach { out += "${name(it)} can't be seen to tap: ${it.width}x${it.height}" }
        // A view whose visible rect equals the whole window is a full layer, and the overlap check
        // skips it.
        val window = rect(root)
        // Each unordered pair is compared once: 4 sized views give 6 pairs.
        fun overlaps(views: List<View>, what: String) = views.filter(::sized).map { it to rect(it) }.filter { it.second != window }.let { vs ->
            for (i in vs.indices) for (j in i + 1 until vs.size) {
                val (a, ra) = vs[i]
                val (b, rb) = vs[j]
                // Nested views are skipped, since a child always lies within its parent.
                if (!inside(a, b) && !inside(b, a) && Rect.intersects(ra, rb) && setOf(name(a), name(b)) !in onPurpose)
                    out += "$what ${name(a)} and ${name(b)} overlap"
            }
        }
        // Only texts with visible words are compared, so empty text views do not count as
        // overlaps.
        overlaps(shown.filter { it is TextView && it.text.isNotBlank() }, "texts")
        overlaps(clickable, "clickable")
        return out
    }
}
