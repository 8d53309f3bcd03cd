/*
 * Wraps one community result as an expandable top-level node with TYPE_LEVEL_0. Its nextNodes list
 * starts empty. FirstNodeProvider checks that list when the row is opened: if it is empty, the
 * provider asks the view model for details instead of just expanding.
 */
package com.torsaro.media.ui.order.communitysearch.item

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.network.http.api.order.dto.OrderNbhdRes
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter

class OrderNbhdResItem(val orderNbhdRes: OrderNbhdRes) : BaseExpandNode(), MultiItemEntity {

    val nextNodes: MutableList<BaseNode> = mutableListOf()

    override val childNode: MutableList<BaseNode>
        get() = nextNodes

    override val itemType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_0

}
