/*
 * Exception whose error text is kept in msg, not the inherited message.
 */
package com.leon.android.common.net

class ApiException(val msg: String) : Exception()
