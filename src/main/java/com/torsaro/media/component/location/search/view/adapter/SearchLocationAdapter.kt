/*
 * Adapter for the search results list that mixes city rows (view type 0) and location rows (view
 * type 1). The view model is passed to the location provider for keyword highlighting and
 * selection.
 */
package com.torsaro.media.component.location.search.view.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsNodeAdapter
import com.torsaro.media.component.location.search.vm.SearchVM

class SearchLocationAdapter(vm: SearchVM, nodeList: MutableList<BaseNode>) : AbsNodeAdapter(nodeList) {

    init {
        addNodeProvider(CityNodeProvider())
        addNodeProvider(LocationNodeProvider(vm))
    }
}
