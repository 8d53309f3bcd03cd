/*
 * Describes the top row of an expandable list. It pairs one neighbourhood's play data with the
 * order's play data and hands the adapter its children through nextNodes. That list is empty until
 * it is filled from outside.
 */
package com.torsaro.media.ui.order.orderdetail.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.NbhdInfo
import com.torsaro.media.network.http.api.order.dto.RspOrderPlayNbhdInfo
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import java.io.Serializable

class OrderDeviceDetailLevel0(
    var orderPlayNbhdInfo: RspOrderPlayNbhdInfo,
    val nbhdInfo: NbhdInfo,
    val selfPosition: Int) : BaseExpandNode(), MultiItemEntity, Serializable {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode> get() {
        return nextNodes
    }

    override val itemType: Int get() {
        return OrderDeviceDetailAdapter.TYPE_LEVEL_0
    }

    val isFirst: Boolean get() {
        return selfPosition == 0
    }

    /**
     * Ratio of active plays to expected plays across the neighbourhood's devices, e.g. 30 / (10 *
     * 5) = 0.6. Because the division is done in Double, a zero divisor yields Infinity or NaN
     * instead of throwing.
     */
    val succeedPercent: Double get() {
        return nbhdInfo.activePlayCount.toDouble() / (orderPlayNbhdInfo.normalPlayCount * nbhdInfo.deviceCount)
    }

    val deviceCount: Int get() {
        return nbhdInfo.deviceCount
    }
}
