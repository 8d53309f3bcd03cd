/*
 * Maps string status codes to enum constants. fromValue matches a code exactly and returns
 * UNDEFINE for any code it does not know.
 */
package com.torsaro.media.component.order.detail.utils

/**
 * 类    名: OrderStatus
 * 描    述: 订单状态枚举
 */
enum class OrderStatus(val value: String) {
    WAIT_PAY("0"),//等待付款
    WAIT_PUBLISH("2"), //待发布
    EXECUTING("3"), //执行中
    COMPLETED("4"), //已完成
    CANCELED("1"),//已取消
    /**
     * Its code is "", so fromValue("") also returns UNDEFINE.
     */
    UNDEFINE(""){var message=""} ;//未定义


    companion object {
        @JvmStatic
        fun fromValue(value: String): OrderStatus = when (value) {
            WAIT_PAY.value -> WAIT_PAY
            WAIT_PUBLISH.value -> WAIT_PUBLISH
            EXECUTING.value -> EXECUTING
            COMPLETED.value -> COMPLETED
            CANCELED.value -> CANCELED
            else -> UNDEFINE
        }
    }
}
