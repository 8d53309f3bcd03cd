/*
 * Tests order detail screens reached from the main screen's Order tab by a certified account with
 * five seeded orders. The class is open, and its helpers are protected for subclasses. orderTab
 * prepares the server and shows the tab, orderRows finds the bound rows of the current page, and
 * openDetail taps the row with a given status. openDetail then builds OrderDetailActivity from the
 * started intent and waits for its order to load. Every controller built is added to opened, and
 * tearDown closes them in reverse order. The tests go on from the detail into cancelling, paying,
 * rating, the play report, lift photos, list paging, search, material upload and the flow trace.
 */
package com.torsaro.media.component.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.order.detail.view.OrderDetailActivity
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.ui.material.UploadMaterialActivity
import com.torsaro.media.ui.order.searchorder.OrderSearchResultActivity
import com.torsaro.media.ui.order.searchorder.SearchOrderActivity
import android.Manifest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.util.Base64
import org.robolectric.shadows.ShadowActivity
import com.torsaro.media.component.order.detail.view.FlowPicSearchActivity
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDetailDeviceListFragment
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDevicesDetailActivity
import com.torsaro.media.ui.order.playinfosearch.PlayInfoCommunitySearchActivity
import com.torsaro.media.ui.order.playinfosearch.PlayInfoCommunitySearchResultActivity
import android.text.Spanned
import android.text.style.ClickableSpan
import org.robolectric.shadows.ShadowDialog
import com.torsaro.media.ui.order.orderdetail.pay.PayActivity
import com.torsaro.media.ui.order.orderrating.OrderRatingActivity
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView
import android.widget.EditText
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.order.listcontainer.HomeOrderListFragment
import com.torsaro.media.ui.order.listcontainer.ViewPagerAdapter
import org.junit.After
import android.widget.ImageView
import com.torsaro.media.component.flow.trace.view.FlowTraceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.android.controller.ActivityController

/** Orders opened from the Order tab, as a certified user reaches them. */
@RunWith(RobolectricTestRunner::class)
open class OrderDetailTest {

    /**
     * Holds every controller a test builds, in the order they were built, for tearDown to close.
     */
    protected val opened = mutableListOf<ActivityController<*>>()
    /**
     * Set only by orderTab, and read by orderRows and the search test, so orderTab has to run
     * first.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        startApp()
    }

    @After
    fun tearDown() {
        // Reverse order closes the later screens before the ones that started them. runCatching
        // keeps one failing close from skipping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A certified user (its five seeded orders, statuses 4, 1, 3, 2, 0) on the main screen's Order tab. */
    protected fun orderTab(phone: String, onServer: () -> Unit = {}) {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        // This radio button switches the main screen to its Order tab.
        main.get().findViewById<View>(R.id.rbOder).performClick()
    }

    /** The rows of the "全部订单" tab, laid out so that they are bound. */
    protected fun orderRows(): RecyclerView {
        lateinit var rows: RecyclerView
        waitFor {
            // The Order tab is taken as the main screen's fragment at index 1. The poll returns
            // false until its list fragment exists.
            val list = main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments
                .firstOrNull { it is HomeOrderListFragment }?.view ?: return@waitFor false
            val pager = list.findViewById<ViewPager>(R.id.viewPagerOrderList)
            // getItem on the pager's adapter gives the fragment of the page currently shown.
            val adapter = pager.adapter as? ViewPagerAdapter ?: return@waitFor false
            rows = adapter.getItem(pager.currentItem).view?.findViewById(R.id.rv_order_list) ?: return@waitFor false
            // Lays the list out, which is the private laidOut below, and passes once at least one
            // row is bound.
            laidOut(rows).childCount > 0
        }
        return rows
    }

    /** The detail of the order whose row shows the status, opened by tapping the row. */
    protected fun openDetail(status: String): OrderDetailActivity {
        val rows = orderRows()
        // Picks the first bound row whose texts contain the status label, and throws if none is
        // bound.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(status) }
        row.findViewById<View>(R.id.orderItemCard).performClick()
        return detail(nextStarted())
    }

