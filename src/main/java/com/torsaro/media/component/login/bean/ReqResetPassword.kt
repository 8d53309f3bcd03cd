/*
 * Holds the forgot-password form fields; the SMS code, password and confirm password are stored
 * through the Base64EncryptProperty delegate.
 */
package com.torsaro.media.component.login.bean

import com.torsaro.media.component.login.utils.Base64EncryptProperty

/**
 * 忘记密码提交参数
 */
class ReqResetPassword() {

    /**
     * 手机号
     */
    var phoneNumber: String? = null

    /**
     * 短信验证码
     */
    var smsVerifyCode: String by Base64EncryptProperty()

    /**
     * 用户密码
     */
    var password: String by Base64EncryptProperty()

    /**
     * 确认密码
     */
    var confirmPassword: String by Base64EncryptProperty()

    /**
     * confirmPassword is filled from the same password argument, and a null password or code
     * becomes "". For example, a null password gives both password fields "".
     */
    constructor(phoneNumber: String?, password: String?, smsVerifyCode: String?) : this() {
        this.phoneNumber = phoneNumber
        this.password = password ?: ""
        this.confirmPassword = password ?: ""
        this.smsVerifyCode = smsVerifyCode ?: ""
    }
}
