/*
 * Serializable, so a page can travel between screens; the list may be null and amount defaults to
 * 0.0.
 */
package com.torsaro.media.component.user.data.model.response

import java.io.Serializable

/**
 * 佣金明细：一页的佣金记录
 */
class RspBrokerageHistory : Serializable {
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        var mobilePhone: String? = null

        var createTime: String? = null

        var amount: Double = 0.0
    }
}
