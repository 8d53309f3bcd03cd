/*
 * Nbhd request within an order. It carries a transient parent position and an OrderInfoLevel0
 * item, which are not serialized.
 */
package com.torsaro.media.component.order.detail.data.model.request

import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel0

class ReqOrderNbhdInfo(val nbhdGuid:Int, val orderGuid:Int, val screenType:Int,
                       @Transient val parentPosition:Int, @Transient val level0: OrderInfoLevel0) {
}
