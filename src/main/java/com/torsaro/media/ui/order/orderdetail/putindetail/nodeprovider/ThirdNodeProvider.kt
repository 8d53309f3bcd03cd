/*
 * Binds unit rows, where each row holds a nested two-column grid of devices with a success
 * percentage for each. Tapping a percentage opens a popup with the promised and actual play
 * counts. One divider decoration and one popup reference belong to the provider instance and are
 * shared by every unit row it binds. Opening a new popup dismisses the previous one first.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.DeviceInfo
import com.torsaro.media.ui.order.orderdetail.bean.UnitInfoVO
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import com.torsaro.media.widget.DividerItemDecoration
import kotlinx.android.synthetic.main.item_order_detail_device_info.view.liftSucceedPercent
import kotlinx.android.synthetic.main.item_order_devices_detail_unit.view.deviceDetailRV
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class ThirdNodeProvider : BaseNodeProvider() {
    /**
     * Created lazily on the first bind and then reused for the grid of every unit row.
     */
    private var gridItemDecoration: DividerItemDecoration? = null
    /**
     * Holds the only open popup, so at most one device detail popup is shown at a time.
     */
    private var popupWindow: PopupWindow? = null

    override val itemViewType: Int
        get() = OrderDeviceDetailAdapter.TYPE_UNIT

    override val layoutId: Int
        get() = R.layout.item_order_devices_detail_unit

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val vo = data as UnitInfoVO
        helper.setText(R.id.unitName, vo.unitName)
        if (gridItemDecoration == null) {
            gridItemDecoration = DividerItemDecoration(helper.itemView.context, 2, 1, Color.parseColor("#d5d5d5"))
        }
        // Recycled row views keep their decorations, so adding one only when none is present stops
        // dividers from stacking on each rebind.
        if (helper.itemView.deviceDetailRV.itemDecorationCount <= 0) {
            gridItemDecoration?.let {
                helper.itemView.deviceDetailRV.addItemDecoration(it)
            }
        }
        // A fresh layout manager and adapter are built on every bind, and the adapter gets a
        // mutable copy of the unit's device list.
        helper.itemView.deviceDetailRV.layoutManager = GridLayoutManager(context, 2)

        helper.itemView.deviceDetailRV.adapter = object : BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.item_order_detail_device_info, vo.deviceInfoList.toMutableList()) {
            override fun convert(helper: BaseViewHolder, item: DeviceInfo) {
                helper.setText(R.id.liftNum, item.elevatorNo)
                        .setText(R.id.liftSucceedPercent, NumUtils.formatPercent2(vo.getDevice1SucceedPercent(helper.adapterPosition), withSymbol = false))
                helper.itemView.liftSucceedPercent.paint.isFakeBoldText = true
                val tvPercent = helper.itemView.liftSucceedPercent!!
                tvPercent.onClick {
                    // The promised count comes from the unit, while the actual count comes from
                    // the tapped device.
                    val str = "承诺次数：${vo.normalPlayTimes} 实播次数：${item.activePlayCount}"
                    showDeviceDetailPop(tvPercent, str)
                }
            }
        }
    }

    fun showDeviceDetailPop(view: View, text: String) {
        // The previous popup is closed before a new one replaces the reference, so it is not left
        // on screen.
        popupWindow?.dismiss()
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.order_device_detail_item_pop, null) as TextView
        inflatedView.text = text

        popupWindow = PopupWindow(inflatedView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popupWindow?.isOutsideTouchable = true
        // The x offset centres the popup over the view. For a 200px popup and a 60px view, it is
        // -100 + 30 = -70. The y offset of -50dp lifts the popup above the view.
        popupWindow?.isFocusable = false

        // Centre the popup horizontally above the tapped view
        popupWindow?.showAsDropDown(view, -SizeUtils.getMeasuredWidth(inflatedView) / 2 + SizeUtils.getMeasuredWidth(view) / 2, -context.dip(50))
    }
}
