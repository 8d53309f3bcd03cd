/*
 * Binds neighborhood rows, the top level of the result tree, and expands them on tap. Binding
 * fills in the picture, name, address, played days and device count, and picks the expand icon. A
 * tap collapses an expanded row together with its children. If the row is collapsed and its
 * children are already loaded, the tap expands it. Otherwise it asks the view model to fetch them,
 * passing the node, its adapter position and the device type.
 */
package com.torsaro.media.component.order.detail.view.adapter.search.provider

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem
import com.torsaro.media.component.order.detail.vm.OrderSearchVM
import kotlinx.android.synthetic.main.order_item_flow_pic_nbhd.view.*

class FlowPicSearchNbhdProvider(val viewModel: OrderSearchVM, val deviceType: Int) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_nbhd
    // Last accepted tap time in milliseconds, shared by every neighborhood row bound by this
    // provider.
    var clickTime : Long = 0L

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicNbhdItem) {
            val nbhd = item.orderNbhdRes

            helper.itemView.apply {
                // Only the first row of the whole list hides its divider.
                itemDiv.visibility = if(helper.adapterPosition == 0) View.GONE else View.VISIBLE
                Glide.with(nbhdPicIV).load(nbhd.url).into(nbhdPicIV)
                nbhdNameTV.text = nbhd.name
                nbhdAddressTV.text = nbhd.address
                alreadyPlayDaysTV.text = "已投${nbhd.validDays}天"
                nbhdDeviceNumTV.text = "${nbhd.deviceCount}个"
                nbhdExpandStateIV.setImageResource(
                    if (item.isExpanded) R.mipmap.commom_sub_closed_ic else R.mipmap.commom_sub_opened_ic
                )
            }

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps within 500 ms of the last accepted one are ignored, so a double tap cannot toggle
        // twice or start two requests.
        if (System.currentTimeMillis() - clickTime < 500) {
            return
        }
        val nbhQueryInfo = data as FlowPicNbhdItem
        if (nbhQueryInfo.isExpanded) {
            getAdapter()?.collapseAndChild(helper.adapterPosition)
        } else {
            //点击展开
            //判断子Item是否为空，不为空，直接取出来，为空重新请求
            if (nbhQueryInfo.childNode.isNotEmpty()) {
                //直接取出来
                getAdapter()?.expand(helper.adapterPosition)
            } else {
                //重新请求
                viewModel.getFlowPicNbhdDetailInfo(nbhQueryInfo, helper.adapterPosition, deviceType)
            }
        }
        // Set only after a tap passes the time check, whichever branch ran.
        clickTime = System.currentTimeMillis()
    }

}
