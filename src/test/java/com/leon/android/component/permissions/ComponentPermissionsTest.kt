/*
 * Tests the permissions component's check action for the two location permissions. When both
 * permissions are already held, the call succeeds at once and no screen starts. Otherwise the
 * component starts MainPermissionActivity and holds back its CC result until that screen goes
 * away. askForLocation makes the asynchronous call and captures the started intent. Each test then
 * builds and drives the screen itself through Robolectric, and waits on the main looper for the
 * result.
 */
package com.leon.android.component.permissions

import android.Manifest
import android.content.Intent
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComponentPermissionsTest {
    private val location = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Before
    fun setUp() {
        startApp()
    }

    /** Calls permissions_check_app and returns the permission screen it opened, with the pending result. */
    private fun askForLocation(): Pair<Intent, () -> CCResult?> {
        // Stays null until the callback runs on the main thread, which happens only while waitFor
        // idles the looper; the returned lambda reads this variable later, so it sees the result
        // once it lands.
        var result: CCResult? = null
        CC.obtainBuilder("permissions").setActionName("permissions_check_app").addParam("permission", 2)
            .build().callAsyncCallbackOnMainThread { _, r -> result = r }
        var started: Intent? = null
        // Robolectric records activity starts instead of launching them; nextStartedActivity pops
        // the oldest one, and the also keeps it when the condition turns true.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainPermissionActivity::class.java.name, started!!.component!!.className)
        return started!! to { result }
    }

    @Test
    fun grantedPermissionsAnswerAtOnce() {
        shadowOf(app).grantPermissions(*location)
        assertTrue(call("permissions", "permissions_check_app", "permission" to 2).isSuccess)
        // A start made by the call would still be queued here, so null shows the call answered
        // without opening the screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun grantOnThePermissionScreenAnswersGranted() {
        val (intent, result) = askForLocation()
        val screen = Robolectric.buildActivity(MainPermissionActivity::class.java, intent).setup()
        shadowOf(app).grantPermissions(*location)
        // The pause and resume pass lets the screen look at the permissions again after the grant;
        // the next line checks that it then finishes itself.
        screen.pause().resume()
        assertTrue(screen.get().isFinishing)
        screen.destroy()
        waitFor { result() != null }
        assertTrue(result()!!.isSuccess)
    }

    @Test
    fun cancelOnThePermissionScreenAnswersNotGranted() {
        val (intent, result) = askForLocation()
        val screen = Robolectric.buildActivity(MainPermissionActivity::class.java, intent).setup()
        screen.get().findViewById<android.view.View>(R.id.cancelTV).performClick()
        // The result is awaited only after the full teardown, since the component may answer as
        // the screen is destroyed.
        screen.pause().stop().destroy()
        waitFor { result() != null }
        assertEquals("应用缺少运行所需的权限！", result()!!.errorMessage)
    }
}
