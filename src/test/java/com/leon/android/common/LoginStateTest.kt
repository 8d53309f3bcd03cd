/*
 * Tests how the stored login token is used. Before login, a made-up SMS code is refused and one
 * toast is shown. After a login registered on the test server is saved, the token is stored, and a
 * verify call with a real code succeeds and returns a different token. Once a token the server
 * never issued is saved, the next call is refused and the login is cleared.
 */
package com.leon.android.common

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonUserApi
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.serverGet
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginStateTest {
    private val phone = "13800000005"

    @Before
    fun setUp() {
        startApp()
    }

    /**
     * By default each call first requests a new SMS code, so every verify uses a fresh one.
     */
    private fun updateToken(userId: Int, code: String = sendLoginSms()): ApiResponse<Any> =
        runBlocking { CommonUserApi.api.checkVerify(userId, phone, code) }

    private fun sendLoginSms(): String {
        // Sends the type 4 request, then reads the code the test server recorded for this phone
        // and type.
        serverGet("/customer/api/v3/sms/verify-code?phoneNumber=$phone&type=4")
        return server.smsCode(phone, 4)
    }

    @Test
    fun storedTokenGoesOutOnEachRequestAndAForeignOneLogsOut() {
        assertFalse(LocalUserDataSource.isLogin())
        // With no login and a made-up code, user 1 gets the refusal code, and exactly one toast
        // follows.
        assertEquals(900401, updateToken(1, "000000").code)
        waitFor { ShadowToast.shownToastCount() == 1 }

        val login = registerOnServer(phone, "Secret123")
        LocalUserDataSource.saveLoginInfo(login)
        assertTrue(LocalUserDataSource.isLogin())
        assertEquals(login.token, LocalUserDataSource.getToken())

        val answer = updateToken(login.id!!)
        assertEquals(0, answer.code)
        // The response data is a new token, different from the one saved at login.
        assertNotEquals(login.token, answer.data)

        // apply changes the login object itself before it is saved, so the stored token is one the
        // server never issued.
        LocalUserDataSource.saveLoginInfo(login.apply { token = "not-issued" })
        assertEquals(900401, updateToken(login.id!!).code)
        // The logout happens asynchronously after the refusal, so the test waits for it before
        // checking that the token is gone.
        waitFor { !LocalUserDataSource.isLogin() }
        assertEquals(null, LocalUserDataSource.getToken())
    }
}
