/*
 * By default this asks for page 1 of 20 messages; messageType starts null.
 */
package com.torsaro.media.component.user.data.model.request

/**
 * 分页获取消息：消息类型与页码
 */
class ReqGetMessagePage {
    var messageType: String? = null

    var pageIndex: Int = 1

    var pageSize: Int = 20
}
