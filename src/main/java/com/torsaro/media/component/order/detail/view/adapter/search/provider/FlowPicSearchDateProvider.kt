/*
 * Binds the date rows under a neighborhood and expands or collapses their children on tap. The row
 * shows the target date and an icon for its expansion state. Its top margin depends on where the
 * date sits among its neighborhood's children. Taps within 500 ms of the last accepted tap are
 * dropped.
 */
package com.torsaro.media.component.order.detail.view.adapter.search.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdDateItem
import kotlinx.android.synthetic.main.order_item_flow_pic_date.view.*
import org.jetbrains.anko.dip

class FlowPicSearchDateProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_date
    /**
     * Time of the last accepted tap in milliseconds; 0 lets the first tap through.
     */
    var clickTime : Long = 0L

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicNbhdDateItem) {
            helper.itemView.apply {
                flowPicItemDateMCV.apply {
                    // The first date under a neighborhood (index 0 in its childNode) gets no top
                    // margin and later ones get 8dp; assigning layoutParams back makes the view
                    // lay out again.
                    layoutParams = layoutParams?.apply {
                        (this as? ViewGroup.MarginLayoutParams)?.topMargin = if (
                            item.nbhdItem.childNode.indexOf(item) == 0
                        ) 0 else dip(8)
                    }
                }
                nbhdDateTV.text = item.rspGetOrderNbhdInfo.targetDate
                nbhdDateExpandStateIV.setImageResource(if (item.isExpanded) R.mipmap.commom_sub_closed_ic else R.mipmap.commom_sub_opened_ic)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // For example, a tap at 1300 ms after one accepted at 1000 ms is ignored, and clickTime
        // stays 1000.
        if (System.currentTimeMillis() - clickTime < 500) {
            return
        }
        getAdapter()?.expandOrCollapse(helper.adapterPosition)
        clickTime = System.currentTimeMillis()
    }

}
