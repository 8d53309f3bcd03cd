/*
 * Serializable record of one customer's package order, holding its code, city, order id and
 * status.
 */
package com.torsaro.media.ui.cpr.entity

import java.io.Serializable

data class CustPackageDetailRes(
    val cityCode: String,
    val code: String,
    val customerName: String,
    val id: Int,
    val orderId: Int,
    val status: Int,
    val statusName: String
) : Serializable
