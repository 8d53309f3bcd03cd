/*
 * Tree adapter for search results with three levels. getItemType maps each node class to a level
 * constant: OrderNbhdResItem to 0, RspGetOrderNbhdInfoItem to 1 and NbhdDeviceInfoItem to 2. The
 * three node providers are registered in level order, and only the first one receives deviceType
 * and the view model.
 */
package com.torsaro.media.ui.order.communitysearch

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.ui.order.communitysearch.item.NbhdDeviceInfoItem
import com.torsaro.media.ui.order.communitysearch.item.OrderNbhdResItem
import com.torsaro.media.ui.order.communitysearch.item.RspGetOrderNbhdInfoItem
import com.torsaro.media.ui.order.communitysearch.nodeprovider.FirstNodeProvider
import com.torsaro.media.ui.order.communitysearch.nodeprovider.SecondNodeProvider
import com.torsaro.media.ui.order.communitysearch.nodeprovider.ThirdNodeProvider

class OrderCommunitySearchResultAdapter(
        viewModel: SearchResultViewModel,
        listData: MutableList<BaseNode>,
        deviceType: Int
) : BaseNodeAdapter(listData) {

    companion object {
        val TYPE_LEVEL_0 = 0
        val TYPE_LEVEL_1 = 1
        val TYPE_LEVEL_2 = 2
    }

    lateinit var viewModel: SearchResultViewModel

    init {
        // 第一级
        addNodeProvider(FirstNodeProvider(deviceType, viewModel))
        // 第二级
        addNodeProvider(SecondNodeProvider())
        // 第三级
        addNodeProvider(ThirdNodeProvider())

        this.viewModel = viewModel
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]

        if (node is OrderNbhdResItem) {
            return TYPE_LEVEL_0
        }

        if (node is RspGetOrderNbhdInfoItem) {
            return TYPE_LEVEL_1
        }

        if (node is NbhdDeviceInfoItem) {
            return TYPE_LEVEL_2
        }

        // Any other node class yields -1, which matches none of the level constants.
        return -1
    }
}
