/*
 * Wraps a value with a SUCCESS, LOADING or ERROR status, plus an optional message, error code and
 * exception. The factories fill in the status and the message, so callers test the state with
 * succeed, failed and loading.
 */
package com.leon.android.common.vo

/**
 * A value with its loading state: what repositories post and screens observe.
 */
data class Resource<T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val code: Int = 0,
    val exception: Throwable? = null
) {

    fun succeed() = status == Status.SUCCESS

    fun failed() = status == Status.ERROR

    fun loading() = status == Status.LOADING

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, msg)

        /**
         * Only this overload sets code and exception; every other factory leaves code at 0 and
         * exception null.
         */
        @JvmStatic
        @JvmOverloads
        fun <T> error(msg: String?, code: Int, e: Throwable? = null, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, msg, code, e)
    }
}
