/*
 * Holds integer event codes; DELETE_ORDER identifies deleting a delivery order.
 */
package com.leon.android.common.constant

object XzlEventConst {
  //删除配送订单
  val DELETE_ORDER: Int = 0x1

}
