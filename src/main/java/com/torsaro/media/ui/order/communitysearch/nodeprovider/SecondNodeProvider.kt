/*
 * Binds a per-date row under a community: date text, amount text, and an up or down arrow for its
 * expanded state. Tapping the top area toggles expansion at the row's current position.
 */
package com.torsaro.media.ui.order.communitysearch.nodeprovider

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter
import com.torsaro.media.ui.order.communitysearch.item.RspGetOrderNbhdInfoItem

class SecondNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_1

    override val layoutId: Int
        get() = R.layout.item_order_apartment_daily_info

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // Only TYPE_LEVEL_1 rows reach this provider, and RspGetOrderNbhdInfoItem reports that
        // type, so the cast matches.
        val item = data as RspGetOrderNbhdInfoItem
        val rspGetOrderNbhdInfo = item.rspGetOrderNbhdInfo
        helper.setText(R.id.tvDate, rspGetOrderNbhdInfo.displayTargetDate)
        helper.setText(R.id.tvDateAmount, rspGetOrderNbhdInfo.displaySlotAmount)
        helper.setImageResource(R.id.iv_arrow, if (item.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        //显示设备分割线
        helper.setGone(R.id.searchDailyDiv, item.parentItem.childNode.indexOf(item) != 0)
        // The position is looked up at click time, because toggling rows above this one changes it
        // after binding.
        helper.getView<View>(R.id.rl_top).setOnClickListener {
            getAdapter()?.expandOrCollapse(helper.adapterPosition)
        }
    }
}
