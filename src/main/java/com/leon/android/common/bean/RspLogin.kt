/*
 * Login response holding the user's identity, account state and session token, with every field
 * nullable.
 */
package com.leon.android.common.bean

data class RspLogin(

    var customerId: Int?,

    var headImageUrl: String?,

    var id: Int?,

    var latelyLoginTime: String?,

    var password: String?,

    var phone: String?,

    var remark: String?,

    var state: Int?,

    var token: String?,

    var userCode: String?,

    var userName: String?
)
