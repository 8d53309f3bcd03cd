/*
 * Binds a unit row: building plus unit text, and a nested list of lift numbers. A new adapter is
 * built on every bind, and it groups the lifts four to a row. One divider decoration is created
 * lazily, kept for the provider's lifetime, and attached only when there are more than four lifts.
 */
package com.torsaro.media.ui.order.communitysearch.nodeprovider

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchResultAdapter
import com.torsaro.media.ui.order.communitysearch.item.NbhdDeviceInfoItem
import com.torsaro.media.widget.RecycleViewDivider

class ThirdNodeProvider : BaseNodeProvider() {

    private var itemDecoration: RecyclerView.ItemDecoration? = null

    override val itemViewType: Int
        get() = OrderCommunitySearchResultAdapter.TYPE_LEVEL_2

    override val layoutId: Int
        get() = R.layout.item_order_search_unit_detail

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val item = data as NbhdDeviceInfoItem
        val nhbdDeviceInfo = item.nhbdDeviceInfo
        helper.setText(R.id.tv_unit, nhbdDeviceInfo.build + nhbdDeviceInfo.unit)
        val liftsRecyclerView = helper.getView<RecyclerView>(R.id.liftsRV)
        if (itemDecoration == null) {
            itemDecoration = RecycleViewDivider(liftsRecyclerView.context, 0, 1, Color.parseColor("#D5D5D5"))
        }
        val adapter1 = createLiftsAdapter(nhbdDeviceInfo.elevatorNos)
        // The divider is removed first because a recycled RecyclerView may still carry it from an
        // earlier bind, and adding it again would stack it.
        liftsRecyclerView.removeItemDecoration(itemDecoration!!)
        // More than four lifts means at least two rows. For example, 5 lifts give rows of 4 and 1,
        // so a separator is needed between them.
        if (nhbdDeviceInfo.elevatorNos.size > 4) {
            liftsRecyclerView.addItemDecoration(itemDecoration!!)
        } else {
            liftsRecyclerView.removeItemDecoration(itemDecoration!!)
        }
        liftsRecyclerView.adapter = adapter1
        adapter1.notifyDataSetChanged()
    }

    // Each row shows up to four lift numbers joined by "、"
    private fun createLiftsAdapter(lifts: List<String>): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_lift, lifts.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val position = helper.adapterPosition
                // Row p covers indices 4p up to 4p+4. With 6 lifts, row 1 gets endIndex 8, which
                // is not below the size, so the sublist stops at index 6 and holds items 4 and 5.
                val startIndex = position * 4
                val endIndex = ((position + 1) * 4)
                val strings = mutableListOf<String>()
                if (data.size > endIndex) strings.addAll(data.subList(startIndex, endIndex))
                else strings.addAll(data.subList(startIndex, data.size))
                val stringBuilder = StringBuilder()
                for (i in strings) stringBuilder.append("$i、")
                // Trims the trailing separator. An empty group leaves the text blank.
                if (stringBuilder.length > 1) helper.setText(R.id.tvLiftNum, stringBuilder.substring(0, stringBuilder.length - 1))
                else helper.setText(R.id.tvLiftNum, "")
            }

            /**
             * The row count is the size divided by four, rounded up. For example, 6 lifts give
             * 6/4+1 = 2, 8 lifts give 8/4 = 2, and an empty list gives 0.
             */
            override fun getItemCount(): Int {
                if (lifts.isEmpty() || lifts.size % 4 != 0) return data.size / 4 + if (data.size == 0) 0 else 1
                return lifts.size / 4
            }
        }
    }
}
