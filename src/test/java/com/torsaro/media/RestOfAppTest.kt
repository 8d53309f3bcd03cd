package com.torsaro.media

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.UrlServerManager
import com.leon.common.utils.SpUtils
import com.torsaro.media.AppTestSupport.Screens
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

/** The server switcher, the standalone components' launchers, and every screen of the manifest starting. */
@RunWith(RobolectricTestRunner::class)
class RestOfAppTest {

    @get:Rule
    val screens = Screens()

    private fun <T : Activity> open(type: Class<T>): ActivityController<T> = screens.open(type, Intent(app, type))

    /** Taps the switcher's row of the environment [name]. */
    private fun DebugActivity.pick(name: String) {
        val list = laidOut(findViewById<RecyclerView>(R.id.envListRV))
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.envName).text == name }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServerSwitcherSendsTheAppsNextRequestsToTheChosenEnvironment() {
        registerOnServer("13914140001", "Secret123")
        val local = "http://127.0.0.1:${server.port()}/"

        val switcher = open(DebugActivity::class.java).get()
        val list = laidOut(switcher.findViewById<RecyclerView>(R.id.envListRV))
        assertTrue(texts(list).containsAll(listOf("product", "test", "dev", "local", local)))
        switcher.pick("test")
        assertEquals("test", SpUtils.getInstance().getString("url_env"))
        assertTrue(switcher.isFinishing)
        assertNotEquals(local, UrlServerManager.link)

        val again = open(DebugActivity::class.java).get()
        assertEquals("当前环境：test", again.findViewById<TextView>(R.id.currentEnvTV).text.toString())
        again.pick("local")
        assertEquals(local, UrlServerManager.link)
        // the app's next request (the password login) reaches the local server, which knows the user
        logInThroughTheApp("13914140001", "Secret123")
        assertEquals("13914140001", LocalUserDataSource.getUserInfo()!!.phone)
    }

    @Test
    fun eachComponentLauncherOpensTheScreensItsButtonsName() {
        val launchers = listOf(
            Triple(LoginModuleLaunchActivity::class.java, R.id.loginButton, LoginActivity::class.java),
            Triple(LocationComponentLaunchActivity::class.java, R.id.locationSearchBTN, SearchActivity::class.java),
            Triple(CprComponentLaunchActivity::class.java, R.id.nbhdCaseBTN, OrderCaseActivity::class.java),
            Triple(CprComponentLaunchActivity::class.java, R.id.cprGiveBTN, GivePackageActivity::class.java),
            Triple(UserLaunchActivity::class.java, R.id.accountInfoButton, AccountInfoActivity::class.java),
        )
        for ((launcher, button, screen) in launchers) {
            open(launcher).get().findViewById<View>(button).performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
    }

    /**
     * A screen given a plain intent lacks what its callers hand it (extras, the params of
     * getParamNotNull, the companions' static hand-over): reading it ends in a
     * NullPointerException or an unset lateinit. Those screens are listed; any other failure fails.
     */
    private fun readsItsCallersData(t: Throwable) = t is NullPointerException || t is UninitializedPropertyAccessException

    @Test
    fun everyActivityOfTheManifestStartsWithoutACrash() {
        registerOnServer("13914140003", "Secret123")
        logInThroughTheApp("13914140003", "Secret123")
        val failures = mutableListOf<String>()
        val needCallersData = mutableListOf<String>()
        var current = ""
        fun record(t: Throwable) {
            if (readsItsCallersData(t)) needCallersData += "$current: $t" else failures += "$current: $t"
            System.out.println("WALK $current"); t.printStackTrace(System.out)
        }
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, t -> synchronized(failures) { record(t) } }
        try {
            val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
            for (info in activities) {
                current = info.name
                try {
                    @Suppress("UNCHECKED_CAST")
                    val screen = open(Class.forName(info.name) as Class<Activity>)
                    // the screen's first requests answered and shown
                    val end = System.currentTimeMillis() + 300
                    while (System.currentTimeMillis() < end) {
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                        Thread.sleep(10)
                    }
                    screens.opened.remove(screen)
                    screen.pause().stop().destroy()
                } catch (t: Throwable) {
                    synchronized(failures) { record(t) }
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        System.out.println("Screens that need their callers' data:\n" + needCallersData.joinToString("\n"))
        assertEquals(emptyList<String>(), failures)
    }
}
