/*
 * Holds the fields of a password-reset request. The three-argument constructor passes the password
 * and SMS code through Utils.getBase64String and fills both password and confirmPassword from the
 * same password input.
 */
package com.torsaro.media.network.http.api.user.dto

import com.torsaro.media.util.Utils

class ReqResetPassword {

    var phoneNumber: String? = null
    var password: String = ""
    var confirmPassword: String = ""
    var smsVerifyCode: String = ""

    constructor()

    constructor(
            phoneNumber: String?,
            password: String?,
            smsVerifyCode: String?
    ) {
        this.phoneNumber = phoneNumber
        this.password = Utils.getBase64String(password)
        this.confirmPassword = Utils.getBase64String(password)
        this.smsVerifyCode = Utils.getBase64String(smsVerifyCode)
    }


}
