/*
 * Request payload pairing an order id with a pay password and price.
 */
package com.torsaro.media.ui.cpr.entity

data class ReqPayCprFromCheckMessage(
    val orderId: Int,
    val payPassword: String,
    val price: Int
)
