/*
 * Renders one building-unit row (view type 4) in a node-based list: the unit name plus a nested
 * RecyclerView of that unit's devices. Each bind builds a fresh inner adapter from a copy of the
 * unit's device list. Tapping a device row sends the toggled selection to the shared view model,
 * then redraws both the inner list and the enclosing outer list.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.UnitDevice
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.vm.ConfirmOrderNbhdDetailVM
import com.zyyoona7.itemdecoration.RecyclerViewDivider

import kotlinx.android.synthetic.main.cpr_item_confirm_order_nbhd_device_info.view.*
import kotlinx.android.synthetic.main.cpr_item_confirm_order_unit_detail_info.view.*

class NbhdUnitDetailItemProvider(val viewModel: ConfirmOrderNbhdDetailVM) : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.cpr_item_confirm_order_unit_detail_info

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Throws ClassCastException if a node of another class is routed to view type 4.
        val unitDevice = item as UnitDevice

        run {
            helper.itemView.run {
                unitNameTV.text = unitDevice.unit   //梯号

                // Item views are recycled, so without this check each rebind would stack another
                // divider on the same inner list.
                if (deviceDetailRV.itemDecorationCount < 1) {
                    deviceDetailRV.addItemDecoration(
                        RecyclerViewDivider
                            .linear()
                            .color(Color.parseColor("#D5D5D5"))
                            .dividerSize(1)
                            .build()
                    )
                }

                deviceDetailRV.setHasFixedSize(true)
                // The inner list sits inside a scrolling outer list, so it is kept from scrolling
                // on its own.
                deviceDetailRV.isNestedScrollingEnabled =false
                // Replacing the adapter on each bind keeps a recycled view from showing the
                // previous unit's devices.
                deviceDetailRV.adapter = createDeviceListAdapter(unitDevice)          //电梯列表
            }
        }
    }


    //创建电梯列表adapter
    fun createDeviceListAdapter(unitDevice: UnitDevice): BaseQuickAdapter<Device, BaseViewHolder> =
        object : BaseQuickAdapter<Device, BaseViewHolder>(
            R.layout.cpr_item_confirm_order_nbhd_device_info,
            unitDevice.deviceList.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: Device) {
                holder.itemView.run {
                    deviceCheckStatusIV.setImageResource(getStatusIcon(item)) //多选框状态
                    deviceNameTV.text = item.deviceName //电梯名称

                    // An unselectable device shows "(缺货)" instead of a percentage; the percentage
                    // is formatted with 0 passed as the second argument.
                    deviceRecommondTV.text = if (item.canSelect) "(${formatPercent(item.recommend)})" else "(缺货)"//电梯推荐度
                    selectDeviceLL.setOnClickListener {
                        // Sends the opposite of the device's current selected flag, so each tap
                        // flips the selection.
                        viewModel.selectDevice(item, !item.selected)  // 选择/取消选择电梯
                        // The checkbox icon is read from item.selected at bind time, so the whole
                        // inner list is redrawn after toggling, and the outer list too so the
                        // building header reflects the new selection.
                        notifyDataSetChanged()
                        // getAdapter() can be null when the provider is not attached to an
                        // adapter, and then the outer refresh is skipped.
                        this@NbhdUnitDetailItemProvider.getAdapter()?.notifyDataSetChanged()
                    }

                    deviceAvgFlowTV.text = "流量" + NumUtils.formatFlowNum(item.avgReachPersons) + "人次/天" //电梯平均流量
                }
            }
        }

    //多选框状态
    fun getStatusIcon(device: Device): Int {
        // The disabled icon wins regardless of selection: canSelect=false, selected=true gives
        // not_enable; canSelect=true, selected=false gives none.
        return if (device.canSelect) {
            if (device.selected) {
                R.mipmap.common_ic_checkbox_all
            } else {
                R.mipmap.common_ic_checkbox_none
            }
        } else {
            R.mipmap.common_ic_checkbox_not_enable
        }
    }

    //格式化百分比
    fun formatPercent(number: Number) = NumUtils.formatPercent2(number, 0)
}
