/*
 * Holds the fields of a phone-change request. The second constructor stores the SMS code as
 * returned by Utils.getBase64String, falling back to an empty string on null, and keeps the phone
 * and token as given.
 */
package com.torsaro.media.network.http.api.user.dto

import com.torsaro.media.util.Utils

class ReqModifyPhone {

    private var phoneNumber: String? = null
    private var smsVerifyCode: String = ""
    private var updateToken: String = ""

    constructor()

    constructor(
            phoneNumber: String?,
            smsVerifyCode: String?,
            updateToken: String
    ) {
        this.phoneNumber = phoneNumber
        this.smsVerifyCode = Utils.getBase64String(smsVerifyCode) ?: ""
        this.updateToken = updateToken
    }

}
