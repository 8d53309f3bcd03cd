/*
 * Drives the login screen: password and SMS-code login, sending the SMS verification code, a
 * resend countdown and an agreement checkbox toggle. Each public request method writes into a
 * private MutableLiveData, and a switchMap turns that request into a repository call whose result
 * is exposed as LiveData. Verify-code results are observed from init, so each successful send
 * starts a one-second countdown in viewModelScope that finishes by emitting -1.
 */
package com.torsaro.media.component.login.login.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.bean.ReqVerifyCode
import com.torsaro.media.component.login.login.data.model.request.ReqCaptchaLogin
import com.torsaro.media.component.login.login.data.model.request.ReqPwdLogin
import com.torsaro.media.component.login.login.data.repository.LoginRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : BaseViewModel(application) {
    private val _reqLogin: MutableLiveData<ReqPwdLogin> = MutableLiveData<ReqPwdLogin>()

    private val loginRepository: LoginRepository = LoginRepository(viewModelScope)

    // 密码登陆
    val pageIndex = MutableLiveData<Int>()
    /**
     * Each new request swaps in a fresh LiveData from loginRepository.login and drops the previous
     * one; the call runs only while rspLogin has an active observer.
     */
    val rspLogin = Transformations.switchMap(_reqLogin) { req -> loginRepository.login(req) }


    private val _reqVerify = MutableLiveData<ReqVerifyCode>()

    val rspVerifyCode = Transformations.switchMap(_reqVerify) {
        loginRepository.verifyCode(it)
    }

    // 发送验证码的倒计时
    val phoneCaptchaCountDownTime = MutableLiveData<Long>()

    private val _reqCaptchaLogin = MutableLiveData<ReqCaptchaLogin>()
    val captchaLogin = Transformations.switchMap(_reqCaptchaLogin) { req -> loginRepository.login(req) }
    val agreementSelectedLiveData = MutableLiveData<Boolean>()

    init {
        subscribeCaptcha()
    }

    fun login(reqLogin: ReqPwdLogin) {
        _reqLogin.postValue(reqLogin)
    }

    private fun subscribeCaptcha() {
        // Observing from init keeps the verify-code chain active even before any screen
        // subscribes. Each successful result launches its own countdown coroutine.
        rspVerifyCode.observe(this) {
            if (it.succeed()) {
                viewModelScope.launch {
                    // Emits 60000, 59000 and so on down to 1000 milliseconds, one value per
                    // second, then -1 to mark the end.
                    var time: Long = 60 * 1000
                    while (time > 0) {
                        phoneCaptchaCountDownTime.value = time
                        delay(1000)
                        time -= 1000
                    }
                    phoneCaptchaCountDownTime.value = -1
                }
            }
        }
    }

    fun getCaptcha(captcha: String, token: String, phone: String) {
        // postValue lets this be called off the main thread, and the request reaches the switchMap
        // on a later main-thread pass.
        _reqVerify.postValue(ReqVerifyCode().apply {
            this.captcha = captcha
            this.type = 4
            this.token = token
            this.phone = phone
        })
    }

    fun login(smsCaptcha: String, phoneNum: String) {
        // Uses setValue, so this must be called on the main thread.
        _reqCaptchaLogin.value = ReqCaptchaLogin(phoneNum, smsCaptcha)
    }

    // 选择协议
    fun clickLoginAgreement() {
        // A null or false value becomes true, and true becomes false.
        agreementSelectedLiveData.value = agreementSelectedLiveData.value != true
    }

}
