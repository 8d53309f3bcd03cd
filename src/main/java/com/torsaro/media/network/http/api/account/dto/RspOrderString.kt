package com.torsaro.media.network.http.api.account.dto

/**
 * The signed Alipay order string for a recharge (not wrapped in CodeMsg); code 0 is success.
 */
class RspOrderString {
    var code = 0
    var data: String? = null
}
