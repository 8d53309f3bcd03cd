/*
 * Mutable message record whose fields default to null or zero until assigned.
 */
package com.torsaro.media.network.http.api.message.dto

class MessageBean {
    var isRead: Int = 0
    var messageContent: String? = null
    /**
     * Exposed to Java as a public field with no getter or setter.
     */
    @JvmField
    var messageTime: String? = null
    var messageType: String? = null
    var messageTypeCode: String? = null
    var unReadCount: Int = 0
}
