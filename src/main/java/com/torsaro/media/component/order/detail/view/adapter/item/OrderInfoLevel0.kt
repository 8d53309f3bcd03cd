/*
 * Top-level node of the order-detail tree, carrying one neighbourhood's summary plus the whole
 * order info. It starts collapsed and hands out nextNodes as its children, so whatever is added to
 * that list is what the adapter shows when it expands this row.
 */
package com.torsaro.media.component.order.detail.view.adapter.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.order.detail.data.model.response.OrderNbhdRes
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter

class OrderInfoLevel0(
    val orderNbhdRes: OrderNbhdRes,
    val orderInfo: RspGetOrderInfo
) : BaseExpandNode(), MultiItemEntity {
    init {
        isExpanded = false
    }

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>
        get() = nextNodes

    override val itemType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_0
}
