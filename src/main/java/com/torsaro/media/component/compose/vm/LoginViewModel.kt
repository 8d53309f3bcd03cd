/*
 * Holds the SMS verification code as observable LiveData for a login screen, next to code-request
 * and phone-and-password login entry points.
 */
package com.torsaro.media.component.compose.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.leon.android.common.base.BaseViewModel

class LoginViewModel(application: Application) : BaseViewModel(application) {

    val smsVerificationCode = MutableLiveData<String>()

    fun getSMSVerificationCode(){

    }

    fun loginViaPasswordAndPhoneNumber(phoneNumber: String, password: String) {

    }
}
