/*
 * Tree adapter for the order-confirm list. It registers three providers, with view types 0, 1 and
 * 2. It routes each node by its itemType when the node is an AbsBaseNode, and returns -1
 * otherwise, which matches none of them.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsBaseNode
import com.torsaro.media.component.cpr.submitorder.vm.EnsureOrderViewModel

/**
 * 确认订单多类型adapter
 */
class EnsureOrderNbhdAdapter(
    nodeList: MutableList<BaseNode>?,
    val viewModel: EnsureOrderViewModel
) : BaseNodeAdapter(nodeList) {
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is AbsBaseNode) {
            return node.itemType
        }
        return -1
    }

    /**
     * The neighbourhood provider gets the view model so it can ask for missing children when a row
     * is expanded.
     */
    init {
        addNodeProvider(ConfirmNbhdReItemProvider(viewModel))
        addNodeProvider(ConfirmDaliyTitleItemProvider())
        addNodeProvider(ConfirmDaliyDetailItemProvider())

    }
}
