/*
 * Mutable holder for type, phone, captcha and token, defaulting to 0 and empty strings.
 */
package com.torsaro.media.component.login.bean

class ReqVerifyCode {
    var type = 0
    var phone: String = ""
    var captcha: String = ""
    var token: String = ""
}
