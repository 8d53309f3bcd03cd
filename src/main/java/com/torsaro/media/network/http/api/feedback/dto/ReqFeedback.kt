/*
 * Feedback request carrying a type code, message text and image URLs.
 */
package com.torsaro.media.network.http.api.feedback.dto

class ReqFeedback {

    var feedbackType = 0 //投诉类型
    var feedbackMsg: String? = null //投诉内容
    var feedbackUrls: List<String>? = null //图片地址
}
