package com.torsaro.media.component.user

import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.component.user.mine.view.QRCodeActivity
import com.torsaro.media.component.user.mine.view.SettingsActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.setting.AboutUsActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine tab's settings, invite QR code and About us, as a logged-in user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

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

    /** The main screen of a user logged in through the app, on its Mine tab. */
    private fun mineTab(phone: String): ActivityController<MainActivity> {
        registerOnServer(phone, "Secret123")
        val main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        main.get().findViewById<View>(R.id.rbMine).performClick()
        return main
    }

    private val ActivityController<MainActivity>.mine: View
        get() = get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    /** Taps [button] of the dialog the screen shows under [tag]. */
    private fun AppCompatActivity.confirm(tag: String, button: Int = R.id.confirmTV) {
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var target: View
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(button)?.also { target = it } != null }
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsClearTheCacheOpenTheNotificationSettingsAndLogOut() {
        val main = mineTab("13800000131")
        File(app.cacheDir, "picture.tmp").writeBytes(ByteArray(8 * 1024))
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        val settings = open(SettingsActivity::class.java).get()
        val size = settings.findViewById<TextView>(UserR.tvCacheSize)
        assertNotEquals("0K", size.text.toString())
        settings.findViewById<View>(UserR.clearCacheBtn).performClick()
        settings.confirm("ntf")
        assertEquals("0K", size.text.toString())
        // notifications off: the dialog leads to the app's page of the system settings
        assertEquals("去开启", settings.findViewById<TextView>(UserR.tvPushStatus).text.toString())
        settings.findViewById<View>(UserR.msgPushBtn).performClick()
        settings.confirm("ntf")
        val system = nextStarted()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", system.action)
        assertEquals("package:" + app.packageName, system.dataString)
        // logout: the screen closes and the main screen comes back logged out
        settings.findViewById<View>(UserR.logoutBtn).performClick()
        settings.confirm("logout")
        waitFor { settings.isFinishing }
        assertFalse(LoginHelper.isLogin())
        main.pause().resume()
        waitFor { main.mine.findViewById<View>(UserR.tvLogin).visibility == View.VISIBLE }
    }

    @Test
    fun theInviteQrCodeCarriesTheUsersCodeAndAboutUsSwitchesItsPages() {
        val main = mineTab("13800000132")
        main.mine.findViewById<View>(UserR.qrCodeIV).performClick()
        val qr = open(QRCodeActivity::class.java).get()
        val code = qr.findViewById<TextView>(UserR.tvInviteCode).text.toString()
        val bitmap = (qr.findViewById<ImageView>(UserR.qrCodeIV).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(code.isNotEmpty())
        assertTrue(read.endsWith("h5/share.html?inviteCode=$code&guid=${LocalUserDataSource.getUserInfo()!!.id}"))
        // About us, from the settings: the version, and the follow-us page
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        val settings = open(SettingsActivity::class.java).get()
        settings.findViewById<View>(UserR.aboutUsBTn).performClick()
        val about = open(AboutUsActivity::class.java).get()
        assertEquals("V" + AppUtils.getAppVersionName(), about.findViewById<TextView>(R.id.tvVersion).text.toString())
        about.findViewById<View>(R.id.btnAttentionUs).performClick()
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.flAttentionUs).visibility)
        assertEquals(View.GONE, about.findViewById<View>(R.id.flAboutUs).visibility)
    }
}
