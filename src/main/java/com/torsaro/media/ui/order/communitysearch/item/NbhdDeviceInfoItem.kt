/*
 * Wraps one neighborhood device record as a leaf node of the search result tree. It reports
 * TYPE_LEVEL_2, so the adapter draws it with the provider that declares that type.
 */
package com.torsaro.media.ui.order.communitysearch.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.NhbdDeviceInfo
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter

class NbhdDeviceInfoItem(val nhbdDeviceInfo: NhbdDeviceInfo) : BaseNode(), MultiItemEntity {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>
        get() = nextNodes

    override val itemType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_2

}
