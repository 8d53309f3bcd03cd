/*
 * Binds one unit row of the daily order detail: it shows the unit's build and unit text side by
 * side, then fills a nested RecyclerView with the unit's elevator numbers, four to a row. convert
 * casts the node, reuses one divider decoration held by the provider, and installs a new inner
 * adapter on every bind. The inner adapter sets its row count from the list size in getItemCount,
 * and each row's convert cuts its own window of four numbers by adapter position and joins them
 * with "、".
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.NhbdDeviceInfo
import com.torsaro.media.component.cpr.R
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class ConfirmDaliyDetailItemProvider : BaseNodeProvider() {
    /**
     * Must match the itemType of NhbdDeviceInfo nodes, because EnsureOrderNbhdAdapter routes each
     * node to the provider whose view type equals it.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.cpr_item_order_detail_unit_info
    /**
     * Built on the first bind and then shared by every row this provider binds.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // A node of any other class throws ClassCastException here.
        val unitData = data as NhbdDeviceInfo
        helper.setText(R.id.tv_unit, unitData.build + unitData.unit);
        val liftRV = helper.getView<RecyclerView>(R.id.liftsRV)
        if (itemDecoration == null) {
            itemDecoration = RecyclerViewDivider.linear()
                .color(Color.parseColor("#D5D5D5"))
                .dividerSize(1)
                .build()
        }
        // The adapter gets its own copy of the elevator numbers from toMutableList, so its data
        // list is separate from the unit's.
        val liftAdapter = createLiftsAdapter(unitData.getElevatorNos().toMutableList())
        // Removed first because the row view may be recycled and already hold the decoration;
        // without this the add below could attach it twice.
        liftRV.removeItemDecoration(itemDecoration!!);
        // Dividers appear only when there is more than one row of numbers, that is, more than
        // four.
        if (unitData.getElevatorNos().size > 4) {
            liftRV.addItemDecoration(itemDecoration!!)
        } else {
            liftRV.removeItemDecoration(itemDecoration!!)
        }
        liftRV.adapter = liftAdapter
        liftAdapter.notifyDataSetChanged();
    }

    /**
     * 每行最多四个 id
     */
    private fun createLiftsAdapter(lifts: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.cpr_item_order_unit_detail_info, lifts) {
            override fun convert(helper: BaseViewHolder, item: String) {
                // Row index picks the window: row 1 gives indexStart 4 and indexEnd 8.
                val position = helper.adapterPosition
                val indexStart = position * 4
                val indexEnd = 4 * (position + 1)
                val subList = ArrayList<String>()
                // The end is capped at the list size: with 6 numbers, row 1 takes indexes 4 to 6,
                // so it shows two numbers.
                if (data.size > indexEnd) {
                    subList.addAll(data.subList(indexStart, indexEnd))
                } else {
                    subList.addAll(data.subList(indexStart, data.size))
                }
                val sb = StringBuilder()
                for (s in subList) {
                    sb.append("$s、")
                }
                // Removes the trailing "、". The builder is empty only when the window holds no
                // numbers.
                if (sb.length > 1) {
                    helper.setText(R.id.tvLiftNum, sb.substring(0, sb.length - 1))
                } else {
                    helper.setText(R.id.tvLiftNum, "");
                }
            }

            /**
             * Rows are size / 4, plus one when the size is not a multiple of 4: 6 numbers give 2
             * rows, 8 give 2, and an empty list gives 0.
             */
            override fun getItemCount(): Int {
                return if (lifts.isNullOrEmpty() || lifts.size % 4 != 0) {
                    // 不能整除
                    if (data.isNullOrEmpty()) {
                        return 0
                    }
                    data.size / 4 + 1
                } else {
                    // 整除
                    lifts.size / 4
                }
            }
        }

    }
}
