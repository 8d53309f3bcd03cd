/*
 * Tree adapter for the neighbourhood device list. It registers the building title and unit detail
 * providers, both with the same view model. It routes each node by its itemType when the node is a
 * MultiItemEntity, and returns -1 otherwise.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.cpr.submitorder.vm.ConfirmOrderNbhdDetailVM

class NbhdDetailDeviceListAdapter(nodeList: MutableList<BaseNode>?, val viewModel: ConfirmOrderNbhdDetailVM) : BaseNodeAdapter(nodeList) {
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is MultiItemEntity) {
            return node.itemType
        }
        return -1
    }

    /**
     * The view model given to the constructor is handed to both providers here.
     */
    init {
        addNodeProvider(NbhdBuildTitleItemProvider(viewModel))
        addNodeProvider(NbhdUnitDetailItemProvider(viewModel))
    }
}
