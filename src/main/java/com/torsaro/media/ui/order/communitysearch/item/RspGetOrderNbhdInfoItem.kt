/*
 * Wraps one per-date record as an expandable middle-level node with TYPE_LEVEL_1. It keeps its
 * parent community item, so SecondNodeProvider can find this node's index among its siblings and
 * show the divider only on the first one.
 */
package com.torsaro.media.ui.order.communitysearch.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.RspGetOrderNbhdInfo
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter

class RspGetOrderNbhdInfoItem(val rspGetOrderNbhdInfo: RspGetOrderNbhdInfo, val parentItem: OrderNbhdResItem) : BaseExpandNode(), MultiItemEntity {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>
        get() = nextNodes

    override val itemType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_1

}
