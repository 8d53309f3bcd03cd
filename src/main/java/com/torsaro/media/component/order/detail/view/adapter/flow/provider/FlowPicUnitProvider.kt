/*
 * Draws unit rows (view type 2): a title made of build and unit, and a nested list of lift numbers
 * placed four to a line, each number clickable. Every bind builds a new adapter over the unit's
 * elevatorInfo. Its getItemCount gives the number of four-lift lines, and its convert takes its
 * slice of the data by adapter position rather than by the item passed in. Tapping a number asks
 * OrderDetailVM for that lift, passing its deviceGuid, the parent date node's target date and a
 * build-unit-lift label.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.provider

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.ElevatorInfo
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicUnitItem
import com.torsaro.media.component.order.detail.vm.OrderDetailVM
import com.zyyoona7.itemdecoration.RecyclerViewDivider

class FlowPicUnitProvider(val viewModel:OrderDetailVM): BaseNodeProvider() {

    /**
     * Colour of the clickable lift numbers, parsed once per provider.
     */
    val liftNameColor = Color.parseColor("#2D2CB6")

    /**
     * Created on the first bind and then reused for every unit row, so the same instance can be
     * removed from any recycled RecyclerView.
     */
    private var itemDecoration:RecyclerView.ItemDecoration?=null

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.order_item_flow_pic_unit_info

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is FlowPicUnitItem){
            updateViewState(helper, item)
        }
    }

    private fun updateViewState(helper: BaseViewHolder, item: BaseNode) {
        val unitItem = (item as FlowPicUnitItem)
        val nbhdDeviceInfo = unitItem.nbhdDeviceInfo
        // Build and unit are joined with no separator.
        helper.setText(R.id.unitNameTV, "${nbhdDeviceInfo.build}${nbhdDeviceInfo.unit}")

        val liftListRV = helper.getView<RecyclerView>(R.id.liftsRV)

        if (itemDecoration==null){
            itemDecoration = RecyclerViewDivider.linear()
                .color(Color.parseColor("#D5D5D5")) //分割线颜色
                .dividerSize(1)
                .build()

        }

        val mAdapter = createLiftsAdapter(nbhdDeviceInfo.elevatorInfo, unitItem)

        // Removed first because a recycled row may still hold the divider from the unit it showed
        // before.
        liftListRV.removeItemDecoration(itemDecoration!!)

        // Dividers appear only when there are more than four elevator numbers, that is, more than
        // one line; a null list counts as 0. This count comes from getElevatorNos, while the lines
        // are built from elevatorInfo.
        if ((nbhdDeviceInfo.getElevatorNos()?.size ?: 0)>4){
            liftListRV.addItemDecoration(itemDecoration!!)
        }else{
            liftListRV.removeItemDecoration(itemDecoration!!)
        }
        // The new adapter replaces the old one, so the lines always belong to the unit now bound.
        liftListRV.adapter=mAdapter

        mAdapter.notifyDataSetChanged()
    }

    // Each row shows up to four lifts, so one adapter item covers a chunk of four data entries
    private fun createLiftsAdapter(lifts:List<ElevatorInfo>, unitItem: FlowPicUnitItem):BaseQuickAdapter<ElevatorInfo, BaseViewHolder>{
        return object: BaseQuickAdapter<ElevatorInfo, BaseViewHolder>(R.layout.order_item_flow_pic_lift, lifts.toMutableList()){
            override fun convert(helper: BaseViewHolder, item: ElevatorInfo) {
                val adapterPosition = helper.adapterPosition

                val i = adapterPosition * 4
                val length = (adapterPosition+1)*4

                val dataList = arrayListOf<ElevatorInfo>()
                // When the data ends before the full chunk, the slice stops at data.size.
                if (this.data.size> length){
                    dataList.addAll(this.data.subList(i,length))
                }else{
                    dataList.addAll(this.data.subList(i, this.data.size))
                }

                val liftNumTV:TextView = helper.itemView.findViewById(R.id.liftNumTV)
                // Without this movement method the ClickableSpans built below would not receive
                // taps.
                liftNumTV.movementMethod = LinkMovementMethod.getInstance()

                val spanUtils = SpanUtils()
                dataList.forEach { info ->
                    spanUtils.append("  ")
                    // Each number follows two spaces and becomes an underlined click span in
                    // liftNameColor.
                    spanUtils.append(info.elevatorNo.toString())
                        .setClickSpan(liftNameColor, true,){
                            // The label joins build, unit and lift number with hyphens: build 3,
                            // unit 2, lift 5 gives 3-2-5.
                            viewModel.getLiftFlowPic(info.deviceGuid, unitItem.nbhdDateItem.rspGetOrderNbhdInfo.targetDate,"${unitItem.nbhdDeviceInfo.build}-${unitItem.nbhdDeviceInfo.unit}-${info.elevatorNo}")
                        }
                }

                helper.setText(R.id.liftNumTV,spanUtils.create())
            }

            override fun getItemCount(): Int {
                // An exact multiple of four gives size/4 lines, so 8 lifts give 2.
                if (lifts.isNotEmpty() && lifts.size % 4 == 0) {
                    return lifts.size / 4
                }
                // Otherwise one extra line holds the remainder, so 10 lifts give 3, and an empty
                // list gives 0.
                return if (data.size == 0) 0 else data.size / 4 + 1
            }
        }
    }
}
