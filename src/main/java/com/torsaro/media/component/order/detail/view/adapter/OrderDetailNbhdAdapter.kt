/*
 * Turns a tree of order-detail nodes into a multi-level list. Each node's class decides its item
 * type, and the provider registered for that type in init renders the row. Only the first-level
 * provider gets the view model and the device type. The second-level and third-level providers are
 * built without arguments.
 */
package com.torsaro.media.component.order.detail.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel0
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel1
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel2
import com.torsaro.media.component.order.detail.view.adapter.provider.OrderDetailFirstNodeProvider
import com.torsaro.media.component.order.detail.view.adapter.provider.OrderDetailSecondNodeProvider
import com.torsaro.media.component.order.detail.view.adapter.provider.OrderDetailThirdNodeProvider
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

class OrderDetailNbhdAdapter(
    viewModel: OrderDetailVM,
    listData: MutableList<BaseNode>,
    deviceType: Int
) :
    BaseNodeAdapter(listData) {

    /**
     * These are the item types that getItemType returns. Each one must equal the item type of the
     * provider meant to draw that level, or the row has no provider to render it.
     */
    companion object {
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1

        val TYPE_LEVEL_2 = 2
    }

    init {
        //第一个一级节点Provider
        addNodeProvider(
            OrderDetailFirstNodeProvider(
                viewModel,
                deviceType
            )
        )
        //第二个二级节点Provider
        addNodeProvider(OrderDetailSecondNodeProvider())
        // Third provider, for level-2 nodes.
        addNodeProvider(OrderDetailThirdNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // The result depends only on the node's class. For example, an OrderInfoLevel1 at any
        // position gives 1, while a node of any other class gives -1, and no provider is
        // registered here for -1.
        return when (node) {
            is OrderInfoLevel0 -> {
                TYPE_LEVEL_0
            }
            is OrderInfoLevel1 -> {
                TYPE_LEVEL_1
            }
            is OrderInfoLevel2 -> {
                TYPE_LEVEL_2
            }
            else -> -1
        }
    }
}
