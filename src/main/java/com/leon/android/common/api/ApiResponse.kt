/*
 * Generic server reply envelope, with factories for success and failure replies built locally.
 */
package com.leon.android.common.api

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    var code: Int,
    var msg: String?,
    var success: Boolean,
    var data: T?,
    var timestamp: Long = System.currentTimeMillis(),
    @SerializedName("message") private val rawMessage: String? = null
) {

    companion object {

        fun <T> toSucceed(temp: T? = null): ApiResponse<T> {
            return ApiResponse<T>().apply {
                this.code = 0
                this.success = true
                this.data = temp
            }
        }

        fun <T> toFailed(msg: String? = null): ApiResponse<T> {
            return ApiResponse<T>().apply {
                this.code = -1
                this.msg = msg
                this.success = false
            }
        }
    }

    /**
     * Because code is 0 here, a bare instance already passes succeed() even though success is
     * false.
     */
    constructor() : this(0, "", false, null)

    /**
     * Prefers a non-blank "message" field from JSON, else msg; for example, message "  " and msg
     * "ok" gives "ok".
     */
    val message: String? get() = if (!rawMessage.isNullOrBlank()) rawMessage else msg

    /**
     * Judged by code alone, ignoring the success flag.
     */
    fun succeed() = code == 0
}
