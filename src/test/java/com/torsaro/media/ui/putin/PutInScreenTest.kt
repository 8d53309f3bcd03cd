package com.torsaro.media.ui.putin

import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsaro.media.AppTestSupport.afterTheSplash
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.keepRestrictedContent
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.ensure.EnsureOrderActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the put-in tests share: the app started in 杭州, the put-in screen reached from the Home tab as a user reaches it. */
abstract class PutInScreenTest {

    protected val opened = mutableListOf<ActivityController<*>>()

    protected lateinit var main: ActivityController<MainActivity>

    @Before
    fun startInHangzhou() {
        startApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("amap.location", "30.274,120.155,杭州市,0571,330100")
    }

    /** Closes the screens the test opened, so that they stop hearing the app's events. */
    @After
    fun closeScreens() {
        System.clearProperty("amap.location")
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** A logged-in, certified user on the Home tab taps the self put-in entry: the screen it starts. */
    protected fun homePutInEntry(phone: String, guideSeen: Boolean = true, onServer: () -> Unit = {}): Intent {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        afterTheSplash()
        if (guideSeen) ConfigManager.getInstance().put("home_self_putin_guide", "1")
        val functions = main.get().findViewById<RecyclerView>(R.id.functionRV)
        waitFor { laidOut(functions).childCount == 3 }
        functions.getChildAt(2).findViewById<View>(R.id.functionIcon).performClick()
        return nextStarted()
    }

    /** The put-in screen the entry opens, past its permission check. */
    protected fun putInFromHome(phone: String, onServer: () -> Unit = {}): PutInActivity {
        val screen = Robolectric.buildActivity(PutInActivity::class.java, homePutInEntry(phone, onServer = onServer)).setup().also { opened.add(it) }.get()
        waitFor { screen.findViewById<View>(R.id.putinRoot).visibility == View.VISIBLE }
        return screen
    }

    /** The put-in screen in list mode, its first search (3 communities around the default centre) loaded. */
    protected fun putInList(phone: String, onServer: () -> Unit = {}): PutInActivity {
        val screen = putInFromHome(phone, onServer)
        // the map SDK's "map loaded" callback: its renderer does not run under Robolectric
        screen.onMapLoaded()
        screen.findViewById<View>(R.id.typeFL).performClick()
        waitFor { listed(screen).containsAll(listOf("湖滨花园", "近江家园", "文鼎苑")) }
        return screen
    }

    /** The confirm screen the put-in screen's start button opens, its restricted communities kept. */
    protected fun confirmScreen(screen: PutInActivity): EnsureOrderActivity {
        screen.onMapLoaded()
        waitFor { "覆盖3个小区、22个屏、9600人" in texts(screen.window.decorView) }
        screen.findViewById<View>(R.id.tv_start).performClick()
        val confirm = Robolectric.buildActivity(EnsureOrderActivity::class.java, nextStarted()).setup().also { opened.add(it) }.get()
        // 湖滨花园 bans some content: the code asks whether to keep it
        keepRestrictedContent(confirm)
        waitFor { confirm.findViewById<TextView>(R.id.tv_result).text.startsWith("覆盖3个小区") && confirm.findViewById<TextView>(R.id.tv_price).text.toString() != "¥0.00" }
        return confirm
    }

    /** The texts the put-in list shows. */
    protected fun listed(screen: PutInActivity): List<String> = texts(laidOut(screen.findViewById<RecyclerView>(R.id.recyclerView)))

    /** The row of a list that shows the text, or with [prefix] a text starting with it (the list's own child). */
    protected fun rowWith(list: RecyclerView, text: String, prefix: Boolean = false): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { it == text || prefix && it.startsWith(text) } }

    /** The view of a tree that shows exactly the text. */
    protected fun viewWith(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWith(view.getChildAt(it), text) }
        else -> null
    }

    /** A tap on a view with a ButterKnife click (those ignore a second click until the main looper runs). */
    protected fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
