/*
 * Top node of the tree. It holds a neighbourhood's response data and the order info, starts
 * collapsed, and reports item type 0 so FlowPicNbhdNodeProvider draws it.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.item

import com.leon.android.common.adapter.AbsBaseNode
import com.torsaro.media.component.order.detail.data.model.response.OrderNbhdRes
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo

class FlowPicNbhdItem(val orderNbhdRes: OrderNbhdRes, val orderInfo:RspGetOrderInfo):AbsBaseNode() {
    init {
        isExpanded=false
    }

    override val itemType: Int get() {
        return 0
    }
}
