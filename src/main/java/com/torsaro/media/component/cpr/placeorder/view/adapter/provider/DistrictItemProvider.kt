/*
 * Renders a district row (type 0) in the node tree: its name, selected and total device counts,
 * expand state and a choose checkbox. Tapping the row expands or collapses its children through
 * the adapter. Tapping the checkbox hands selection to CprPlaceOrderVM.selectDistrict and then
 * redraws the whole list.
 */
package com.torsaro.media.component.cpr.placeorder.view.adapter.provider

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.District
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.placeorder.vm.CprPlaceOrderVM
import org.jetbrains.anko.sdk27.coroutines.onClick

class DistrictItemProvider(val viewModel: CprPlaceOrderVM) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.cpr_place_order_item_district

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The divider is hidden only for the first item in the adapter.
        helper.setGone(R.id.div, getAdapter()?.getItemPosition(item) == 0)
        val district = item as District
        // For districtValue "X", selectedDeviceCount 3 and deviceCount 10, the label reads
        // "X(3/10屏)", with the name at 15sp bold, the rest at 13sp and "3" in pink.
        val spannableStringBuilder = SpanUtils()
        spannableStringBuilder.append(district.districtValue)
                .setFontSize(15, true)
                .setBold()
                .append("(")
                .setFontSize(13, true)
                .append(district.selectedDeviceCount.toString())
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#FFFF3973"))
                .append("/" + district.deviceCount + "屏)")
                .setFontSize(13, true)
        // The arrow icon and the children divider both follow isExpanded, so they stay in step
        // after expandOrCollapse rebinds the row.
        helper.setImageResource(R.id.expandStatusIV,
                if (district.isExpanded)  R.mipmap.commom_sub_opened_ic
                else R.mipmap.commom_sub_closed_ic)
                .setText(R.id.districtSelectedStatusTV, spannableStringBuilder.create())
                .setImageResource(R.id.selectedStatusIV, getChooseIcon(district.chooseStatus))
                .setGone(R.id.childrenDiv, !district.isExpanded)

        // The listener is set on every bind and reads adapterPosition when clicked, so it uses the
        // row's current position rather than the one it had when bound.
        helper.itemView.onClick {
            getAdapter()?.expandOrCollapse(helper.adapterPosition)
        }
        helper.itemView.findViewById<ImageView>(R.id.selectedStatusIV).onClick {
            // Status 2 means fully chosen, so a tap on a fully chosen district deselects it, and
            // any other status selects it.
            viewModel.selectDistrict(item, district.chooseStatus != 2)
            // Every row is rebound, so statuses the view model changed on other nodes are redrawn
            // too.
            getAdapter()?.notifyDataSetChanged()
        }

    }

    /**
     * Maps chooseStatus to a checkbox icon: 0 none, 1 partial, 2 all, 3 not enabled; any other
     * value returns -1.
     */
    fun getChooseIcon(chooseStatus: Int): Int {
        return when (chooseStatus) {
            0 -> {
                R.mipmap.common_ic_checkbox_none
            }
            1 -> {
                R.mipmap.common_ic_checkbox_part
            }
            2 -> {
                R.mipmap.common_ic_checkbox_all
            }
            3 -> {
                R.mipmap.common_ic_checkbox_not_enable
            }
            else -> -1
        }
    }
}
