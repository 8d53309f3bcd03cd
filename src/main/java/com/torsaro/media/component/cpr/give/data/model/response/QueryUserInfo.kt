/*
 * Response payload of UserQueryApi.getUserInfo; every field is nullable, so callers must
 * null-check.
 */
package com.torsaro.media.component.cpr.give.data.model.response

data class QueryUserInfo(
    var id: Int?,
    var phone: String?,
    var userCode: String?,
    var userName: String?
)
