/*
 * Data class with a mutable code, data string and message.
 */
package com.torsaro.media.component.login.bean

data class RspLoginKey(
        var code: Int,
        var data: String,
        var message: String
)
