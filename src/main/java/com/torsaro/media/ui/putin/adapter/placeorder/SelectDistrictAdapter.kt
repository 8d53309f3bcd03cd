/*
 * Backs a two-level list in which District rows expand to show their Nbhd rows. The node adapter
 * looks up each node's item type and hands the node to the provider registered for it:
 * DistrictItemProvider for type 0 and NbhdItemProvider for type 1, both sharing one
 * PutInViewModel.
 */
package com.torsaro.media.ui.putin.adapter.placeorder

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.ui.putin.PutInViewModel
import com.torsaro.media.ui.putin.adapter.placeorder.provider.DistrictItemProvider
import com.torsaro.media.ui.putin.adapter.placeorder.provider.NbhdItemProvider

class SelectDistrictAdapter(nodeList:MutableList<BaseNode>,val viewModel: PutInViewModel) :BaseNodeAdapter(nodeList) {
    init {
        addNodeProvider(DistrictItemProvider(viewModel))
        addNodeProvider(NbhdItemProvider(viewModel))
    }


    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val type = data[position]
        if (type is MultiItemEntity){
            return type.itemType
        }
        // Nodes that are not a MultiItemEntity get -1, a type with no registered provider.
        return -1
    }
}
