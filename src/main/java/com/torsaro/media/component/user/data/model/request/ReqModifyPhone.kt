/*
 * Change-phone request that keeps the phone number as given and routes the SMS code through a
 * Base64EncryptProperty delegate.
 */
package com.torsaro.media.component.user.data.model.request

import com.torsaro.media.component.user.proxy.Base64EncryptProperty

class ReqModifyPhone constructor(
    /**
     * 手机号码
     */
    private var phoneNumber: String? = null,
    /**
     * 短信验证码
     */
    smsVerifyCode: String? = null
) {
    /**
     * 短信验证码
     */
    private var smsVerifyCode: String? by Base64EncryptProperty()

    init {
        // A null code is stored as an empty string before it reaches the delegate.
        this.smsVerifyCode = smsVerifyCode ?: ""
    }
}
