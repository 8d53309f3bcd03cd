/*
 * Draws the leaf rows: a building-and-unit label above a nested list of lift numbers. Each bind
 * builds a fresh adapter for the nested list over the device's elevator numbers, where one nested
 * row shows up to LIFTS_NUM_PER_LINE numbers joined by "、". A single divider decoration, created
 * on first bind and kept in itemDecoration, is shared by every nested list and added only when
 * there is more than one row of lifts.
 */
package com.torsaro.media.component.order.detail.view.adapter.provider

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel2
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class OrderDetailThirdNodeProvider : BaseNodeProvider() {

    companion object {
        private const val LIFTS_NUM_PER_LINE = 4
    }

    override val itemViewType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_2

    override val layoutId: Int
        get() = R.layout.order_item_detail_unit_info

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val info = (data as OrderInfoLevel2).nbhdDeviceInfo
        helper.setText(R.id.tv_unit, info.build + info.unit)
        val liftsRV = helper.getView<RecyclerView>(R.id.liftsRV)

        if (itemDecoration == null) {
            itemDecoration = RecyclerViewDivider.linear()
                .color(Color.parseColor("#D5D5D5"))
                .dividerSize(1)
                .build()
        }

        val liftAdapter = createLiftsAdapter(info.getElevatorNos().toMutableList())
        // Removing it first keeps a recycled view from stacking the same decoration again on
        // rebind.
        liftsRV.removeItemDecoration(itemDecoration!!)
        if (info.getElevatorNos().size > LIFTS_NUM_PER_LINE) {
            liftsRV.addItemDecoration(itemDecoration!!)
        } else {
            liftsRV.removeItemDecoration(itemDecoration!!)
        }
        liftsRV.adapter = liftAdapter
        liftAdapter.notifyDataSetChanged()
    }


    // 每行显示 LIFTS_NUM_PER_LINE 个电梯编号
    private fun createLiftsAdapter(lifts: List<String>): BaseQuickAdapter<String, BaseViewHolder> =
        object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.order_item_lift,
            lifts.toMutableList()
        ) {

            // The item argument is ignored and the row index picks the slice. For example, with 10
            // lifts, row 2 has start 8 and end 12, and since 10 is not greater than 12 it takes
            // items 8 and 9.
            override fun convert(helper: BaseViewHolder, item: String) {
                val current = helper.adapterPosition
                val start = current * LIFTS_NUM_PER_LINE
                val end =
                    (current + 1) * LIFTS_NUM_PER_LINE

                val runTimeLifts = ArrayList<String>()
                if (data.size > end) {
                    // 不是最后一行
                    runTimeLifts.addAll(data.subList(start, end))
                } else {
                    // 最后一行
                    runTimeLifts.addAll(data.subList(start, data.size))
                }
                val liftNumStr = StringBuilder()
                for (no in runTimeLifts) {
                    liftNumStr.append(no + "、")
                }

                // Drops the trailing separator left by the loop.
                if (liftNumStr.length > 1) {
                    helper.setText(
                        R.id.tvLiftNum,
                        liftNumStr.substring(0, liftNumStr.length - 1)
                    )
                } else {
                    helper.setText(R.id.tvLiftNum, "")
                }

            }

            // Counts rows, not lifts: 8 lifts give 8 / 4 = 2, 10 lifts give 10 / 4 + 1 = 3, and an
            // empty list gives 0.
            override fun getItemCount(): Int {
                return if (lifts.isNotEmpty() && lifts.size % LIFTS_NUM_PER_LINE == 0) {
                    lifts.size / LIFTS_NUM_PER_LINE
                } else {
                    if (data.size == 0) 0
                    else data.size / LIFTS_NUM_PER_LINE + 1
                }
            }
        }


    /**
     * Created lazily in convert and reused for every row this provider binds.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

}
