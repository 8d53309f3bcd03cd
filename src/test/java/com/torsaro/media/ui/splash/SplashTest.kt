/*
 * Tests the first-start privacy notice on the splash screen: setUp clears the stored consent flag
 * so every splash built here shows the notice, and each test either answers it and checks the
 * stored flag and the next screen started, or follows its two links.
 */
package com.torsaro.media.ui.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.login.login.LoginActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.web.MyWebActivity
import com.torsaro.media.util.DataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun setUp() {
        startApp()
        // Without privacyDisplayed the splash treats the start as a first one and shows the
        // notice.
        SPUtils.getInstance().remove("privacyDisplayed")
    }

    /** The splash of a first start, with its privacy notice up. */
    private fun privacyNotice(): DialogFragment {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var notice: DialogFragment? = null
        // The notice is shown asynchronously, so the poll waits until its dialog is actually
        // showing.
        waitFor {
            notice = splash.get().supportFragmentManager.findFragmentByTag("privacy") as DialogFragment?
            notice?.dialog?.isShowing == true
        }
        return notice!!
    }

    private fun DialogFragment.tap(id: Int) = requireDialog().findViewById<TextView>(id).performClick()

    @Test
    fun agreeingStoresItAndGoesOnToLogin() {
        privacyNotice().tap(R.id.confirmTV)
        // The default false makes this fail unless agreeing stored true.
        assertTrue(SPUtils.getInstance().getBoolean("privacyDisplayed", false))
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun disagreeingStoresItThenTheGuideLeadsToTheMainScreen() {
        privacyNotice().tap(R.id.cancelTV)
        // The default true makes this pass only if disagreeing actually stored false.
        assertFalse(SPUtils.getInstance().getBoolean("privacyDisplayed", true))
        val guide = nextStarted()
        assertEquals(WelcomeGuideActivity::class.java.name, guide.component!!.className)

        val screen = Robolectric.buildActivity(WelcomeGuideActivity::class.java, guide).setup()
        screen.get().findViewById<android.view.View>(R.id.btn_enter).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // Entering from the guide still counts as a first open.
        assertTrue(DataHelper.isFirstOpen())
    }

    @Test
    fun theNoticeLinksOpenTheAgreementAndPrivacyPages() {
        val message = privacyNotice().requireDialog().findViewById<TextView>(R.id.msgTV)
        // Each clickable span of the message is a link; clicking it starts the web screen with a
        // title and a URL, both built on h5Link.
        val links = (message.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = links.map { link ->
            link.onClick(message)
            val page = nextStarted()
            assertEquals(MyWebActivity::class.java.name, page.component!!.className)
            page.getStringExtra("TITLE") to page.getStringExtra("URL")
        }
        val h5 = UrlServerManager.h5Link
        assertEquals(listOf("用户协议" to h5 + "agreement", "隐私条款" to h5 + "privacy"), pages)
    }
}
