/*
 * Drives the account-cancellation screen by running network calls in viewModelScope and publishing
 * their results as Compose state that the UI reads. cancellationEnable fills
 * cancellationEnableState. checkPicVerifyCode checks the picture code against the stored phone and
 * returns its result directly. cancelAccount sends the encoded code and, on success, waits three
 * seconds before logging out and opening the main screen. countDown lowers countDownState once per
 * second.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.billy.cc.core.component.CC
import com.leon.android.common.api.UserServiceKt
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.component.user.data.remote.UserApi
import com.leon.android.common.utils.EncryptUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AccountCancellationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the sentinel code -99999 until cancellationEnable stores the server's code and
     * message.
     */
    var cancellationEnableState: CancellationResponse by mutableStateOf(CancellationResponse(-99999, ""))
    /**
     * Stays at -99999 until a successful cancellation sets it to 0.
     */
    var cancelAccountResult: Int by mutableStateOf(-99999)
    /**
     * Seconds shown in the count-down; starts at 59 and is overwritten by countDown.
     */
    var countDownState: Int by mutableStateOf(59)
    var checkPicVerifyCodeState: Boolean by mutableStateOf(false)

    fun cancellationEnable() {
        viewModelScope.launch {

            println("tester " + Thread.currentThread())
            UserApi.api.cancellationEnable().apply {
                cancellationEnableState = CancellationResponse(this.code, this.message.toString())
            }

        }
    }

    fun cancelAccount(code: String, reason: String) {
        viewModelScope.launch {
            // The code is sent Base64-encoded rather than as typed.
            val response = UserApi.api.cancelAccount(EncryptUtils.getBase64String(code), reason)
            if(response.succeed().not()) {
                CustomToast.error(response.message)
            } else {
                cancelAccountResult = 0
                CustomToast.succeed("注销成功")
                // Keeps the success toast on screen for three seconds before logout and
                // navigation.
                delay(3000)
                backHomeAndLogout()
            }
        }
    }

    fun backHomeAndLogout() {
        viewModelScope.launch {
            // Server logout and local data clearing only run when someone is logged in, but the
            // main screen is opened either way.
            if (LoginHelper.isLogin()) {
                UserApi.api.logout()
                LocalUserDataSource.clear()
            }
            CC.obtainBuilder("app")
                .setActionName("app_main_act")
                .build()
                .callAsync()
        }
    }

    fun countDown(seconds: Int) {
        println("countDown $seconds")
        // Set at once so the full value shows before the first one-second tick.
        countDownState = seconds
        viewModelScope.launch {
            var i = 0
            while (i < seconds) {
                delay(1000)
                // With seconds = 3 the state goes 3, then 2, 1 and 0 at one-second steps, ending
                // at 0.
                countDownState = seconds - i - 1
                i++
            }
        }
    }

    fun checkPicVerifyCode(code: String, token: String): Pair<Boolean, String?> {
        var message: String? = null
        // runBlocking holds the calling thread until the request finishes, so the result can be
        // returned directly.
        runBlocking {
            val loginInfo = LocalUserDataSource.getLoginInfo()
            val phone = loginInfo?.phone

            // With no stored login info, an empty phone string is sent.
            val response = UserServiceKt.api.verifyCode(phone.orEmpty(), 7, code, token)
            if(response.succeed().not()) {
                checkPicVerifyCodeState = false
                message = response.message.toString()
            } else {
                checkPicVerifyCodeState = true
                message = response.message.toString()
            }
        }
        // Returns the updated flag together with the server's message from either branch.
        return Pair(checkPicVerifyCodeState, message)
    }
}
