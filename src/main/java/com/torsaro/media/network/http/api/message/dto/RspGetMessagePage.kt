package com.torsaro.media.network.http.api.message.dto

/**
 * One page of messages of a category. isRead is 0 for unread and 1 for read; actionType tells
 * how a tap opens it ("00" H5 link, "01" in-app page, "03" rich text).
 */
class RspGetMessagePage {

    class Extra {
        var orderGuid: String? = null
        var packageOrderId: String? = null
    }

    class ListBean {
        var id: Int = 0
        var title: String? = null
        var content: String? = null
        var contentDetaile: String? = null
        var sendTime: String? = null
        var image: String? = null
        var isRead: Int = 0
        var actionType: String? = null
        var action: String? = null
        var extra: Extra? = null
    }

    var list: List<ListBean>? = null
}
