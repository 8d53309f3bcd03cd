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
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.order.listcontainer.HomeOrderListFragment
import com.torsaro.media.ui.order.listcontainer.ViewPagerAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Orders opened from the Order tab, as a certified user reaches them. */
@RunWith(RobolectricTestRunner::class)
open class OrderDetailTest {

    protected val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        startApp()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A certified user (its five seeded orders, statuses 4, 1, 3, 2, 0) on the main screen's Order tab. */
    protected fun orderTab(phone: String, onServer: () -> Unit = {}) {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        main.get().findViewById<View>(R.id.rbOder).performClick()
    }

    /** The rows of the "全部订单" tab, laid out so that they are bound. */
    protected fun orderRows(): RecyclerView {
        lateinit var rows: RecyclerView
        waitFor {
            val list = main.get().supportFragmentManager.fragments[1].childFragmentManager.fragments
                .firstOrNull { it is HomeOrderListFragment }?.view ?: return@waitFor false
            val pager = list.findViewById<ViewPager>(R.id.viewPagerOrderList)
            val adapter = pager.adapter as? ViewPagerAdapter ?: return@waitFor false
            rows = adapter.getItem(pager.currentItem).view?.findViewById(R.id.rv_order_list) ?: return@waitFor false
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 6000)
            rows.childCount > 0
        }
        return rows
    }

    /** The detail of the order whose row shows the status, opened by tapping the row. */
    protected fun openDetail(status: String): OrderDetailActivity {
        val rows = orderRows()
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(status) }
        row.findViewById<View>(R.id.orderItemCard).performClick()
        return detail(nextStarted())
    }

    protected fun detail(intent: Intent): OrderDetailActivity {
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().also { opened.add(it) }.get()
        waitFor { detail.viewModel.orderInfo != null }
        return detail
    }

    protected fun OrderDetailActivity.shown(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun eachStatusShowsItsBlock() {
        orderTab("13800000101")
        val unpaid = openDetail("待付款")
        waitFor { unpaid.shown(R.id.orderStatusWaitPayLayout) }
        waitFor { unpaid.findViewById<TextView>(R.id.tvPayTimeout).text.matches(Regex("请在\\d\\d:\\d\\d内完成支付，超时订单将自动取消")) }
        assertTrue(texts(unpaid.findViewById(R.id.orderStatusFL)).any { it.startsWith("订单编号：") })
        for ((status, block) in listOf("待投放" to R.id.orderStatusWaitPublishLayout, "投放中" to R.id.orderStatusExecutingLayout,
                "已完成" to R.id.orderStatusCompletedLayout, "已取消" to R.id.orderStatusCanceledLayout)) {
            val detail = openDetail(status)
            waitFor { detail.shown(block) }
            assertTrue(status, !detail.shown(R.id.orderStatusWaitPayLayout))
        }
    }

    @Test
    fun cancellingAnUnpaidOrderWithAReasonShowsItCancelled() {
        orderTab("13800000102")
        val unpaid = openDetail("待付款")
        waitFor { unpaid.shown(R.id.orderStatusWaitPayLayout) }
        unpaid.findViewById<View>(R.id.cancelOrderBtn).performClick()
        lateinit var dialog: View
        waitFor { unpaid.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.also { dialog = it } != null }
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        assertTrue("no reason picked yet", !confirm.isEnabled)
        dialog.findViewById<View>(R.id.rb2).performClick()
        confirm.performClick()
        waitFor { unpaid.shown(R.id.orderStatusCanceledLayout) }
        assertEquals("订单已取消", latestToast())
    }
}
