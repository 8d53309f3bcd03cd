/*
 * Binds the second-level building title rows under a neighbourhood. Each row sets the building
 * name and adjusts the title's top margin by the row's position, so the first building sits flush
 * and later ones are spaced apart.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel1
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import org.jetbrains.anko.dip

class SecondNodeProvider : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val node = data as OrderDeviceDetailLevel1
        helper.setText(R.id.buildName, node.orderDevicePlayInfo.build)
        val buildName = helper.getView<TextView>(R.id.buildName)
        // For example, selfPosition 0 gives a 0dp top margin and selfPosition 2 gives 12dp. Both
        // branches write the margin because row views are recycled; a reused view would otherwise
        // keep the 12dp from its previous row.
        if (node.selfPosition == 0) {
            val params = (buildName.layoutParams) as ViewGroup.MarginLayoutParams
            params.topMargin = buildName.context.dip(0)
            buildName.layoutParams = params
        } else {
            val params = buildName.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = buildName.context.dip(12)
            buildName.layoutParams = params
        }
    }

    override val itemViewType: Int
        get() = OrderDeviceDetailAdapter.TYPE_LEVEL_1

    override val layoutId: Int
        get() = R.layout.item_order_devices_detail_build_tilte
}
