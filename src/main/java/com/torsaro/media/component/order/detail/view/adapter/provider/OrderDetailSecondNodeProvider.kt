/*
 * Draws the second-level rows, each showing a date and its amount with an arrow that matches the
 * node's expanded state, and toggles the row on tap.
 */
package com.torsaro.media.component.order.detail.view.adapter.provider

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel1

class OrderDetailSecondNodeProvider : BaseNodeProvider() {
    /**
     * Shared by all rows of this provider: a tap within 500 ms of the last handled one is dropped,
     * and the time is stored only after a toggle.
     */
    var clickTime: Long = 0

    override val itemViewType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_1

    override val layoutId: Int
        get() = R.layout.order_item_detail_nbhd_daily_info

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val level1 = data as OrderInfoLevel1
        val rspGetOrderNbhdInfo = level1.rspGetOrderNbhdInfo

        helper.setText(R.id.tvDate, rspGetOrderNbhdInfo.displayTargetDate)
        helper.setText(R.id.tvDateAmount, rspGetOrderNbhdInfo.displaySlotAmount)

        helper.setImageResource(
            R.id.iv_arrow,
            if (level1.isExpanded) R.mipmap.commom_sub_opened_ic
            else R.mipmap.commom_sub_closed_ic
        )

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (System.currentTimeMillis() - clickTime < 500) {
            return
        }
        // Toggles the node at the row's current adapter position, whichever state it is in.
        getAdapter()?.expandOrCollapse(helper.adapterPosition)
        clickTime = System.currentTimeMillis()
    }
}
