/*
 * Holds a password reset request. The three-argument constructor stores the given password as both
 * password and confirmation, turning null into an empty string.
 */
package com.torsaro.media.component.user.mine.data.model.request

class ReqResetPwd {
    var phoneNumber: String? = null
    var password: String = ""
    var confirmPassword: String = ""
    var smsVerifyCode: String = ""

    constructor()
    constructor(phoneNumber: String?, password: String?, smsVerifyCode: String?) {
        this.phoneNumber = phoneNumber
        this.password = password ?: ""
        this.confirmPassword = password ?: ""
        this.smsVerifyCode = smsVerifyCode ?: ""
    }
}
