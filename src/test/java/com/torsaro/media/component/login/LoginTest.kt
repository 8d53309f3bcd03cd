/*
 * Covers the login component: password login, SMS login behind a picture captcha, the
 * top-to-bottom order of both login pages, and what an expired token leads to. openLogin is the
 * shared start. It fires login_login asynchronously, builds the LoginActivity that call started,
 * and returns the controller with a lambda that reports the caller's CCResult once it arrives. The
 * screen holds its pages as fragments, with index 0 as the password form and index 1 as the SMS
 * form, and page reads them by index. The captcha and SMS codes the forms need are read back from
 * the in-process server.
 */
package com.torsaro.media.component.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.api.CommonUserApi
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.component.login.login.LoginActivity
import com.torsaro.media.component.login.widgets.PictureCaptchaDialog
import com.torsaro.media.ui.web.MyWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        startApp()
    }

    /** A caller waiting on login/login_login, and the login screen it opened. */
    private fun openLogin(): Pair<ActivityController<LoginActivity>, () -> CCResult?> {
        // The async callback writes into this local, and the lambda returned below reads it back.
        var result: CCResult? = null
        CC.obtainBuilder("login").setActionName("login_login").build()
            .callAsyncCallbackOnMainThread { _, r -> result = r }
        val screen = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup()
        // Waits until the first page fragment has created its view, so the forms can be filled
        // right away.
        waitFor { page(screen, 0) != null }
        return screen to { result }
    }

    /**
     * Yields null while the fragment at that index doesn't exist yet or has no view.
     */
    private fun page(screen: ActivityController<LoginActivity>, index: Int): View? =
        screen.get().supportFragmentManager.fragments.getOrNull(index)?.view

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun passwordLoginSavesTheUserAndAnswersTheCaller() {
        val user = registerOnServer("13800000011", "Secret123")
        var loginEvents = 0
        // observeForever needs no lifecycle owner. Every event posted on the "login" channel
        // increments the counter.
        LiveEventBus.get<String>("login").observeForever { loginEvents++ }
        val (screen, result) = openLogin()
        val form = page(screen, 0)!!
        form.type(R.id.phoneNumET, "13800000011")
        form.type(R.id.pwdET, "Wrong1234")
        // The agreement is ticked before each login tap, since the pages start with it unticked.
        form.tap(R.id.agreementTV)
        form.tap(R.id.loginButton)
        waitFor { latestToast() == "密码错误" }
        // After a refused password nothing is stored locally.
        assertFalse(LocalUserDataSource.isLogin())

        form.type(R.id.pwdET, "Secret123")
        form.tap(R.id.loginButton)
        // A successful login finishes the screen.
        waitFor { screen.get().isFinishing }
        assertEquals(user.id, LocalUserDataSource.getUserInfo()!!.id)
        assertEquals("13800000011", LocalUserDataSource.getUserInfo()!!.phone)
        assertTrue(loginEvents > 0)
        // The caller's result is checked only after the screen has been destroyed.
        screen.destroy()
        waitFor { result() != null }
        assertTrue(result()!!.isSuccess)
    }

    @Test
    fun smsLoginWithPictureCaptchaAnswersTheCaller() {
        registerOnServer("13800000012", "Secret123")
        val (screen, result) = openLogin()
        // This button swaps in the SMS page as fragment index 1.
        page(screen, 0)!!.tap(R.id.toCaptchaBTN)
        waitFor { page(screen, 1) != null }
        val fragment = screen.get().supportFragmentManager.fragments[1]
        val form = fragment.requireView()
        form.type(R.id.phoneNumET, "13800000012")
        // Asking for a code first opens a PictureCaptchaDialog in the page's child fragment
        // manager, tagged "loginWithCode".
        form.tap(R.id.getCaptchaBTN)
        var dialog: PictureCaptchaDialog? = null
        // The dialog counts as ready once it holds a token from the server starting with "cap".
        waitFor {
            dialog = fragment.childFragmentManager.findFragmentByTag("loginWithCode") as PictureCaptchaDialog?
            dialog?.token?.startsWith("cap") == true
        }
        // The server tells the test the captcha code that matches the dialog's token.
        dialog!!.requireDialog().findViewById<EditText>(R.id.inputEditView).setText(server.captchaCode(dialog!!.token))
        dialog!!.requireDialog().findViewById<View>(R.id.ensureTV).performClick()
        // The test takes a disabled get-code button as the sign that the SMS request went through.
        waitFor { !form.findViewById<View>(R.id.getCaptchaBTN).isEnabled }

        // The SMS code is read back from the server for this phone.
        form.type(R.id.captchaET, server.smsCode("13800000012", 4))
        form.tap(R.id.agreementTV)
        form.tap(R.id.loginBTN)
        waitFor { screen.get().isFinishing }
        assertTrue(LocalUserDataSource.isLogin())
        screen.destroy()
        waitFor { result() != null }
        assertTrue(result()!!.isSuccess)
    }

    @Test
    fun bothLoginPagesReadTopToBottomAndStartWithTheAgreementUnticked() {
        val (screen, _) = openLogin()
        // the agreement line's starting icon, and the views' tops within the page in the order given
        fun View.readsInOrder(vararg ids: Int) {
            // Every page must show a starting drawable on its agreement line.
            assertNotNull(findViewById<TextView>(R.id.agreementTV).compoundDrawablesRelative[0])
            // A view's offset within the page is the sum of top along its parent chain. takeWhile
            // stops before the page itself, so the page's own top is left out.
            val tops = ids.map { id -> generateSequence(findViewById<View>(id)) { it.parent as? View }.takeWhile { it !== this }.sumOf { it.top } }
            // Only a strictly increasing list of tops survives sorted().distinct() unchanged. Two
            // views on one row, or any out of order, fail the check.
            assertEquals(tops.sorted().distinct(), tops)
        }
        val form = page(screen, 0)!!
        form.readsInOrder(R.id.backIV, R.id.phoneNumET, R.id.pwdET, R.id.forgetPwdTV, R.id.agreementTV, R.id.loginButton, R.id.toCaptchaBTN, R.id.toRegisterBTN)
        form.tap(R.id.toCaptchaBTN)
        // The elvis binds tighter than the comparison, so this waits for page 1 to have a height
        // above 0.
        waitFor { page(screen, 1)?.height ?: 0 > 0 }
        page(screen, 1)!!.readsInOrder(R.id.backIV, R.id.phoneNumET, R.id.captchaET, R.id.agreementTV, R.id.loginBTN, R.id.toPwdLoginBTN, R.id.registerBTN)
    }

    @Test
    fun expiredTokenClearsTheLoginAndOffersLogin() {
        val user = registerOnServer("13800000013", "Secret123")
        // Stores the registered user locally with a token the server doesn't accept.
        LocalUserDataSource.saveLoginInfo(user.apply { token = "expired" })
        // Opening a web page gives the app a visible activity that can host the login tips dialog.
        CC.obtainBuilder("app").setActionName("app_open_web").addParam("title", "隐私条款")
            .addParam("url", "about:blank").build().callAsync()
        val page = Robolectric.buildActivity(MyWebActivity::class.java, nextStarted()).setup()
        // The API call with the stale token must return this code. After it, the test waits for
        // the dialog on the web page.
        assertEquals(900401, runBlocking { CommonUserApi.api.checkVerify(user.id!!, "13800000013", "000000") }.code)
        var dialog: androidx.fragment.app.DialogFragment? = null
        waitFor {
            dialog = (page.get() as AppCompatActivity).supportFragmentManager.findFragmentByTag("loginTips") as androidx.fragment.app.DialogFragment?
            dialog?.dialog != null
        }
        // The local login has been cleared by the time the dialog shows.
        assertFalse(LocalUserDataSource.isLogin())
        dialog!!.requireDialog().findViewById<TextView>(com.leon.android.common.R.id.confirmTV).performClick()
        // Confirming the dialog starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }
}
