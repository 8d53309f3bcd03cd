/*
 * Mutable holder for an account's balance, type, state and owner details; every field may be null.
 */
package com.leon.android.common.data.model.dto

data class AccountBalance(
  var accountCode: String?, var accountTypeName: String?,
  var accountName: String?, var accountType: Int?,
  var balance: Long?,
  var customerName: String?, var id: Int?,
  var phone: String?, var state: Int?,
  var stateName: String?, var userId: Int?
)
