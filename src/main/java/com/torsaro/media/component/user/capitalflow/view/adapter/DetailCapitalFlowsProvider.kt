/*
 * Binds one detail row of a month, filling date, time, remark and amount from text already
 * prepared on the MonthDetailItemVO.
 */
package com.torsaro.media.component.user.capitalflow.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.vm.CapitalFlowsVM

/**
 * 资金流水详情
 */
class DetailCapitalFlowsProvider(val vm: CapitalFlowsVM) :
    BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.user_capital_flows_item_detail

    /**
     * Type 1 must match the itemType that detail nodes report, or the adapter will not route them
     * to this provider.
     */
    override val itemViewType: Int = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This cast throws ClassCastException if any node other than MonthDetailItemVO reports
        // type 1.
        item as MonthDetailItemVO

        val itemView = helper.itemView
        itemView.findViewById<TextView>(R.id.dateTV).text = item.displayDate
        itemView.findViewById<TextView>(R.id.timeTV).text = item.displayTime
        itemView.findViewById<TextView>(R.id.itemDesTV).text = item.capitalFlowsDetail.remark
        // The amount string is shown as given, with no sign or number formatting added, unlike the
        // month row.
        itemView.findViewById<CustomFontTextView>(R.id.monthIncreaseAmountTV).text =
            item.amountStr
    }
}
