/*
 * Robolectric tests drive the Compose-built privacy and account-closing screens through their
 * semantics trees, and reach them by clicking ordinary Views. `settings` registers a user on the
 * fake server, logs in through the app and walks the Mine tab to `SettingsActivity`. `tap` and
 * `type` find semantics nodes from the activity window and from any showing dialog, invoke the
 * node's action directly, and then idle the main looper. The tests read captcha and SMS codes,
 * balances and close reasons back from the shared `server`. Each test uses its own phone number.
 */
package com.torsaro.media.component.user

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.billy.cc.core.component.CC
import com.leon.android.common.utils.LoginHelper
import com.leon.android.common.widgets.PicCodeDialog
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.composeFrame
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.login.login.LoginActivity
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.component.login.R.id as LoginR
import com.torsaro.media.component.user.mine.compose.PrivacyContainerActivity
import com.torsaro.media.component.user.mine.compose.cancellation.AccountCancellationContainerActivity
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.component.user.mine.view.SettingsActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.setting.accountSecurity.AccountSecurityActivity
import com.torsaro.media.ui.web.MyWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The Compose screens of the settings: privacy with revoking consent, and closing the account (issue 13 jobs 3, 4). */
@RunWith(RobolectricTestRunner::class)
class PrivacyCancellationTest {

    @get:Rule
    val screens = Screens()

    /** The Mine tab's settings of a user registered on the server and logged in through the app. */
    private fun settings(phone: String): SettingsActivity {
        registerOnServer(phone, "Secret123")
        // The result of `logInThroughTheApp` is passed as the intent that `MainActivity` is opened
        // with, so the main screen starts already logged in.
        val main = screens.open(MainActivity::class.java, logInThroughTheApp(phone, "Secret123"))
        // Selecting the Mine tab is what attaches `MineFragment`. The `first { }` lookup on the
        // next line throws `NoSuchElementException` if this click has not run.
        main.get().findViewById<View>(R.id.rbMine).performClick()
        main.get().supportFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<View>(UserR.settingsIV).performClick()
        // The click only starts `SettingsActivity`, and `screens.open` is what creates it. Each
        // `screens.open` here takes an activity class, and optionally an intent, and returns a
        // controller whose `get()` is the activity.
        return screens.open(SettingsActivity::class.java).get()
    }

