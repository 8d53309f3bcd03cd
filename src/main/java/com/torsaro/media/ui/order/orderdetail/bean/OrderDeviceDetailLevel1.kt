/*
 * Second-level row under an OrderDeviceDetailLevel0. It carries one device play record plus a link
 * back to its parent, which UnitInfoVO follows to reach the order's normal play count.
 */
package com.torsaro.media.ui.order.orderdetail.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.RspOrderDevicePlayInfo
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import java.io.Serializable

/**
 * As a data class, its equals and hashCode come only from level0, orderDevicePlayInfo and
 * selfPosition, so nextNodes is not part of them.
 */
data class OrderDeviceDetailLevel1(
    val level0: OrderDeviceDetailLevel0,
    val orderDevicePlayInfo: RspOrderDevicePlayInfo,
    val selfPosition: Int
) : BaseExpandNode(), MultiItemEntity, Serializable {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val itemType: Int get() {
        return OrderDeviceDetailAdapter.TYPE_LEVEL_1
    }

    override val childNode: MutableList<BaseNode> get() {
        return nextNodes
    }
}
