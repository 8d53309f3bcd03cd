/*
 * Node adapter that registers only NbhdItemProvider (type 1), so only nodes whose itemType is 1
 * have a renderer. Other MultiItemEntity types, and any node that is not a MultiItemEntity (given
 * -1), match no registered provider.
 */
package com.torsaro.media.component.cpr.placeorder.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.cpr.placeorder.view.adapter.provider.NbhdItemProvider
import com.torsaro.media.component.cpr.placeorder.vm.CprPlaceOrderVM

class SelectNbhdAdapter(nodeList: MutableList<BaseNode>?, val viewModel: CprPlaceOrderVM) : BaseNodeAdapter(nodeList){

    init {
        addNodeProvider(NbhdItemProvider(viewModel))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val item = data[position]
        return when(item) {
            is MultiItemEntity -> return item.itemType
            else -> -1
        }
    }
}
