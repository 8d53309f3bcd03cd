/*
 * Runnable class for labels used when placing orders; its run body is empty.
 */
package com.leon.android.common.repository.task

/**获取订单投放时的标签信息*/
class FetchPlaceOrderLabelTask : Runnable {

    override fun run() {
    }
}
