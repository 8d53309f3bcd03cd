/*
 * Builds a three-level expandable list and registers one provider per level: neighbourhood rows
 * (view type 0), date rows (type 1) and unit rows (type 2). The view model goes to the
 * neighbourhood and unit providers, and the device type goes to the neighbourhood provider, which
 * uses both when it fetches child data.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow

import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsNodeAdapter
import com.torsaro.media.component.order.detail.view.adapter.flow.provider.FlowPicNbhdDateProvider
import com.torsaro.media.component.order.detail.view.adapter.flow.provider.FlowPicNbhdNodeProvider
import com.torsaro.media.component.order.detail.view.adapter.flow.provider.FlowPicUnitProvider
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

class FlowPicAdapter(viewModel:OrderDetailVM, listData:MutableList<BaseNode>, deviceType: Int):
    AbsNodeAdapter(listData){

    init {
        addNodeProvider(FlowPicNbhdNodeProvider(viewModel, deviceType))
        addNodeProvider(FlowPicNbhdDateProvider())
        addNodeProvider(FlowPicUnitProvider(viewModel))
    }
}