    // ---- the Compose semantics of the screen and of the dialogs it shows ----

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every merged semantics node: the activity's first, then those of the dialogs on screen. */
    private fun nodes(activity: Activity): List<SemanticsNode> = composeFrame().let { _ ->
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { roots(it) }.onEach { it.javaClass.getMethod("measureAndLayout").invoke(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    /**
     * Joins every `Text` entry with the content description and gives "" when both are absent.
     * This lets icon-only nodes such as the agreement checkbox match by description. Because `text
     * in it.text` is a substring test on the joined string, a match may span both parts.
     */
    private val SemanticsNode.text: String
        get() = (config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") +
            (config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("") ?: "")

    private fun shows(activity: Activity, text: String): Boolean {
        // Runs posted work first, so a state change from an earlier click is composed before the
        // nodes are read.
        shadowOf(Looper.getMainLooper()).idle()
        return nodes(activity).any { text in it.text }
    }

    /** Taps the smallest clickable that shows [text], once it is on screen. */
    private fun tap(activity: Activity, text: String) {
        lateinit var node: SemanticsNode
        // `nodes` runs a Compose frame and forces `measureAndLayout` on every root, including the
        // decor views of showing dialogs, so dialog buttons are found too. A clickable parent
        // merges its children's text. Taking the shortest match picks the innermost node: a row
        // merged as "确定取消" (4 chars) loses to a "确定" button (2 chars).
        waitFor { nodes(activity).filter { SemanticsActions.OnClick in it.config && text in it.text }.minByOrNull { it.text.length }?.also { node = it } != null }
        // Calls the `OnClick` lambda directly instead of injecting a touch. The `!!` fails the
        // test if the action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the [last] (else the first) text field on screen, as the keyboard would. */
    private fun type(activity: Activity, value: String, last: Boolean = false) {
        // Unlike `tap`, this does not wait, so the field must already be on screen. `first()` and
        // `last()` throw `NoSuchElementException` when there is none.
        val fields = nodes(activity).filter { SemanticsActions.SetText in it.config }
        (if (last) fields.last() else fields.first()).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun privacyShowsThePermissionsAndRevokingConsentLogsOutToThePrivacyNotice() {
        // These grants shape the permission page: camera is granted, while location and storage
        // are denied. The row assertions below depend on exactly this split.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        settings("13700000401").findViewById<View>(UserR.policyTV).performClick()
        val privacy = screens.open(PrivacyContainerActivity::class.java).get()
        // the privacy policy opens as a web page
        tap(privacy, "隐私条款")
        val web = nextStarted()
        assertEquals(MyWebActivity::class.java.name, web.component!!.className)
        // The policy link is passed to the web screen in the `URL` extra.
        assertTrue(web.getStringExtra("URL")!!.endsWith("h5/privacy"))
        // the permissions as the system holds them
        tap(privacy, "权限管理与撤回同意")
        // The permission page composes after the tap, so the test waits for its location row.
        waitFor { shows(privacy, "位置信息") }
        // Takes the innermost clickable node whose text begins with the row title. Its merged text
        // also carries the status, which is the denied label for location and storage and the
        // granted label for camera.
        fun row(title: String) = nodes(privacy).filter { SemanticsActions.OnClick in it.config && it.text.startsWith(title) }.minByOrNull { it.text.length }!!.text
        assertTrue(row("位置信息").contains("去设置"))
        assertTrue(row("相机").contains("已开启"))
        assertTrue(row("存储").contains("去设置"))
        // revoking consent: logged out, back on the main screen with the privacy notice
        tap(privacy, "撤回后将退出登录")
        // The confirm button lives in a dialog, and `tap` reaches it because `nodes` includes
        // every showing dialog.
        tap(privacy, "确定")
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertFalse(LoginHelper.isLogin())
        // Opening `MainActivity` with the started intent keeps its extras, which decide whether
        // the privacy fragment is shown.
        val main = screens.open(MainActivity::class.java, home).get()
        // The privacy notice is a fragment added under the tag "privacy", so its presence is
        // polled.
        waitFor { main.supportFragmentManager.findFragmentByTag("privacy") != null }
    }

    @Test
    fun closingTheAccountWithTheSmsCodeLogsOutAndTheAccountIsGone() {
        val phone = "13700000402"
        val settings = settings(phone)
        server.voidCodes(phone)
        settings.findViewById<View>(UserR.accountSecurityBtn).performClick()
        val security = screens.open(AccountSecurityActivity::class.java).get()
        // The closing entry on account security starts `AccountCancellationContainerActivity`,
        // which is opened next.
        security.findViewById<View>(R.id.flSetAccountCancellation).performClick()
        val closing = screens.open(AccountCancellationContainerActivity::class.java).get()
        // the notice, then a reason and the agreement ticked
        tap(closing, "确定")
        // Only one text field is on screen at this point, so `first()` is the reason field. The
        // same text is checked later as the server's stored reason.
        type(closing, "不再使用")
        // The agreement checkbox has no text and is matched by its content description.
        tap(closing, "选中按钮")
        tap(closing, "申请注销")
        // the SMS code after the picture code
        tap(closing, "立即发送")
        lateinit var pic: PicCodeDialog
        // The picture-code dialog is a fragment tagged "accountSecurity" on this activity. The
        // wait also requires its token to start with "cap", so `captchaCode` can look up the
        // answer by that token.
        waitFor { closing.supportFragmentManager.findFragmentByTag("accountSecurity").let { it as PicCodeDialog? }?.also { pic = it }?.token?.startsWith("cap") == true }
        pic.requireDialog().findViewById<EditText>(com.leon.android.common.R.id.inputEditView).setText(server.captchaCode(pic.token))
        pic.requireDialog().findViewById<View>(com.leon.android.common.R.id.ensureTV).performClick()
        // `smsCode` returns null until the server has sent the code, so it is polled before use.
        waitFor { server.smsCode(phone, 7) != null }
        // `last = true` is needed because the code field is the last text field on screen.
        type(closing, server.smsCode(phone, 7)!!, last = true)
        waitFor { latestToast() == "注销成功" }
        // logged out and back on the main screen
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertFalse(LoginHelper.isLogin())
        // The reason typed earlier reached the server with the closing request.
        assertEquals("不再使用", server.closedReason(phone))
        // the account is gone: logging in with it fails
        CC.obtainBuilder("login").setActionName("login_force").build().callAsync()
        val login = screens.open(LoginActivity::class.java).get()
        // The login form is a fragment whose view exists only after it attaches, so it is polled.
        waitFor { login.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val form = login.supportFragmentManager.fragments.first().requireView()
        form.findViewById<EditText>(LoginR.phoneNumET).setText(phone)
        form.findViewById<EditText>(LoginR.pwdET).setText("Secret123")
        form.findViewById<View>(LoginR.agreementTV).performClick()
        form.findViewById<View>(LoginR.loginButton).performClick()
        // The server no longer knows the phone, so logging in with the old password is refused
        // with this toast.
        waitFor { latestToast() == "该手机号未注册" }
    }

    @Test
    fun aBalanceLeftShowsTheFailedPage() {
        val phone = "13700000403"
        registerOnServer(phone, "Secret123")
        server.voidCodes(phone)
        // A balance of 50.0 left on the account is what makes the closing screen show its failed
        // page.
        server.credit(phone, 50.0)
        logInThroughTheApp(phone, "Secret123")
        // as account security calls it
        assertTrue(call("user", "user_mine_account_cancellation").isSuccess)
        val closing = screens.open(AccountCancellationContainerActivity::class.java).get()
        waitFor { shows(closing, "账号内有未使用完的账户余额、流量套餐") }
        // The failed page has no agreement checkbox, so the closing form was not shown.
        assertFalse(shows(closing, "选中按钮"))
        tap(closing, "返回")
        // The back button on the failed page finishes the activity.
        assertTrue(closing.isFinishing)
    }
}
