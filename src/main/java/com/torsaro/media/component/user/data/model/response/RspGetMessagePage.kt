/*
 * total defaults to 0 and the list may be null.
 */
package com.torsaro.media.component.user.data.model.response

/**
 * 分页消息：一页的消息列表
 */
class RspGetMessagePage {
    var total: Int = 0

    var list: List<RspMessage>? = null
}
