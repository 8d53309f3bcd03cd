/*
 * Shows a flat list of Nbhd rows through the same NbhdItemProvider and view model as the district
 * list, so only nodes of item type 1 have a provider here.
 */
package com.torsaro.media.ui.putin.adapter.placeorder

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.ui.putin.PutInViewModel
import com.torsaro.media.ui.putin.adapter.placeorder.provider.NbhdItemProvider

class SelectNbhdAdapter(nodeList:MutableList<BaseNode>,val viewModel: PutInViewModel) :BaseNodeAdapter(nodeList) {
    init {
        addNodeProvider(NbhdItemProvider(viewModel))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val type = data[position]
        if (type is MultiItemEntity){
            return type.itemType
        }
        // Other nodes map to -1, which has no provider.
        return -1
    }

}
