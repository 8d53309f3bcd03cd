/*
 * Binds a dated row under a neighbourhood node, showing its date, its formatted amount and an
 * expand arrow. It hides the top divider on every row except its parent's first child. A click
 * toggles expansion through the adapter, and clicks less than 500 ms after the last handled one
 * are ignored.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.ConfirmOrderDailyResponse
import com.leon.android.common.utils.PlaceOrderUtils
import com.torsaro.media.component.cpr.R

class ConfirmDaliyTitleItemProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.cpr_item_daliy_detail
    /**
     * Time of the last handled click, shared by every row this provider binds.
     */
    var clickTime: Long = 0

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val dailyObj = (data as ConfirmOrderDailyResponse)
        val nodeAdapter = getAdapter()
        // If the parent index is out of range, getOrNull returns null, isFirst becomes false and
        // the divider stays visible.
        val parentNode = nodeAdapter?.data?.getOrNull(nodeAdapter.findParentNode(dailyObj))
        val isFirst = parentNode?.childNode?.indexOf(dailyObj) == 0
        helper.setGone(R.id.dailyDiv, !isFirst)
        helper.setText(R.id.tvDate, dailyObj.targetDate)
        helper.setText(R.id.tvDateAmount, PlaceOrderUtils.formatPrice(dailyObj.slotAmount, 15, 15, 15))
        helper.setImageResource(
            R.id.iv_arrow,
            if (dailyObj.isExpanded) R.mipmap.commom_sub_opened_ic else R.mipmap.commom_sub_closed_ic
        )
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Debounce: a fast second tap returns before expandOrCollapse runs.
        if (System.currentTimeMillis() - clickTime < 500) {
            return
        }
        if (getAdapter() != null) {
            getAdapter()?.expandOrCollapse(helper.adapterPosition)
        }
        // Stamped only after a handled click, so ignored taps do not extend the wait.
        clickTime = System.currentTimeMillis()
    }
}
