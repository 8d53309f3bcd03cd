/*
 * Middle node of the tree. It holds one date's info and its parent neighbourhood node, starts
 * collapsed, and reports item type 1 so FlowPicNbhdDateProvider draws it.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.item

import com.leon.android.common.adapter.AbsBaseNode
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderNbhdInfo

class FlowPicNbhdDateItem(val rspGetOrderNbhdInfo: RspGetOrderNbhdInfo, val nbhdItem:FlowPicNbhdItem):
    AbsBaseNode() {
    init {
        isExpanded=false
    }

    override val itemType: Int get() {
        return 1
    }
}
