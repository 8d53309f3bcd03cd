package com.torsaro.media.component.login.register.data.model.request

/**
 * Body for RegisterApi.register, sent by Gson as {phoneNumber, password, smsVerifyCode}.
 */
class ReqRegister(
    /* 手机号 */
    var phoneNumber: String?,
    /* 密码 */
    var password: String?,
    /* 短信验证码 */
    var smsVerifyCode: String?
)
