/*
 * Exercises the location component through its "location" CC actions. Some are synchronous calls,
 * and others are asynchronous calls whose answer arrives after a screen picks a city or a place.
 * setUp starts the app, marks the privacy notice as shown and refreshes the city list, so each
 * test begins with the served cities cached. Tests that set the "amap.location" system property
 * expect the current location to follow it, and tearDown clears the property after each test.
 * Screens started by an action are built from nextStarted and driven through their RecyclerViews.
 */
package com.torsaro.media.component.location

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.bean.City
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.component.location.search.view.SearchActivity
import com.torsaro.media.component.location.selectcity.view.SelectCityActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Before
    fun setUp() {
        startApp()
        // what the splash does once the privacy notice is agreed: the served cities are cached
        SPUtils.getInstance().put("privacyDisplayed", true)
        // This refresh has to run after the flag is set, because it fills the city cache that the
        // other actions read.
        call("location", "location_refresh_city_list")
    }

    @After
    fun tearDown() {
        // Clearing the property keeps one test's fixed position from reaching the next test.
        System.clearProperty("amap.location")
    }

    /** A caller waiting on the action, and the answer it gets. */
    private fun callAsync(action: String, vararg params: Pair<String, Any?>): () -> CCResult? {
        // The callback writes into this local, and the returned lambda reads it back.
        var result: CCResult? = null
        val builder = CC.obtainBuilder("location").setActionName(action)
        params.forEach { builder.addParam(it.first, it.second) }
        // The answer is delivered on the main thread, so it lands only as the looper runs, which
        // is why callers poll it with waitFor.
        builder.build().callAsyncCallbackOnMainThread { _, r -> result = r }
        // The lambda returns null until the screen the action opened has answered.
        return { result }
    }

    /** The visible row of a list whose text is the given one. */
    private fun row(list: RecyclerView, text: String): View? {
        // An exact 1080 by 4000 measure and layout makes the list bind as many rows as fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Searches depth first for the first TextView whose whole text equals the given one, and
        // yields null when there is none.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(list)
    }

    @Test
    fun splashCityCallsGiveTheServedCitiesAndTheDefaultCity() {
        val list = call("location", "location_refresh_city_list").getDataItem<List<City>>("cityList")
        // The served cities come back in this order, keyed by their district value.
        assertEquals(listOf("杭州市", "宁波市", "南京市", "苏州市", "上海市"), list.map { it.districtValue })
        // With nothing selected yet, the current city is the first served one.
        assertEquals("杭州市", call("location", "location_current_selected_city").getDataItem<City>("city").districtValue)
    }

    @Test
    fun currentLocationAndCityInfoComeFromTheLocationService() {
        // The property's fields are a latitude, a longitude, a city name and two codes, and the
        // current location takes its city from it.
        System.setProperty("amap.location", "29.868,121.544,宁波市,0574,330200")
        assertEquals("宁波市", call("location", "location_current").getDataItem<City>("city").districtValue)
        // A latitude and longitude query resolves to the city that contains the point.
        val info = call("location", "location_query_city_info", "type" to "LatLon", "lat" to 32.06, "lon" to 118.79)
        assertEquals("南京市", info.getDataItem<City>("city").districtValue)
    }

    @Test
    fun everyListedCityGoesBackWithItsPosition() {
        val cities = call("location", "location_refresh_city_list").getDataItem<List<City>>("cityList")
        // Each pass starts a new async call and a new city screen, so the passes don't share
        // state.
        for (served in cities) {
            // The same selected id is passed every time, while the row that gets tapped changes
            // with each pass.
            val result = callAsync("location_select_city", "selectedCityId" to "330100")
            val screen = Robolectric.buildActivity(SelectCityActivity::class.java, nextStarted()).setup()
            val list = screen.get().findViewById<RecyclerView>(R.id.cityListRv)
            var picked: View? = null
            // Polls until the city's row is bound, keeping the matched view for the tap.
            waitFor { row(list, served.districtValue)?.also { picked = it } != null }
            picked!!.performClick()
            // Picking a city finishes the screen straight away.
            assertTrue(screen.get().isFinishing)
            // The screen is taken through pause, stop and destroy before the test waits for the
            // caller's answer.
            screen.pause().stop().destroy()
            waitFor { result() != null }
            val city = result()!!.getDataItem<City>("city")
            assertEquals(served.districtCode, city.districtCode)
            // The returned latitude must lie within 0.05 of the served city's latitude.
            assertEquals(served.latitude, city.latitude, 0.05)
        }
    }

    @Test
    fun searchedPlaceGoesBackAndTheWordIsKept() {
        System.setProperty("amap.location", "30.274,120.155,杭州市,0571,330100")
        // location_search takes no params, and its answer is the place picked on the screen.
        val result = callAsync("location_search")
        val screen = Robolectric.buildActivity(SearchActivity::class.java, nextStarted()).setup()
        val page = screen.get()
        page.findViewById<EditText>(R.id.searchKeyWordET).setText("火车站")
        page.findViewById<View>(R.id.searchTV).performClick()
        val results = page.findViewById<RecyclerView>(R.id.searchResultRV)
        var station: View? = null
        waitFor { row(results, "杭州火车站")?.also { station = it } != null }
        var item = station!!
        // Climbs from the matched TextView up to the list's direct child, the row's item view,
        // which is the view that gets tapped.
        while (item.parent != results) item = item.parent as View
        item.performClick()
        waitFor { result() != null }
        assertEquals("杭州市", result()!!.getDataItem<City>("city").districtValue)

        // A second search screen, opened with a plain intent, must list the earlier word in its
        // history.
        val again = Robolectric.buildActivity(SearchActivity::class.java, nextStartedOrSearch()).setup()
        val history = again.get().findViewById<RecyclerView>(R.id.searchHistoryRV)
        waitFor { row(history, "火车站") != null }
    }

    /**
     * An explicit intent for SearchActivity on the app context, carrying no extras.
     */
    private fun nextStartedOrSearch() = android.content.Intent(com.torsaro.media.AppTestSupport.app, SearchActivity::class.java)
}