    protected fun detail(intent: Intent): OrderDetailActivity {
        // Checks the target class first, so a tap that started some other screen fails here rather
        // than further on.
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()
        // The detail is returned only after its view model has loaded orderInfo.
        waitFor { detail.viewModel.orderInfo != null }
        return detail
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
     */
    protected fun OrderDetailActivity.shown(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun eachStatusShowsItsBlock() {
        orderTab("13800000101")
        val unpaid = openDetail("待付款")
        waitFor { unpaid.shown(R.id.orderStatusWaitPayLayout) }
        // The pay timeout line must carry a two-digit by two-digit countdown inside the fixed
        // sentence.
        waitFor { unpaid.findViewById<TextView>(R.id.tvPayTimeout).text.matches(Regex("请在\\d\\d:\\d\\d内完成支付，超时订单将自动取消")) }
        assertTrue(texts(unpaid.findViewById(R.id.orderStatusFL)).any { it.startsWith("订单编号：") })
        for ((status, block) in listOf("待投放" to R.id.orderStatusWaitPublishLayout, "投放中" to R.id.orderStatusExecutingLayout,
                "已完成" to R.id.orderStatusCompletedLayout, "已取消" to R.id.orderStatusCanceledLayout)) {
            // The list stays on the main screen, so each status opens a new detail over it, and
            // each one is added to opened.
            val detail = openDetail(status)
            waitFor { detail.shown(block) }
            // The status label is passed as the assertion message, to name the status that failed.
            assertTrue(status, !detail.shown(R.id.orderStatusWaitPayLayout))
        }
    }

    @Test
    fun cancellingAnUnpaidOrderWithAReasonShowsItCancelled() {
        orderTab("13800000102")
        val unpaid = openDetail("待付款")
        waitFor { unpaid.shown(R.id.orderStatusWaitPayLayout) }
        // Cancelling shows a dialog tagged "notifyDialog".
        unpaid.findViewById<View>(R.id.cancelOrderBtn).performClick()
        lateinit var dialog: View
        waitFor { unpaid.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.also { dialog = it } != null }
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        // The confirm button stays disabled until a reason is picked.
        assertTrue("no reason picked yet", !confirm.isEnabled)
        dialog.findViewById<View>(R.id.rb2).performClick()
        confirm.performClick()
        waitFor { unpaid.shown(R.id.orderStatusCanceledLayout) }
        assertEquals("订单已取消", latestToast())
    }

    @Test
    fun payingWithThePayPasswordMovesTheOrderOnAndAWrongOneIsRefused() {
        orderTab("13800000103") {
            // Funds and a pay password are set on the server before login, so the account can pay.
            server.credit("13800000103", 5000.0)
            server.setPayPassword("13800000103", "135790")
        }
        val unpaid = openDetail("待付款")
        waitFor { unpaid.shown(R.id.orderStatusWaitPayLayout) }
        unpaid.findViewById<View>(R.id.continuePayOrderBtn).performClick()
        val payIntent = nextStarted()
        assertEquals(PayActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent).setup().also { opened.add(it) }.get()
        // The keypad's grid is driven by item position rather than by touch.
        val keys = pay.findViewById<VirtualKeyboardView>(R.id.virtualKeyboard).gridView
        // Maps '1' to '9' to positions 0 to 8 and '0' to 10. For example, "135790" taps 0, 2, 4,
        // 6, 8, 10.
        fun type(digits: String) = digits.forEach { keys.performItemClick(null, if (it == '0') 10 else it - '1', 0L) }
        type("123456")
        waitFor { latestToast() == "支付密码错误" }
        // Position 11 is tapped six times to remove the six wrong digits before retyping.
        repeat(6) { keys.performItemClick(null, 11, 0L) }
        type("135790")
        // A correct password shows the success layout on the pay screen.
        waitFor { pay.findViewById<View>(R.id.flPaySuccess).visibility == View.VISIBLE }
        // the detail hears order_pay_succeed and reloads: the order waits to be published
        waitFor { unpaid.shown(R.id.orderStatusWaitPublishLayout) }
    }

    @Test
    fun ratingACompletedOrderIsReadBackInTheDetail() {
        orderTab("13800000104")
        val completed = openDetail("已完成")
        waitFor { completed.shown(R.id.orderStatusCompletedLayout) }
        // A completed order that has not been rated has appralId 0.
        assertEquals(0, completed.viewModel.orderInfo!!.appralId)
        completed.findViewById<View>(R.id.commentOrderBtn).performClick()
        val rating = Robolectric.buildActivity(OrderRatingActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // Taps the fourth rating icon.
        rating.findViewById<View>(R.id.ivRating4).performClick()
        shadowOf(Looper.getMainLooper()).idle() // ButterKnife takes the next click once the looper has run
        rating.findViewById<EditText>(R.id.etReviews).setText("画面清晰，投放准时")
        rating.findViewById<View>(R.id.btnSubmit).performClick()
        lateinit var confirm: View
        // Submitting asks for confirmation in a "notifyDialog" dialog, whose confirm button is
        // awaited.
        waitFor { rating.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.findViewById<View>(R.id.tv_confirm)?.also { confirm = it } != null }
        confirm.performClick()
        // Passes 15_000 to waitFor and waits until the detail's reloaded order carries a nonzero
        // appralId.
        waitFor(15_000) { (completed.viewModel.orderInfo?.appralId ?: 0) != 0 }
        // opened again, the rating screen reads the stars and text back from the server
        val again = Robolectric.buildActivity(OrderRatingActivity::class.java, Intent().putExtra("guid", completed.viewModel.orderId)).setup().also { opened.add(it) }.get()
        waitFor { again.findViewById<EditText>(R.id.etReviews).text.toString() == "画面清晰，投放准时" }
    }

    /** A list laid out on a phone-sized area, so that it binds its rows. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        // An exact 1080 by 6000 area makes the list bind more rows than a screen-sized one would.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
    }

    /**
     * Returns only the bound children after layout, not every item the adapter holds.
     */
    private fun RecyclerView.rows(): List<View> = laidOut(this).let { (0 until childCount).map { getChildAt(it) } }

    @Test
    fun playReportGoesFromCommunitiesToUnitDevicesAndSearchesACommunity() {
        orderTab("13800000105")
        val running = openDetail("投放中")
        waitFor { running.shown(R.id.orderStatusExecutingLayout) }
        running.findViewById<View>(R.id.playDetailInfoExecutingBtn).performClick()
        val report = Robolectric.buildActivity(OrderDevicesDetailActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // The lift screens' list comes from the OrderDetailDeviceListFragment, and the lobby list
        // from the report's second fragment.
        val list = report.supportFragmentManager.fragments.first { it is OrderDetailDeviceListFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val lobby = report.fragments[1].requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both lists must show at least one row with a count in the form "(n个屏)".
        waitFor { listOf(list, lobby).all { l -> l.rows().any { row -> texts(row).any { it.startsWith("(") && it.endsWith("个屏)") } } } }
        // a community with screens of both types, as the two pages count them
        val name = list.rows().map { it.findViewById<TextView>(R.id.nbhdName).text.toString() }.first { n -> lobby.rows().any { n in texts(it) } }
        // Finds the row on the given list that carries the chosen community's name.
        fun rowOn(page: RecyclerView) = page.rows().first { name in texts(it) }
        // Strips the brackets from the count. For example, "(12个屏)" becomes "12个屏".
        fun screensOn(page: RecyclerView) = texts(rowOn(page)).first { it.endsWith("个屏)") }.trim('(', ')')
        val (inLift, inLobby) = screensOn(list) to screensOn(lobby)
        // Tapping the community's root expands it in place, down through buildings to units.
        rowOn(list).findViewById<View>(R.id.root).performClick()
        // community → building → unit, each unit with its screens and their success rates
        waitFor { list.rows().any { it.findViewById<RecyclerView?>(R.id.deviceDetailRV) != null } }
        val unit = list.rows().first { it.findViewById<RecyclerView?>(R.id.deviceDetailRV) != null }
        // Some text in the unit's device list must be a success rate with two decimals, such as
        // "98.50".
        assertTrue(texts(laidOut(unit.findViewById(R.id.deviceDetailRV))).any { it.matches(Regex("\\d+\\.\\d\\d")) })

        report.findViewById<View>(R.id.searchIV).performClick()
        val search = Robolectric.buildActivity(PlayInfoCommunitySearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // Searches with the first two characters of the chosen community's name.
        search.findViewById<EditText>(R.id.etSearch).setText(name.take(2))
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { results.rows().any { texts(it).contains(name) } }
        val found = rowOn(results)
        // The search row must show the same lift and lobby counts that the two report pages gave.
        assertEquals(inLift to inLobby, found.findViewById<TextView>(R.id.tv_screen_number).text.toString() to found.findViewById<TextView>(R.id.tv_twscreen_number).text.toString())
        // another word in the same screen lists its own communities; a tap opens the tapped one
        fun shownFor(word: String) = search.findViewById<EditText>(R.id.etSearch).setText(word).let {
            results.rows().map { it.findViewById<TextView>(R.id.tv_community_name).text.toString() } }
        assertEquals(listOf("西溪诚园"), shownFor("诚园"))
        // Tapping the single result opens PlayInfoCommunitySearchResultActivity for it.
        results.rows().single().performClick()
        val result = Robolectric.buildActivity(PlayInfoCommunitySearchResultActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        val page = result.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("西溪诚园"), page.rows().map { it.findViewById<TextView>(R.id.nbhdName).text.toString() })
    }

    @Test
    fun liftPhotosOfARunningOrderOpenByDateAndCommunity() {
        orderTab("13800000106")
        val running = openDetail("投放中")
        // The tab row becomes visible only once the running order's detail has loaded.
        waitFor { running.shown(R.id.tabsLL) }
        running.findViewById<View>(R.id.flowPicTabTV).performClick()
        // The photo tab shows both its list and its search entry.
        assertTrue(running.shown(R.id.flowPicFL) && running.shown(R.id.searchFlowPicTV))
        // Waits until the community list inside the photo frame exists and has items.
        val list = running.findViewById<View>(R.id.flowPicFL).let { fl ->
            lateinit var rv: RecyclerView
            waitFor { fl.findViewById<RecyclerView?>(R.id.nbhdRV)?.also { rv = it }?.adapter?.itemCount ?: 0 > 0 }
            rv
        }
        // a community opens its dates, a date its units, and a lift of a unit its photos
        list.rows().first().performClick()
        // More than two items means the community has expanded its dates.
        waitFor { list.adapter!!.itemCount > 2 }
        // Row 1 is taken as the first date under the expanded community.
        list.rows()[1].performClick()
        lateinit var lifts: TextView
        // Waits for a units list to appear, and takes the lift number text from its first row.
        waitFor { list.rows().firstNotNullOfOrNull { it.findViewById<RecyclerView?>(R.id.liftsRV) }?.let { rv ->
            laidOut(rv).getChildAt(0)?.findViewById<TextView>(R.id.liftNumTV)?.also { lifts = it } } != null }
        (lifts.text as Spanned).getSpans(0, lifts.text.length, ClickableSpan::class.java).first().onClick(lifts)
        // Invoking the text's first ClickableSpan opens a photo dialog.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog's ViewPager is found by a depth-first search of its decor view.
        val pager = ShadowDialog.getLatestDialog().window!!.decorView.let { findPager(it) }!!
        assertTrue(pager.adapter!!.count > 0)

        running.findViewById<View>(R.id.searchFlowPicTV).performClick()
        val search = Robolectric.buildActivity(FlowPicSearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // Searches with the name of a community taken from the loaded order's list.
        val name = running.viewModel.orderInfo!!.getNbhdList(1).first().name
        search.findViewById<EditText>(R.id.searchKeyWordET).setText(name)
        val results = search.findViewById<RecyclerView>(R.id.searchResultRV)
        waitFor { results.rows().any { texts(it).any { t -> t.contains(name) } } }
    }

    /**
     * Returns the first ViewPager found depth first under the view, or null if there is none.
     */
    private fun findPager(view: View): ViewPager? = when (view) {
        is ViewPager -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPager(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theOrderListLoadsItsNextPage() {
        // Twenty extra completed orders are added to the five seeded ones, making 25 in total.
        orderTab("13800000109") { server.addCompletedOrders("13800000109", 20) }
        val rows = orderRows()
        // The first page stops at 20 rows.
        waitFor { rows.adapter!!.itemCount == 20 }
        (rows.parent as SmartRefreshLayout).autoLoadMore()
        // Loading more brings in the remaining 5, for 25 rows.
        waitFor { rows.adapter!!.itemCount == 25 }
    }

    @Test
    fun searchingOrdersByNameListsTheMatchingOnes() {
        orderTab("13800000107")
        // Called only to wait until the list has loaded before the search entry is used.
        orderRows()
        val tab = main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments.first { it is HomeOrderListFragment }.requireView()
        // The search entry on the order list starts SearchOrderActivity, and searching starts
        // OrderSearchResultActivity.
        tab.findViewById<View>(R.id.tvSearch).performClick()
        val search = Robolectric.buildActivity(SearchOrderActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        search.findViewById<EditText>(R.id.etSearch).setText("烘焙")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val result = Robolectric.buildActivity(OrderSearchResultActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        val rows = result.findViewById<RecyclerView>(R.id.rvOrderList)
        // Exactly one order matches the keyword.
        waitFor { rows.adapter?.itemCount == 1 }
        assertTrue(texts(rows.rows().single()).contains("周末烘焙促销"))
    }

    /** Serves one PNG picked from the phone, as the system picker hands it over. */
    class PickedFiles : ContentProvider() {
        /**
         * Returning true tells the framework the provider started.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * Returns a one-row cursor whose DATA column holds the temp file's path, for readers that
         * resolve a picked file by path.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(picked.path)) }
        /**
         * Hands out the temp file read-only.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The provider accepts no inserts, deletes or updates.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * The companion creates the file once per class load and writes fixed image bytes into it.
         */
        companion object { val picked: File = File.createTempFile("cover", ".png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")) } }
    }

    @Test
    fun uploadingMaterialForAWaitingOrderSendsItToReview() {
        orderTab("13800000108")
        val waiting = openDetail("待投放")
        // Approves the seeded material on the server first, so the detail starts from "审核通过".
        server.reviewMaterials(waiting.viewModel.orderId, true, null)
        waiting.viewModel.refreshOrderDetail()
        waitFor { waiting.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text == "审核通过" }
        waiting.findViewById<View>(R.id.changeMaterialWaitPublishBtn).performClick()
        val upload = Robolectric.buildActivity(UploadMaterialActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // Grants storage permissions before the cover picker is used.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers PickedFiles under the authority that the result URI below uses.
        Robolectric.setupContentProvider(PickedFiles::class.java, "com.torsaro.media.test.picked")
        // Waits until the upload screen has filled in the name before tapping the cover.
        waitFor { upload.findViewById<EditText>(R.id.et_name).text.isNotEmpty() }
        // Tapping the cover starts an ACTION_GET_CONTENT picker for a result.
        upload.findViewById<View>(R.id.fl_cover).performClick()
        lateinit var pick: ShadowActivity.IntentForResult
        // the picker, past the upload screen's own start
        waitFor { shadowOf(upload).nextStartedActivityForResult?.takeIf { it.intent.action == Intent.ACTION_GET_CONTENT }?.also { pick = it } != null }
        // Answers the picker with the content URI that PickedFiles serves.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.torsaro.media.test.picked/cover.png")))
        // the file goes up while its progress dialog shows
        shadowOf(Looper.getMainLooper()).idle()
        // Uploading is over once the first progress dialog is gone and the upload button is
        // enabled again.
        waitFor { upload.supportFragmentManager.findFragmentByTag("uploadMaterialProgressDialog0") == null && upload.findViewById<View>(R.id.tv_upload).isEnabled }
        upload.findViewById<View>(R.id.tv_upload).performClick()
        // Submitting finishes the upload screen.
        waitFor { upload.isFinishing }
        // the detail hears upload_material and reloads: the new material waits for review
        waitFor { waiting.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text == "审核中" }
        // the back office passes it
        server.reviewMaterials(waiting.viewModel.orderId, true, null)
        // The detail is reloaded by hand after the server's review.
        waiting.viewModel.refreshOrderDetail()
        waitFor { waiting.findViewById<TextView>(R.id.tvMaterialStatusWaitPublish).text == "审核通过" }
    }

    @Test
    fun flowSourceOpensTheOrdersQrCodeWhichIsSaved() {
        orderTab("13800000130")
        val rows = orderRows()
        // The flow source button sits on the running order's row in the list, not in the detail.
        val running = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("投放中") }
        running.findViewById<View>(R.id.flowSourceBTN).performClick()
        val trace = Robolectric.buildActivity(FlowTraceActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // The QR code is loaded before the download button is used.
        waitFor { trace.findViewById<ImageView>(R.id.ivQRCode).drawable != null }
        trace.findViewById<View>(R.id.buttonDownload).performClick()
        // Downloading shows the saved-image toast.
        waitFor { latestToast() == "保存图片成功" }
        // the mini program: WeChat isn't installed here, so the SDK starts nothing
        waitFor { !androidx.lifecycle.ViewModelProvider(trace)[com.torsaro.media.component.flow.trace.view.FlowTraceViewModel::class.java].tokenLV.value.isNullOrEmpty() }
        // Tapped only after the trace view model holds a token.
        trace.findViewById<View>(R.id.buttonNavigateMiniProgram).performClick()
        // Nothing is started after the tap.
        assertEquals(null, shadowOf(trace.application).nextStartedActivity)
    }
}
