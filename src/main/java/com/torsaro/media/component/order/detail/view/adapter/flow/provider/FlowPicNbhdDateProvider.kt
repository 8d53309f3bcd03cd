/*
 * Draws date rows (view type 1) showing the target date and an opened or closed arrow, and toggles
 * the row's children when it is tapped. A tap that comes less than 500 ms after the last handled
 * tap is ignored.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdDateItem

class FlowPicNbhdDateProvider: BaseNodeProvider() {
    /**
     * Time in ms of the last handled tap. The starting value of 0 lets the first tap through.
     */
    var clickTime = 0L
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_date

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicNbhdDateItem){
            updateViewState(helper.itemView, item)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // Debounce: a tap at 1200 ms after one handled at 1000 ms is dropped, because the gap of
        // 200 ms is under 500 ms.
        if(System.currentTimeMillis() - clickTime < 500){
            return
        }
        // Uses the holder's current adapter position, not the position argument, and records the
        // tap time only after a toggle has been requested.
        getAdapter()?.expandOrCollapse(helper.adapterPosition)
        clickTime = System.currentTimeMillis()
    }

    private fun updateViewState(itemView: View, item: BaseNode) {
        val nbhdDateItem = (item as FlowPicNbhdDateItem)
        val nbhdDateTV = itemView.findViewById<TextView>(R.id.nbhdDateTV)
        val nbhdDateExpandStateIV = itemView.findViewById<ImageView>(R.id.nbhdDateExpandStateIV)

        // rspGetOrderNbhdInfo is asserted non-null, so a null value throws here.
        nbhdDateTV.text = nbhdDateItem.rspGetOrderNbhdInfo!!.targetDate

        // The arrow follows isExpanded at bind time.
        val stateResId = if (nbhdDateItem.isExpanded){
            R.mipmap.commom_sub_opened_ic
        }else{
            R.mipmap.commom_sub_closed_ic
        }
        nbhdDateExpandStateIV.setImageResource(stateResId)
    }
}
