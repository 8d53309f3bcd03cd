package com.torsaro.media.ui.cpr.entity

/**
 * One page of the customer's traffic-package orders.
 */
data class RspCprOrder(
    val list: List<CprOrder>?
)
