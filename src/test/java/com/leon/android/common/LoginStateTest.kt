package com.leon.android.common

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonUserApi
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.extensions.toObject
import com.leon.android.common.utils.EncryptUtils
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
    private val http = OkHttpClient()
    private val phone = "13800000005"

    @Before
    fun setUp() {
        startApp()
    }

    private fun get(path: String): JsonObject = JsonParser.parseString(
        http.newCall(Request.Builder().url("http://127.0.0.1:${server.port()}$path").build()).execute().body!!.string()
    ).asJsonObject

    /** A user registered on the server, as the register screen makes one. */
    private fun register(): RspLogin {
        get("/customer/api/v3/sms/verify-code?phoneNumber=$phone&type=1")
        val key = get("/customer/api/v3/public-key")["data"].asString
        val body = JsonObject().apply {
            addProperty("phoneNumber", phone)
            addProperty("password", EncryptUtils.getRsaString(key, "Secret123"))
            addProperty("smsVerifyCode", server.smsCode(phone, 1))
        }
        val json = http.newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}/customer/api/v3/user")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        return JsonParser.parseString(json).asJsonObject["data"].toString().toObject(RspLogin::class.java)
    }

    private fun updateToken(userId: Int, code: String = sendLoginSms()): ApiResponse<Any> =
        runBlocking { CommonUserApi.api.checkVerify(userId, phone, code) }

    private fun sendLoginSms(): String {
        get("/customer/api/v3/sms/verify-code?phoneNumber=$phone&type=4")
        return server.smsCode(phone, 4)
    }

    @Test
    fun storedTokenGoesOutOnEachRequestAndAForeignOneLogsOut() {
        assertFalse(LocalUserDataSource.isLogin())
        assertEquals(900401, updateToken(1, "000000").code)
        waitFor { ShadowToast.shownToastCount() == 1 }

        val login = register()
        LocalUserDataSource.saveLoginInfo(login)
        assertTrue(LocalUserDataSource.isLogin())
        assertEquals(login.token, LocalUserDataSource.getToken())

        val answer = updateToken(login.id!!)
        assertEquals(0, answer.code)
        assertNotEquals(login.token, answer.data)

        LocalUserDataSource.saveLoginInfo(login.apply { token = "not-issued" })
        assertEquals(900401, updateToken(login.id!!).code)
        waitFor { !LocalUserDataSource.isLogin() }
        assertEquals(null, LocalUserDataSource.getToken())
    }
}
