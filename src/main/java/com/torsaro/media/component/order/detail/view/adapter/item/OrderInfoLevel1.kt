/*
 * Second-level node holding one daily entry for a neighbourhood and a link back to its level-0
 * parent. Like the parent it starts collapsed, its children are whatever is placed in nextNodes,
 * and TYPE_LEVEL_1 routes it to the provider that draws it.
 */
package com.torsaro.media.component.order.detail.view.adapter.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderNbhdInfo
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter

class OrderInfoLevel1(
    val rspGetOrderNbhdInfo: RspGetOrderNbhdInfo,
    val level0: OrderInfoLevel0
) : BaseExpandNode(), MultiItemEntity {
    init {
        isExpanded = false
    }

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>
        get() = nextNodes

    override val itemType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_1
}
