/*
 * Shows capital flows as month rows with detail rows beneath them, registering one provider per
 * row type and picking the provider from each node's item type.
 */
package com.torsaro.media.component.user.capitalflow.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsBaseNode
import com.torsaro.media.component.user.capitalflow.vm.CapitalFlowsVM

/**
 * 资金流水
 */
class CapitalFlowsAdapter(vm: CapitalFlowsVM) : BaseNodeAdapter() {

    init {
        addNodeProvider(MonthCapitalFlowsProvider(vm))
        addNodeProvider(DetailCapitalFlowsProvider(vm))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Nodes that are not AbsBaseNode get type -1, which neither registered provider claims.
        return if (node is AbsBaseNode) {
            node.itemType
        } else {
            -1
        }
    }
}
