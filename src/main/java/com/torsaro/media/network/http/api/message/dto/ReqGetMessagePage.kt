package com.torsaro.media.network.http.api.message.dto

/**
 * Body of app/message/v2/getMessagePage: one category (messageType "00", "10", "20", "30", "40"), 1-based page.
 */
class ReqGetMessagePage {
    var messageType: String? = null
    var pageIndex: Int = 1
    var pageSize: Int = 20
}
