package com.torsaro.media.ui.putin

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torsaro.media.component.location.selectcity.view.SelectCityActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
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
class PutInTest {

    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startApp()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("amap.location", "30.274,120.155,杭州市,0571,330100")
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** A logged-in user on the Home tab taps the self put-in entry (the guide already seen). */
    private fun putInFromHome(phone: String): PutInActivity {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        SPUtils.getInstance().put("privacyDisplayed", true)
        call("location", "location_refresh_city_list")
        ConfigManager.getInstance().put("home_self_putin_guide", "1")
        val functions = main.get().findViewById<RecyclerView>(R.id.functionRV)
        waitFor { laidOut(functions).childCount == 3 }
        functions.getChildAt(2).findViewById<View>(R.id.functionIcon).performClick()
        val intent = nextStarted()
        assertEquals(PutInActivity::class.java.name, intent.component!!.className)
        val putIn = Robolectric.buildActivity(PutInActivity::class.java, intent).setup().also { opened.add(it) }
        return putIn.get()
    }

    /** The community and district names the put-in list shows. */
    private fun listed(screen: PutInActivity): List<String> =
        texts(laidOut(screen.findViewById(R.id.recyclerView)))

    /** Runs the looper until the put-in list has loaded and holds the given name. */
    private fun waitListed(screen: PutInActivity, name: String) = waitFor { listed(screen).contains(name) }

    @Test
    fun putInScreenListsTheCitysCommunitiesAndReloadsForCityAddressAndRadius() {
        val screen = putInFromHome("13800000091")
        // the map SDK's "map loaded" callback: its renderer does not run under Robolectric
        screen.onMapLoaded()
        screen.findViewById<View>(R.id.typeFL).performClick()
        waitListed(screen, "湖滨花园")
        assertTrue(listed(screen).containsAll(listOf("近江家园", "文鼎苑")))
        assertTrue("覆盖3个小区、22个屏、9600人" in texts(screen.window.decorView))

        screen.findViewById<View>(R.id.ll_city).performClick()
        val cities = Robolectric.buildActivity(SelectCityActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        val cityList = cities.get().findViewById<RecyclerView>(com.torsaro.media.component.location.R.id.cityListRv)
        var nanjing: View? = null
        waitFor { rowWith(laidOut(cityList), "南京市")?.also { nanjing = it } != null }
        nanjing!!.performClick()
        waitListed(screen, "玄武门花园")
        assertFalse("湖滨花园" in listed(screen))
        assertEquals(4, listed(screen).count { it.startsWith("南京市玄武区") })

        screen.findViewById<View>(R.id.tv_address).performClick()
        val search = Robolectric.buildActivity(SlotSearchActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        search.get().findViewById<EditText>(R.id.et_input).setText("火车站")
        val results = search.get().findViewById<RecyclerView>(R.id.recyclerView_search)
        var station: View? = null
        waitFor { rowWith(laidOut(results), "南京火车站")?.also { station = it } != null }
        station!!.performClick()
        val request = SlotModule.getInstance().getSearchDeviceRequest()
        waitFor { request.lat == 32.08857 }
        waitListed(screen, "锁金村")

        screen.findViewById<View>(R.id.ll_radius).performClick()
        val radius = Robolectric.buildActivity(SearchRadiusActivity::class.java, nextStarted()).setup().also { opened.add(it) }
        radius.get().findViewById<View>(R.id.fl_2).performClick()
        radius.get().findViewById<EditText>(R.id.et_customize).setText("1")
        radius.get().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { screen.findViewById<TextView>(R.id.tv_radius).text == "1公里" && listed(screen).count { it.startsWith("南京市玄武区") } < 4 }
        assertEquals("1000", request.round)
    }

    /** The row of a list that shows the text (the list's own child). */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
}
