/*
 * Binds a District header row: its name with a selected-over-total screen count, an arrow and
 * child divider that follow the expanded state, and a choose icon from PutInUtil. Tapping the row
 * expands or collapses its children through the owning node adapter. Tapping the icon updates the
 * selection in PutInViewModel and redraws the whole list.
 */
package com.torsaro.media.ui.putin.adapter.placeorder.provider

import android.graphics.Color
import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.District
import com.torsaro.media.R
import com.torsaro.media.ui.putin.PutInUtil
import com.torsaro.media.ui.putin.PutInViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick

class DistrictItemProvider(val viewModel: PutInViewModel) :BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_putin_district

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The top divider is hidden only for the row at adapter position 0.
        helper.setGone(com.torsaro.media.component.flow.R.id.div, getAdapter()?.getItemPosition(item) == 0)
        val d = item as District
        val builder = SpanUtils()
                .append(d.districtValue).setFontSize(15, true).setBold()
                .append("(").setFontSize(13,true)
                .append(d.selectedDeviceCount.toString()).setFontSize(13, true).setForegroundColor(Color.parseColor("#FFFF3973"))
                .append("/${d.deviceCount}屏)").setFontSize(13,true)

        helper.setImageResource(R.id.expandStatusIV,if (d.isExpanded)R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down)
                .setText(R.id.districtSelectedStatusTV,builder.create())
                .setImageResource(R.id.selectedStatusIV,PutInUtil.getChooseIcon(d.chooseStatus))
                .setGone(R.id.childrenDiv,!d.isExpanded)

        // Listeners are set again on every bind, so a recycled view acts on its current item. The
        // position is read at click time because expanding a district inserts rows and shifts
        // those below it.
        helper.itemView.onClick {
            getAdapter()?.expandOrCollapse(helper.adapterPosition)
        }

        helper.itemView.findViewById<ImageView>(R.id.selectedStatusIV).onClick {
            // Passes true unless chooseStatus is already 2. The full refresh redraws every row,
            // including child and parent rows whose counts and icons the view model may have
            // changed.
            viewModel.selectDistrict(d,d.chooseStatus != 2)
            getAdapter()?.notifyDataSetChanged()
        }

    }
}
