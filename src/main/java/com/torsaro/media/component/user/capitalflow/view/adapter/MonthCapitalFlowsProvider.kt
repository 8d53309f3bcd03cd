/*
 * Binds the month header rows of the capital-flow list and handles taps on them. A tap on a month
 * with no children asks CapitalFlowsVM to load its details. Once children exist, taps toggle
 * expansion through the adapter and report the open month, or null, back to the view model.
 */
package com.torsaro.media.component.user.capitalflow.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthItemVO
import com.torsaro.media.component.user.capitalflow.vm.CapitalFlowsVM

class MonthCapitalFlowsProvider(val vm: CapitalFlowsVM) :
    BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.user_capital_flows_item_month

    /**
     * Type 0 pairs with month nodes, while the detail provider uses type 1.
     */
    override val itemViewType: Int = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        item as MonthItemVO

        val itemView = helper.itemView

        // The arrow icon follows isExpanded, so rebinding after a collapse or expand refreshes it.
        itemView.findViewById<ImageView>(R.id.listStateIV).setImageResource(if (item.isExpanded) R.mipmap.user_ic_list_open else R.mipmap.user_ic_list_close)
        // The plus and minus signs are literal prefixes placed before the NumUtils output.
        itemView.findViewById<CustomFontTextView>(R.id.monthIncreaseAmountTV).text =
            "+${NumUtils.formatNumber(item.rechargeAmount)}"
        itemView.findViewById<CustomFontTextView>(R.id.monthDecreaseAmountTV).text =
            "-${NumUtils.formatNumber(item.costAmount)}"
        itemView.findViewById<TextView>(R.id.monthTV).text = item.displayDate
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        super.onClick(helper, view, data, position)
        val item = data as MonthItemVO
        // Null or empty children means the details are not loaded yet, so only the request goes
        // out and the row does not expand on this tap.
        if (item.childNode.isNullOrEmpty()) {
            vm.getMonthDetail(item)
        } else {
            if (item.isExpanded) {
                getAdapter()?.collapse(position)
                vm.setExpendItem(null)
            } else {
                // expandAndCollapseOther leaves at most one month open, matching the single
                // currentMonthItemVO that the view model tracks.
                getAdapter()?.expandAndCollapseOther(position)
                vm.setExpendItem(item)
            }
        }
    }
}
