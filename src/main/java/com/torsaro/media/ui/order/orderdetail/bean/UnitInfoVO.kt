/*
 * Lowest list row, for one unit name and its devices. As a plain BaseNode it has no expand state,
 * and it reads the expected play count from the level-0 node two links up.
 */
package com.torsaro.media.ui.order.orderdetail.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.DeviceInfo
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter

class UnitInfoVO(
    val unitName: String,
    val deviceInfoList: List<DeviceInfo>,
    val parent: OrderDeviceDetailLevel1
) : BaseNode(), MultiItemEntity {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode> get() {
        return nextNodes
    }

    override val itemType: Int get() {
        return OrderDeviceDetailAdapter.TYPE_UNIT
    }

    val normalPlayTimes: Int
        get() {
            return parent.level0.orderPlayNbhdInfo.normalPlayCount
        }

    /**
     * Ratio of one device's active plays to the order's normal play count, e.g. 8 / 10 = 0.8.
     * Position must be a valid index into deviceInfoList, or the list access throws.
     */
    fun getDevice1SucceedPercent(position: Int): Double {
        return deviceInfoList[position].activePlayCount.toDouble() / normalPlayTimes
    }
}
