/*
 * Binds the top-level community row: picture with a default placeholder, name, total amount,
 * screen count, days placed, and an arrow that matches the expanded state. A tap on the detail
 * button does one of three things. It collapses an expanded item together with its children. It
 * expands an item that already has children. Otherwise it passes the item, adapter, position and
 * the deviceType given at construction to the view model to load details.
 */
package com.torsaro.media.ui.order.communitysearch.nodeprovider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter
import com.torsaro.media.ui.order.communitysearch.SearchResultViewModel
import com.torsaro.media.ui.order.communitysearch.item.OrderNbhdResItem
import com.torsaro.media.ui.putin.PutInUtil

class FirstNodeProvider(val deviceType: Int, val viewModel: SearchResultViewModel) : BaseNodeProvider() {

    override val itemViewType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_0

    override val layoutId: Int
        get() = R.layout.item_order_search_result_apartment

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // The base adapter routes only rows whose item type is TYPE_LEVEL_0 here, and
        // OrderNbhdResItem reports that type, so the cast matches.
        val item = data as OrderNbhdResItem
        val orderNbhdRes = item.orderNbhdRes
        Glide.with(helper.itemView)
            .load(orderNbhdRes.url)
            .placeholder(R.mipmap.neighborhood_default_top_pic)
            .into(helper.getView<ImageView>(R.id.ivApartmentIcon))
        helper.setText(R.id.tvApartmentName, orderNbhdRes.name)
        helper.setText(R.id.tvTotalAmountByApartment, PutInUtil.getDiffSizePrice(orderNbhdRes.slotAmount))
        helper.setText(R.id.tvScreenCount, "${orderNbhdRes.deviceCount}个")
        helper.setText(R.id.tvTotalDays, "已投${orderNbhdRes.validDays}天")
        // The divider is hidden at adapter position 0, so the list starts without a separator
        // above its first row.
        helper.setVisible(R.id.nbhdOrderDetailSearchDiv, helper.adapterPosition != 0)
        if (item.isExpanded) {
            helper.setImageResource(R.id.ivOpenScreenDetail, R.mipmap.commom_sub_opened_ic)
        } else {
            helper.setImageResource(R.id.ivOpenScreenDetail, R.mipmap.commom_sub_closed_ic)
        }
        helper.getView<View>(R.id.flSlotDetailBtn).setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, because
            // expanding or collapsing rows above this one shifts it.
            if (item.isExpanded) getAdapter()?.collapseAndChild(helper.adapterPosition)
            else if (item.childNode.isEmpty()) viewModel.getCommunityDetial(item, getAdapter(), helper.adapterPosition, deviceType)
            else getAdapter()?.expand(helper.adapterPosition)
        }
    }

}
