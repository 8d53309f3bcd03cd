package com.torsaro.media.network.http.api

class CodeMsg<T> {

    var code = 0

    var data: T? = null

    private var message: String? = null

    private var msg: String? = null

    fun getMsg(): String {
        // Prefers a non-empty msg, then message, and returns "" rather than null when neither is
        // set.
        return msg?.takeIf { it.isNotEmpty() } ?: message ?: ""
    }

    val isSucceed: Boolean
        get() = code == 0

}
