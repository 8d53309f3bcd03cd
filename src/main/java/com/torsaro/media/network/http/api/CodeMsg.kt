/*
 * Generic response envelope pairing a status code with an optional typed payload and a message
 * that can come from either of two fields.
 */
package com.torsaro.media.network.http.api

import com.google.gson.annotations.SerializedName

class CodeMsg<T> {

    var code = 0

    var data: T? = null

    private var message: String? = null

    @SerializedName("msg")
    private var rawMsg: String? = null

    val msg: String get() {
        // A non-empty "msg" value wins, then message, then an empty string, so the result is never
        // null.
        return rawMsg?.takeIf { it.isNotEmpty() } ?: message ?: ""
    }

    /**
     * Only code 0 counts as success; any other value, including negative ones, is a failure.
     */
    val isSucceed: Boolean
        get() = code == 0

}
