/*
 * Walks through registration in a single test. It starts login_register, passes the picture
 * captcha and enters the SMS code, then sees a password without an uppercase letter refused before
 * a valid one registers the phone. After the real-name tips appear, the local user is cleared and
 * the same credentials log in through the app.
 */
package com.torsaro.media.component.login

import android.view.View
import android.widget.EditText
import com.billy.cc.core.component.CC
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.component.login.register.view.RegisterActivity
import com.torsaro.media.component.login.widgets.PictureCaptchaDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Before
    fun setUp() {
        startApp()
    }

    @Test
    fun registerWithSmsCodeKeepsThePasswordRuleThenLogsIn() {
        CC.obtainBuilder("login").setActionName("login_register").build().callAsync()
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, nextStarted()).setup()
        val page = screen.get()
        page.findViewById<EditText>(R.id.phoneNumET).setText("13800000021")
        page.findViewById<View>(R.id.getCaptchaBTN).performClick()
        var dialog: PictureCaptchaDialog? = null
        waitFor {
            // Here the captcha dialog sits in the activity's own fragment manager, tagged
            // "picCaptcha".
            dialog = page.supportFragmentManager.findFragmentByTag("picCaptcha") as PictureCaptchaDialog?
            dialog?.token?.startsWith("cap") == true
        }
        dialog!!.requireDialog().findViewById<EditText>(R.id.inputEditView).setText(server.captchaCode(dialog!!.token))
        dialog!!.requireDialog().findViewById<View>(R.id.ensureTV).performClick()
        // The disabled button is taken as the sign that the SMS was sent.
        waitFor { !page.findViewById<View>(R.id.getCaptchaBTN).isEnabled }

        page.findViewById<EditText>(R.id.captchaET).setText(server.smsCode("13800000021", 1))
        page.findViewById<View>(R.id.agreementRegisterTV).performClick()
        // "lowercase1" has lowercase letters and a digit but no uppercase letter, so the password
        // rule rejects it.
        page.findViewById<EditText>(R.id.pwdET).setText("lowercase1")
        page.findViewById<View>(R.id.registerBTN).performClick()
        waitFor { latestToast() == "请输入8～20位含有大小写字母和数字的密码" }
        assertFalse(LocalUserDataSource.isLogin())

        page.findViewById<EditText>(R.id.pwdET).setText("Secret123")
        page.findViewById<View>(R.id.registerBTN).performClick()
        waitFor { latestToast() == "注册成功！" }
        assertEquals("13800000021", LocalUserDataSource.getUserInfo()!!.phone)
        // Right after registering, the screen shows a dialog tagged "RealNameTips".
        waitFor { page.supportFragmentManager.findFragmentByTag("RealNameTips") != null }

        // Clearing the local user makes the next login start from a logged-out state.
        LocalUserDataSource.clear()
        logInThroughTheApp("13800000021", "Secret123")
        assertTrue(LocalUserDataSource.isLogin())
    }
}
