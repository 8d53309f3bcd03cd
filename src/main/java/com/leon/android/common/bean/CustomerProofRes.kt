/*
 * Holds a customer's proof record, and every field may be null.
 */
package com.leon.android.common.bean

data class CustomerProofRes(var customerId: Int?, var proofId: Int?, var proofName: String?, var proofRemarks: String?, var url: String?)
