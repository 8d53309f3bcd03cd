/*
 * Set-payment-password request that stores its values as given. The payPassword argument is kept
 * under the property name password.
 */
package com.torsaro.media.component.user.data.model.request

/**
 * 设置支付密码
 */
class ReqSetPayPwd constructor(
    /**
     * 支付密码
     */
    payPassword: String? = "",
    confirmPassword: String? = null,
    /**
     * 短信验证码
     */
    smsVerifyCode: String? = ""
) {
    /**
     * 支付密码
     */
    var password: String? = null

    /**
     * 短信验证码
     */
    var smsVerifyCode: String? = null

    /**
     * 确认支付密码
     */
    var confirmPassword: String? = null

    /**
     * Omitted payPassword and smsVerifyCode default to empty strings, while an omitted
     * confirmPassword stays null.
     */
    init {
        this.confirmPassword = confirmPassword
        password = payPassword
        this.smsVerifyCode = smsVerifyCode
    }
}
