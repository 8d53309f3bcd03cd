/*
 * Tree adapter listing districts with their neighbourhood rows, each node type drawn by a provider
 * that shares the same view model. getItemType routes MultiItemEntity nodes by itemType: 0 goes to
 * DistrictItemProvider and 1 to NbhdItemProvider. A node that is not a MultiItemEntity gets -1,
 * which neither provider declares.
 */
package com.torsaro.media.component.cpr.placeorder.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.cpr.placeorder.view.adapter.provider.DistrictItemProvider
import com.torsaro.media.component.cpr.placeorder.view.adapter.provider.NbhdItemProvider
import com.torsaro.media.component.cpr.placeorder.vm.CprPlaceOrderVM

class SelectDistrictAdapter(nodeList: MutableList<BaseNode>?, val viewModel: CprPlaceOrderVM) : BaseNodeAdapter(nodeList) {

    init {
        addNodeProvider(DistrictItemProvider(viewModel))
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
