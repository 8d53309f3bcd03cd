/*
 * Shows search results as a tree of neighborhood, date and unit rows, each level drawn by its own
 * provider; the view model reaches the providers whose clicks request data.
 */
package com.torsaro.media.component.order.detail.view.adapter.search

import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsNodeAdapter
import com.torsaro.media.component.order.detail.view.adapter.search.provider.FlowPicSearchDateProvider
import com.torsaro.media.component.order.detail.view.adapter.search.provider.FlowPicSearchNbhdProvider
import com.torsaro.media.component.order.detail.view.adapter.search.provider.FlowPicSearchUnitProvider
import com.torsaro.media.component.order.detail.vm.OrderSearchVM

class FlowPicResultAdapter(viewModel: OrderSearchVM, listData: MutableList<BaseNode>, deviceType: Int) :
    AbsNodeAdapter(listData) {
    /**
     * Providers are matched to nodes by item view type: 0 for neighborhood, 1 for date, 2 for
     * unit.
     */
    init {
        addNodeProvider(FlowPicSearchNbhdProvider(viewModel, deviceType))
        addNodeProvider(FlowPicSearchDateProvider())
        addNodeProvider(FlowPicSearchUnitProvider(viewModel))
    }
}
