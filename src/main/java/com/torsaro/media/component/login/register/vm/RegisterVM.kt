/*
 * Holds the state for the register screen: privacy and password-visibility toggles, an SMS-code
 * request and the register request. Each request is a LiveData whose switchMap hands the newest
 * value to RegisterRepo. A successful code response starts a 60-second countdown that the UI can
 * observe.
 */
package com.torsaro.media.component.login.register.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.login.bean.ReqVerifyCode
import com.torsaro.media.component.login.register.data.model.request.ReqRegister
import com.torsaro.media.component.login.register.data.repo.RegisterRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterVM(application: Application) : BaseViewModel(application) {

    val agreePrivacy = MutableLiveData(false)
    val visiblePwd = MutableLiveData(false)

    private val repo = RegisterRepo(viewModelScope)

    private val _reqVerify = MutableLiveData<ReqVerifyCode>()
    /**
     * Each new ReqVerifyCode posted to _reqVerify swaps in a fresh repo call, and results from the
     * previous request stop being forwarded.
     */
    val rspVerifyCode: LiveData<Resource<Any?>> = Transformations.switchMap(_reqVerify) {
        repo.verifyCode(it)
    }

    val phoneCaptchaCountDownTime = MutableLiveData<Long>()

    private fun subscribeCaptcha() {
        rspVerifyCode.observe(this) {
            if (it.succeed()) {
                // Count down 60 seconds in one-second steps, then signal the end with -1
                viewModelScope.launch {
                    // The countdown emits 60000, 59000, … 1000 one second apart (60 values) and
                    // then -1 to mark the end.
                    var totalTime = 60 * 1000L
                    while (totalTime > 0) {
                        phoneCaptchaCountDownTime.value = totalTime
                        delay(1000)
                        totalTime -= 1000
                    }
                    phoneCaptchaCountDownTime.value = -1
                }
            }
        }
    }

    init {
        subscribeCaptcha()
    }

    fun getCaptcha(captcha: String, token: String, phone: String) {
        // postValue lets this be called from any thread, and the fields are filled in before the
        // object is posted.
        _reqVerify.postValue(ReqVerifyCode().also {
            it.captcha = captcha
            it.type = 1
            it.token = token
            it.phone = phone
        })
    }

    private val reqRegister = MutableLiveData<ReqRegister>()

    val registerResult: LiveData<Resource<RspLogin>> = reqRegister.switchMap {
        repo.register(it)
    }

    /**
     * Setting value must happen on the main thread, and the arguments are reordered to the
     * request's phone, password, captcha order.
     */
    fun register(captcha: String, phoneNum: String, pwd: String) {
        reqRegister.value = ReqRegister(
            phoneNum,
            pwd, captcha
        )
    }
}
