/*
 * Binds each order in a paged list to the order_item_order_list row layout and hands the rendering
 * to a converter chosen by order status. The adapter creates one converter per status code when it
 * is built. Only the preparing, executing and completed converters receive the fragment manager.
 * Every bind parses the item's status string and looks up the matching converter.
 */
package com.torsaro.media.ui.order.orderlist

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage

class OrderListAdapter(
    data: MutableList<RspGetOrderPage.ListBean>?,
    fragmentManager: FragmentManager
) : BaseQuickAdapter<RspGetOrderPage.ListBean, BaseViewHolder>(R.layout.order_item_order_list, data) {
    // order status code -> converter that renders items with that status
    private val converterMap = mapOf(
        0 to UnpaidOrderConverter(),
            1 to CanceledOrderConverter(),
            2 to PreparingOrderConverter(fragmentManager),
            3 to ExecutingOrderConverter(fragmentManager),
            4 to CompletedOrderConverter(fragmentManager),
            5 to RefundedOrderConverter()
    )

    override fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean) {
        // A status that is not numeric, or a number outside 0–5, finds no converter, so the
        // recycled row keeps whatever the previous bind left in it.
        converterMap[item.orderStatus.toIntOrNull()]?.convert(holder, item)
    }
}
