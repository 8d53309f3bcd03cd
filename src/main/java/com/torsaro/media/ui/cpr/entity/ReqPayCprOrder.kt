package com.torsaro.media.ui.cpr.entity

/**
 * Body of a package purchase paid from the balance; payPassword is RSA-encrypted.
 */
data class ReqPayCprOrder(
    val creatorGuid: Int,
    val creatorName: String,
    val customerId: Int,
    val num: Int,
    val packageCode: String,
    val packageOrderId: Int,
    val payPassword: String,
    val customerName: String
)
