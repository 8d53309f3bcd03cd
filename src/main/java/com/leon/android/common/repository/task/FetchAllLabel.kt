/*
 * Runnable class for the common type labels; it holds no state and its run body is empty.
 */
package com.leon.android.common.repository.task

/**获取公共信息中的类型标签*/
class FetchAllLabel() : Runnable {

    override fun run() {


    }
}
