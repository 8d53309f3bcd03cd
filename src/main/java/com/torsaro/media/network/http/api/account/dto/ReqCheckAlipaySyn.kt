package com.torsaro.media.network.http.api.account.dto

/**
 * Body of the Alipay result check: the trade numbers Alipay returned for the recharge.
 */
class ReqCheckAlipaySyn {
    var trade_no: String? = null
    var out_trade_no: String? = null
}
