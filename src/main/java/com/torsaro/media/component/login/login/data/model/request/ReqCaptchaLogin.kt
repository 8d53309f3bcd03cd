/*
 * Request data for SMS-code login, holding a phone number and verification code. Both constructors
 * leave pkeyUuid null.
 */
package com.torsaro.media.component.login.login.data.model.request

class ReqCaptchaLogin {
    constructor(phoneNumber: String?, smsVerifyCode: String?) {
        this.phoneNumber = phoneNumber
        this.smsVerifyCode = smsVerifyCode
    }
    constructor()
    /* 手机号 */
    var phoneNumber: String? = null
    /* 短信验证码 */
    var smsVerifyCode: String? = null

    var pkeyUuid: String? = null
}
