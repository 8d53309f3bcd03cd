/*
 * The nested beans are Serializable, so a page can be passed on in an Intent or Bundle. The list
 * may be null, and money and amount default to 0.0.
 */
package com.torsaro.media.component.user.data.model.response

import java.io.Serializable

/**
 * 合伙人收益记录：分页列表
 */
class RspAccountHistoryFromData : Serializable {
    var pageInfo: PageInfo? = null

    class PageInfo : Serializable {
        var list: List<ListBean>? = null

        class ListBean : Serializable {
            var mobilePhone: String? = null

            var createTime: String? = null

            var money: Double = 0.0

            var amount: Double = 0.0
        }
    }
}
