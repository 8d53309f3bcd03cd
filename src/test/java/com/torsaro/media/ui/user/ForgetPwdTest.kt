/*
 * Checks a password reset started through the app's forgot-password component action: a picture
 * captcha must be solved before the SMS code is sent, the code and new password are then saved,
 * and logging in with the new password must succeed.
 */
package com.torsaro.media.ui.user

import android.view.View
import android.widget.EditText
import com.billy.cc.core.component.CC
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.widgets.PicCodeDialog
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.ui.user.forgetPwd.ForgetPwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgetPwdTest {

    @Before
    fun setUp() {
        startApp()
    }

    @Test
    fun resetPasswordThenLogInWithTheNewOne() {
        registerOnServer("13800000031", "Secret123")
        // The screen is opened through the component's action name with the phone number as a
        // parameter, so the test reads the intent that call started.
        CC.obtainBuilder("app").setActionName("app_forget_pwd_act").addParam("phoneNumber", "13800000031").build().callAsync()
        val intent = nextStarted()
        assertEquals(ForgetPwdActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ForgetPwdActivity::class.java, intent).setup().get()
        screen.findViewById<EditText>(R.id.etPhone).setText("13800000031")
        screen.findViewById<View>(R.id.btnCode).performClick()
        var dialog: PicCodeDialog? = null
        // The dialog gets its captcha token asynchronously; only a token starting with "cap"
        // counts as loaded.
        waitFor {
            dialog = screen.supportFragmentManager.findFragmentByTag("forgetPwd") as PicCodeDialog?
            dialog?.token?.startsWith("cap") == true
        }
        // The test server gives the answer for exactly this token.
        dialog!!.requireDialog().findViewById<EditText>(com.leon.android.common.R.id.inputEditView).setText(server.captchaCode(dialog!!.token))
        dialog!!.requireDialog().findViewById<View>(com.leon.android.common.R.id.ensureTV).performClick()
        waitFor { latestToast() == screen.getString(R.string.send_sms_success_note) }

        // The SMS code is read from the test server for this phone number.
        screen.findViewById<EditText>(R.id.etCode).setText(server.smsCode("13800000031", 2))
        screen.findViewById<EditText>(R.id.etPwd).setText("NewSecret9")
        screen.findViewById<View>(R.id.btnSave).performClick()
        // Saving finishes the screen, and only then is the success toast read.
        waitFor { screen.isFinishing }
        assertEquals("修改成功", latestToast())

        logInThroughTheApp("13800000031", "NewSecret9")
        // Logging in with the new password must leave a user logged in.
        assertTrue(LocalUserDataSource.isLogin())
    }
}
