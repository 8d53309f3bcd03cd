/*
 * Request body that LoginApi.login sends. The three-argument constructor sets phone, password and
 * SMS code, leaving pkeyUuid null and loginType 0.
 */
package com.torsaro.media.component.login.login.data.model.request

class ReqLogin {
    constructor(phoneNumber: String?, password: String?,smsVerifyCode:String?) {
        this.phoneNumber = phoneNumber
        this.password = password
        this.smsVerifyCode=smsVerifyCode
    }

    constructor()
    /* 手机号 */
    var phoneNumber: String? = null
    /* 密码 */
    var password: String? = null

    /* 短信验证码 */
    var smsVerifyCode :String? = null

    var pkeyUuid: String? = null

    // 登录类型
    var loginType = 0

}
