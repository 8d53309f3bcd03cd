/*
 * Message-category summary with type code and name, an integer read flag, an unread count, and the
 * content and time. The time is a @JvmField, so it is exposed as a public Java field with no
 * accessors.
 */
package com.torsaro.media.component.user.data.model.response

class RspMessage {
    /**
     * 消息类型
     */
    var messageTypeCode: String? = null

    /**
     * 消息类型名
     */
    var messageType: String? = null

    /**
     * 是否阅读
     */
    var isRead = 0

    /**
     * 未阅读的数量
     */
    var unReadCount = 0

    /**
     * 消息内容
     */
    var messageContent: String? = null

    /**
     * 消息时间
     */
    @JvmField
    var messageTime: String? = null
}
