/*
 * Binds a building title row in the neighbourhood detail list: the building name, a recommend
 * percentage or an out-of-stock note, selected and total device counts with the selected count
 * highlighted, the expand arrow and a check icon. A tap on the row toggles expansion. A tap on the
 * check icon asks the view model to select or deselect the building, then redraws the whole list.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.utils.PlaceOrderUtils
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.vm.ConfirmOrderNbhdDetailVM

class NbhdBuildTitleItemProvider(val viewModel: ConfirmOrderNbhdDetailVM) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.cpr_item_nbhd_detail_build_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val treeData = (item as BuildDevice)
        // The top margin is hidden only on the first row.
        helper.setGone(R.id.topMarginDiv, helper.adapterPosition == 0)
        val startItem = helper.itemView

        val buildNameTV = startItem.findViewById<TextView>(R.id.buildNameTV)
        buildNameTV.text = treeData.building

        val buildRecommondTV = startItem.findViewById<TextView>(R.id.buildRecommondTV)
        // The percentage is shown only when the building can be selected; otherwise the row shows
        // the out-of-stock text.
        buildRecommondTV.text =
            if (treeData.canSelect) "(" + NumUtils.formatPercent2(treeData.recommend, 0) + ")"
            else "(缺货)"

        val unitSelectedDeviceTV = startItem.findViewById<TextView>(R.id.unitSelectedDeviceTV)
        val countSpanBuilder = SpanUtils()
            .append(PlaceOrderUtils.getSelectedDeviceCountInBuilding(treeData).toString())
            .setForegroundColor(Color.parseColor("#FF3973"))
            .append("/" + treeData.allDeviceCount)
            .create()
        unitSelectedDeviceTV.text = countSpanBuilder

        val expandStatusIV = startItem.findViewById<ImageView>(R.id.expandStatusIV)
        expandStatusIV.setImageResource(if (treeData.isExpanded) R.mipmap.commom_sub_opened_ic else R.mipmap.commom_sub_closed_ic)
        // Listeners are set again on every bind and read the position when tapped, so a recycled
        // view acts on its current row.
        startItem.setOnClickListener {
            getAdapter()?.expandOrCollapse(helper.adapterPosition)
        }

        // The status is read at bind time; the click below uses this stored value, not a fresh
        // one.
        val itemStatus = PlaceOrderUtils.getChooseStatusInBuilding(treeData)
        val buildCheckStatusIV = startItem.findViewById<ImageView>(R.id.buildCheckStatusIV)
        buildCheckStatusIV.setImageResource(PlaceOrderUtils.getChooseIcon(itemStatus, treeData.canSelect))
        buildCheckStatusIV.setOnClickListener {
            // Status 0 or 1 means select; any other status means deselect.
            if (itemStatus == 0 || itemStatus == 1) {
                viewModel.selectBuilding(treeData, true)
            } else {
                viewModel.selectBuilding(treeData, false)
            }
            // The whole list is rebound so this icon and the device count show the changed
            // selection.
            getAdapter()?.notifyDataSetChanged()
        }
    }
}
