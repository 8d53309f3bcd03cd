/*
 * Alternate reply wrapper; ServiceResponse is the same type with nullable data.
 */
package com.leon.android.common.api

typealias ServiceResponse<T> = CodeMsg<T?>

class CodeMsg<T> {

    var code = 0

    var data: T? = null

    private var message: String? = null
    private var msg: String? = null

    // Returns msg if it is non-empty, else message, else "".
    fun getMsg(): String = if (!msg.isNullOrEmpty()) msg ?: "" else message ?: ""



    fun isSucceed(): Boolean {
        return code == 0
    }

}
