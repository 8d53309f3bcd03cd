/*
 * Renders each order row of the select-order list and turns row taps into selection changes held
 * by SelectOrderVM. The row's look comes from the item's canSelect, orderStatus and dataWareHouse
 * flags, from the VM's current selection, and from keyWords, which highlights matches in the order
 * code and the content name. Taps are checked against the VM's data-warehouse rule before
 * clickOrder runs, and then only that row is rebound.
 */
package com.torsaro.media.component.flow.selectorder.view.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.leon.android.common.extensions.highlightKeyWords
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.selectorder.vm.SelectOrderVM
import kotlinx.android.synthetic.main.flow_item_select_order.view.*
import org.jetbrains.anko.dip
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Selection state lives only in vm, so every bind and every click asks it rather than keeping
 * flags on the adapter.
 */
class OrderContentAdapter(private val vm: SelectOrderVM, data: MutableList<OrderContentUsePage>?) :
    BaseQuickAdapter<OrderContentUsePage, BaseViewHolder>(
        R.layout.flow_item_select_order, data
    ) {
    /**
     * The adapter does not rebind on its own when this changes, so the caller must refresh rows to
     * apply new highlights.
     */
    var keyWords : String = ""

    override fun convert(holder: BaseViewHolder, item: OrderContentUsePage) {
        holder.itemView.apply {
            // Rows that can't be selected show all three texts in the same light grey.
            orderCodeTV.setTextColor(if (item.canSelect) Color.parseColor("#282729") else Color.parseColor("#D5D5D5"))
            advertNameTV.setTextColor(if (item.canSelect) Color.parseColor("#282729") else Color.parseColor("#D5D5D5"))
            orderDesTV.setTextColor(if (item.canSelect) Color.parseColor("#999999") else Color.parseColor("#D5D5D5"))

            // The match is searched in the prefixed label, not in the bare order code.
            orderCodeTV.highlightKeyWords(keyWords, "订单号 ${item.orderCode}", Color.parseColor("#FFFF3973"))

            advertNameTV.highlightKeyWords(keyWords, item.contentName, Color.parseColor("#FFFF3973"))

            // Both formatters use the same pattern, so parsing and formatting again rewrites
            // endDate in zero-padded form, while startDate is shown as it arrives.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

            val sdfEn = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // When endDate is null the end date is shown as "--".
            if (item.endDate != null) {
                val dt = sdf.parse(item.endDate)
                val endDate = if (dt != null) {
                    sdfEn.format(dt)
                } else {
                    "--"
                }

                orderDesTV.text = "${item.startDate}~${endDate} 覆盖${item.nbhdCount}个小区"
            } else {
                orderDesTV.text = "${item.startDate}~-- 覆盖${item.nbhdCount}个小区"
            }
            // Only status 3 is shown as in progress, and every other value is shown as completed.
            if (item.orderStatus == 3) {
                orderStatusTV.text = "进行中"
                orderStatusTV.setTextColor(Color.parseColor("#FFFF3973"))
                orderStatusTV.setBackgroundResource(R.drawable.flow_bg_round_2dp_1aff3973)
            } else {
                orderStatusTV.text = "已完成"
                orderStatusTV.setTextColor(Color.parseColor("#FF282729"))
                orderStatusTV.setBackgroundResource(R.drawable.flow_bg_round_2dp_1a282729)
            }

            // INVISIBLE keeps the check icon's space, so the row layout doesn't shift when the
            // selection changes.
            selectedStatusIV.visibility = if (isSelected(item)) View.VISIBLE else View.INVISIBLE
            // The listener is set again on every bind and reads the VM's selection when tapped,
            // not when bound.
            holder.itemView.setOnClickListener {
                // Data-warehouse orders and other orders can't be mixed in one selection
                var showTips = false

                // Example: if only non-warehouse orders are selected (-1), tapping a warehouse
                // order opens the dialog; with nothing selected (0), any order passes.
                when (vm.selectedDataWareHouse()) {
                    -1 -> {
                        showTips = item.dataWareHouse
                    }
                    0 -> {}
                    1 -> {
                        showTips = !item.dataWareHouse
                    }
                }

                if (showTips) {
                    vm.showDialogLiveData.postValue(true)
                    return@setOnClickListener
                }


                if (item.canSelect) {
                    vm.clickOrder(item)
                    // Only this row is redrawn; if clickOrder ignored the tap because five orders
                    // are already chosen, the row simply redraws unchanged.
                    notifyItemChanged(holder.adapterPosition)
                }
            }
            rootCard.strokeWidth = if (isSelected(item)) {
                1
            } else {
                dip(1)
            }
            // The pink stroke marks selected rows and light grey marks the rest.
            rootCard.strokeColor = if (isSelected(item)) {
                Color.parseColor("#FFFF3973")
            } else {
                Color.parseColor("#FFEEEEEE")
            }

            holder.itemView.isEnabled = item.canSelect

            // The icon shows whether the order is a data-warehouse order.
            val dwmResId = if (item.dataWareHouse) {
                R.drawable.flow_shape_data_ware_house_new
            } else {
                R.drawable.flow_shape_data_ware_house_old
            }

            imageView_dataWareHouse.setImageResource(dwmResId)

        }
    }


    /**
     * The VM matches orders by orderCode, so a different object with the same code counts as
     * selected.
     */
    private fun isSelected(item: OrderContentUsePage): Boolean {
        return vm.isSelected(item)
    }


}
