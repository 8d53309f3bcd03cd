package com.torsaro.media.component.login.login.data.model.request

/**
 * Password-login input from the form; PwdLoginTask sends it as a ReqLogin with loginType 1.
 */
class ReqPwdLogin(
    /* 手机号 */
    var phoneNumber: String?,
    /* 密码，发送前由 PwdLoginTask 做 RSA 加密 */
    var password: String?
)
