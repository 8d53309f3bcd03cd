/*
 * Both ids start null and must be set before sending.
 */
package com.torsaro.media.component.user.data.model.request

/**
 * 支付宝同步结果校验：交易号与商户订单号
 */
class ReqCheckAlipaySyn {
    var trade_no: String? = null

    var out_trade_no: String? = null
}
