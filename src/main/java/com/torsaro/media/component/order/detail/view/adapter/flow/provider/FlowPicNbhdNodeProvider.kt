/*
 * Draws neighbourhood rows (view type 0) with a picture, name, address, days played, device count
 * and an expand arrow. A tap on an open row collapses it and its children. A tap on a closed row
 * expands it if it already has children; otherwise it asks OrderDetailVM to fetch the row's data,
 * passing the node, its position and the device type, so children load on the first open. Taps
 * less than 500 ms after the last handled one are ignored.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

class FlowPicNbhdNodeProvider(val viewModel: OrderDetailVM, val deviceType:Int) : BaseNodeProvider() {

    /**
     * Time in ms of the last handled tap, shared by every neighbourhood row this provider draws.
     */
    var clickTime = 0L
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_nbhd

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicNbhdItem){
            updateViewState(helper.itemView, item,helper.adapterPosition)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        if(System.currentTimeMillis() - clickTime < 500){
            return
        }
        val nbhdItem = data as FlowPicNbhdItem
        // collapseAndChild also closes any open date rows below this one.
        if (nbhdItem.isExpanded){
           getAdapter()?.collapseAndChild(helper.adapterPosition)
        }else{
            // If children are already loaded, the row expands without a new request. A null or
            // empty child list goes to the view model fetch instead.
            if (!nbhdItem.childNode.isNullOrEmpty()){
                getAdapter()?.expand(helper.adapterPosition)
            }else{
                //获取小区对应模块数据
                viewModel.getFlowPicNbhdDetailInfo(nbhdItem,helper.adapterPosition,deviceType)
            }
        }
        // The tap time is recorded on every branch, including the fetch, so a repeat tap within
        // 500 ms cannot start a second request.
        clickTime = System.currentTimeMillis()
    }


    private fun updateViewState(itemView: View, item: BaseNode, position: Int) {
        val nbhdItem = (item as FlowPicNbhdItem)

        val itemDiv:View = itemView.findViewById(R.id.itemDiv)
        // Only the first row (position 0) hides its top divider.
        itemDiv.visibility=if(position==0){
            View.GONE
        }else{
            View.VISIBLE
        }

        val nbhdPicIV:ImageView = itemView.findViewById(R.id.nbhdPicIV)
        // orderNbhdRes is asserted non-null here and on the text lines below; a null value throws.
        Glide.with(nbhdPicIV).load(nbhdItem.orderNbhdRes!!.url).into(nbhdPicIV)

        val nbhdNameTV = itemView.findViewById<TextView>(R.id.nbhdNameTV).apply {
            text = nbhdItem.orderNbhdRes!!.name
        }

        val nbhdAddressTV = itemView.findViewById<TextView>(R.id.nbhdAddressTV).apply {
            text = nbhdItem.orderNbhdRes!!.address
        }

        val alreadyPlayDaysTV = itemView.findViewById<TextView>(R.id.alreadyPlayDaysTV).apply {
            // With validDays 30, this shows 已投30天.
            text = "已投${nbhdItem.orderNbhdRes!!.validDays}天"
        }

        val nbhdDeviceNumTV = itemView.findViewById<TextView>(R.id.nbhdDeviceNumTV).apply {
            text = "${nbhdItem.orderNbhdRes!!.deviceCount}个"
        }

        val nbhdExpandStateIV = itemView.findViewById<ImageView>(R.id.nbhdExpandStateIV)
        val stateResId = if (nbhdItem.isExpanded){
            R.mipmap.commom_sub_opened_ic

        }else{
            R.mipmap.commom_sub_closed_ic
        }
        nbhdExpandStateIV.setImageResource(stateResId)

    }
}
