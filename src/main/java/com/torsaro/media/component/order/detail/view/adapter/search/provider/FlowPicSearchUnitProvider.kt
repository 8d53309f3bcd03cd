/*
 * Binds unit rows, the lowest tree level: a title made from building and unit, plus a nested list
 * of that unit's lifts. The nested list packs SHOW_ITEM_SIZE lifts into each row as clickable
 * numbers. Tapping a number asks the view model for that lift's pictures on the parent date. One
 * divider decoration is shared by all unit rows and is attached only when a unit has more lifts
 * than fit in one row.
 */
package com.torsaro.media.component.order.detail.view.adapter.search.provider

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.ElevatorInfo
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicUnitItem
import com.torsaro.media.component.order.detail.vm.OrderSearchVM
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlinx.android.synthetic.main.order_item_flow_pic_lift.view.*

class FlowPicSearchUnitProvider(val viewModel: OrderSearchVM) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_unit_info
    // Created on the first bind and reused after that, so rebinding does not build a new divider.
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    val liftNameColor = Color.parseColor("#2D2CB6")

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicUnitItem) {
            val nbhdDeviceInfo = item.nbhdDeviceInfo
            helper.setText(
                R.id.unitNameTV,
                nbhdDeviceInfo.build + nbhdDeviceInfo.unit
            )

            val liftsRV = helper.getView<RecyclerView>(R.id.liftsRV)
            if (itemDecoration == null) {
                itemDecoration =
                    RecyclerViewDivider.linear().color(Color.parseColor("#D5D5D5")).dividerSize(1).build()
            }
            val adapter = createLiftsAdapter(nbhdDeviceInfo.elevatorInfo, item)
            // Removing it first keeps a recycled row from stacking the same decoration; a unit
            // with 5 lifts ends up with one divider, a unit with 4 with none.
            itemDecoration?.let { liftsRV.removeItemDecoration(it) }
            if (nbhdDeviceInfo.elevatorInfo.size > SHOW_ITEM_SIZE) {
                itemDecoration?.let { liftsRV.addItemDecoration(it) }
            } else {
                itemDecoration?.let { liftsRV.removeItemDecoration(it) }
            }
            // A new adapter is built on every bind, so the nested list always holds this unit's
            // lifts.
            liftsRV.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    private fun createLiftsAdapter(
        lifts: List<ElevatorInfo>,
        unitItem: FlowPicUnitItem
    ): BaseQuickAdapter<ElevatorInfo, BaseViewHolder> {
        // each row shows SHOW_ITEM_SIZE lifts, so the adapter's row count is derived from the lift count
        return object : BaseQuickAdapter<ElevatorInfo, BaseViewHolder>(
            R.layout.order_item_flow_pic_lift,
            lifts.toMutableList()
        ) {
            override fun convert(helper: BaseViewHolder, item: ElevatorInfo) {
                // Content comes from the row position, not from the bound item: with 10 lifts, row
                // 1 takes indices 4 until 8, and row 2 takes 8 until 10 because end 12 exceeds the
                // list size.
                val pos = helper.adapterPosition
                val start = pos * SHOW_ITEM_SIZE
                val end = (pos + 1) * SHOW_ITEM_SIZE
                val liftArray = ArrayList<ElevatorInfo>()
                if (data.size > end) {
                    liftArray.addAll(data.subList(start, end))
                } else {
                    liftArray.addAll(data.subList(start, data.size))
                }

                helper.itemView.apply {
                    // LinkMovementMethod lets the click spans receive taps.
                    liftNumTV.movementMethod = LinkMovementMethod.getInstance()
                    val stringBuilder: SpanUtils = SpanUtils()
                    // Each tap passes the lift's device GUID, the parent date's target date and a
                    // build-unit-elevatorNo label.
                    liftArray.forEach {elevatorInfo ->
                        stringBuilder.append("  ").append("${elevatorInfo.elevatorNo}").setClickSpan(liftNameColor, true) { _ ->
                            viewModel.getLiftFlowPic(elevatorInfo.deviceGuid, unitItem.nbhdDateItem.rspGetOrderNbhdInfo.targetDate, "${unitItem.nbhdDeviceInfo.build}-${unitItem.nbhdDeviceInfo.unit}-${elevatorInfo.elevatorNo}")
                        }
                    }
                    helper.setText(R.id.liftNumTV, stringBuilder.create())
                }
            }

            override fun getItemCount(): Int {
                // The row count is the lift count divided by SHOW_ITEM_SIZE, rounded up: 10 lifts
                // give 10/4+1 = 3 rows, 8 lifts give exactly 2, and an empty list gives 0.
                return if (lifts.isEmpty() || lifts.size % SHOW_ITEM_SIZE != 0) {
                    if (data.size == 0) 0 else data.size / SHOW_ITEM_SIZE + 1
                } else {
                    lifts.size / SHOW_ITEM_SIZE
                }
            }
        }
    }

    companion object {
        const val SHOW_ITEM_SIZE = 4
    }
}
