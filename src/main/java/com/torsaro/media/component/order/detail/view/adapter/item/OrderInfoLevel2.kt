/*
 * Leaf node pairing one device-info record with its level-1 parent. It extends BaseNode rather
 * than BaseExpandNode, so it has no expanded state, and TYPE_LEVEL_2 routes it to its provider.
 */
package com.torsaro.media.component.order.detail.view.adapter.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.NhbdDeviceInfo
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter

class OrderInfoLevel2(
    val nbhdDeviceInfo: NhbdDeviceInfo,
    val level1: OrderInfoLevel1
) : BaseNode(), MultiItemEntity {
    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>?
        get() = nextNodes

    override val itemType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_2
}
