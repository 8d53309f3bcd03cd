package com.torsaro.media.network.http.api.account.dto

/**
 * One activity banner of the brokerage page; pic is the image URL.
 */
class AmountActivityBean {
    var pic: String? = null
}
