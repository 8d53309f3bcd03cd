/*
 * Binds the top-level neighbourhood row of a multi-level device tree list. The row shows the name,
 * the success percentage without its symbol, the screen count and an arrow that reflects whether
 * the row is expanded. Tapping the row collapses it when it is expanded. Otherwise it expands
 * children that are already loaded, or asks the view model to fetch them, passing the adapter, the
 * current row position and the device type given at construction.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel0
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailViewModel

class FirstNodeProvider(val viewModel: OrderDeviceDetailViewModel, val deviceType: Int) : BaseNodeProvider() {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as OrderDeviceDetailLevel0
        // The divider is hidden on the first neighbourhood, so only later rows get a separator
        // above them.
        helper.setVisible(R.id.nbhdDiv, !node.isFirst)
            .setText(R.id.nbhdName, node.nbhdInfo.nbhdName)
            .setText(R.id.nbhdPutinSucceedPercent, NumUtils.formatPercent2(node.succeedPercent, withSymbol = false))
            .setText(R.id.nbhdScreenCount, "(" + node.deviceCount + "个屏)")
            .setImageResource(R.id.iv0Arrow, if (node.isExpanded) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down)

        // The listener is set again on every bind and captures this node, but it reads
        // helper.adapterPosition at tap time, so it uses the row's position at that moment.
        helper.getView<View>(R.id.root).setOnClickListener {
            if (node.isExpanded) {
                getAdapter()?.collapseAndChild(helper.adapterPosition)
                helper.setImageResource(R.id.iv0Arrow, R.mipmap.ic_arrow_down)
            } else {
                // Children not loaded yet: fetch them for this neighbourhood
                if (node.childNode.isEmpty()) {
                    // The cast assumes this provider is registered on an OrderDeviceDetailAdapter;
                    // a different adapter type would throw here.
                    viewModel.getNbhdDeviceInfo(node.nbhdInfo, getAdapter() as OrderDeviceDetailAdapter, helper.adapterPosition, deviceType)
                } else {
                    getAdapter()?.expandAndChild(helper.adapterPosition)
                }
                // The arrow flips up as soon as the row is tapped, whether children are fetched or
                // already present.
                helper.setImageResource(R.id.iv0Arrow, R.mipmap.ic_arrow_up)
            }
        }
    }

    override val itemViewType: Int
        get() = OrderDeviceDetailAdapter.TYPE_LEVEL_0

    override val layoutId: Int
        get() = R.layout.item_order_devices_detail_nbhd
}
