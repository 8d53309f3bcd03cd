/*
 * Holds a response's status code, string payload and optional message.
 */
package com.torsaro.media.component.user.mine.data.model.response

data class RspLoginKey(
    var code: Int,
    var data: String,
    var message: String?
)
