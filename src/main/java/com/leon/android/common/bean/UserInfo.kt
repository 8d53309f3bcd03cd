/*
 * Holds one user's account record as a mutable data class; every field is nullable except
 * customerId, and hasCustomerInfo derives customer linkage from that field alone.
 */
package com.leon.android.common.bean

/**
 * 用户信息
 */
data class UserInfo(
    var createTime: String?,
    var customerCode: String?,
    var customerId: Int,
    var customerName: String?,
    var headImageUrl: String?,
    var id: Int?,
    var inviteCode: String?,
    var latelyLoginTime: String?,
    var password: String?,
    var payPassword: Boolean?,
    var phone: String?,
    var remark: String?,
    var roleId: String?,
    var roleName: String?,
    var state: Int?,
    var stateName: Int?,
    var userCode: String?,
    var userName: String?
) {
    /**
     * A customerId of 0 means no customer is linked; any other value, negative included, returns
     * true.
     */
    fun hasCustomerInfo() = customerId!=0
}
