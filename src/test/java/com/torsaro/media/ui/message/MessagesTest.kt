package com.torsaro.media.ui.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.ui.coupon.CouponActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.message.messageList.MessageListActivity
import com.torsaro.media.ui.web.MyWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The message centre, as a logged-in user opens it from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startApp()
    }

    @After
    fun tearDown() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : AppCompatActivity> open(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, nextStarted()).setup().also { opened.add(it) }

    private fun <T : View> laidOut(view: T): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** Taps a ButterKnife-bound view (one tap per frame) and runs the frame. */
    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMessageCentreCountsOpensMarksReadAndDeletesMessages() {
        val phone = "13800000141"
        registerOnServer(phone, "Secret123")
        server.sendMessage(phone, "10", "优惠券到账", "您获得一张新人优惠券", "01", "#coupons")
        val main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }.get()
        main.findViewById<View>(R.id.rbMine).performClick()
        main.supportFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(UserR.msgIV).performClick()
        val centreController = open(MessageActivity::class.java)
        val centre = centreController.get()
        // unread per category: the letter and the welcome message
        val personal = centre.findViewById<TextView>(R.id.tvPersonalCount)
        waitFor { personal.visibility == View.VISIBLE && centre.findViewById<View>(R.id.tvSystemCount).visibility == View.VISIBLE }
        assertEquals("1", personal.text.toString())
        // the letter's link opens its screen, and the letter is read
        tap(centre.findViewById(R.id.flPersonal))
        val listController = open(MessageListActivity::class.java)
        val list = listController.get()
        val rows = list.findViewById<RecyclerView>(R.id.rvMessage)
        waitFor { laidOut(rows).childCount == 1 }
        assertEquals("优惠券到账", rows.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        rows.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        assertEquals(CouponActivity::class.java.name, nextStarted().component!!.className)
        centreController.pause().resume()
        waitFor { personal.visibility == View.GONE }
        // deleted, all of them at once
        tap(list.findViewById(R.id.tvBatchDel))
        tap(list.findViewById(R.id.ivChooseAll))
        tap(list.findViewById(R.id.btnBatchDel))
        lateinit var confirm: View
        waitFor { list.supportFragmentManager.findFragmentByTag("notifyDialog")?.view?.findViewById<View>(R.id.tv_confirm)?.also { confirm = it } != null }
        confirm.performClick()
        waitFor { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        // the welcome message's detail is its rich text
        listController.pause().stop().destroy()
        tap(centre.findViewById(R.id.flSystem))
        val system = open(MessageListActivity::class.java).get().findViewById<RecyclerView>(R.id.rvMessage)
        waitFor { laidOut(system).childCount == 1 }
        system.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        val detail = nextStarted()
        assertEquals(MyWebActivity::class.java.name, detail.component!!.className)
        assertEquals(true, detail.getStringExtra("CONTENT")?.startsWith("欢迎加入社区屏"))
    }
}
