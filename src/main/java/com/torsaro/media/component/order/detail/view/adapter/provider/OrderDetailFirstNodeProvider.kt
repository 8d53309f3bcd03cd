/*
 * Draws and handles taps for the top rows of the order-detail tree, one per neighbourhood. convert
 * fills the row from the node's OrderNbhdRes, formats the amount through getDiffSizePrice and
 * picks the arrow icon from the node's expanded state. onClick toggles the row: an expanded node
 * is collapsed with its descendants, a collapsed node with children is expanded, and a collapsed
 * node without children is handed to the view model with its position and deviceType.
 */
package com.torsaro.media.component.order.detail.view.adapter.provider

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter
import com.torsaro.media.component.order.detail.view.adapter.item.OrderInfoLevel0
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

class OrderDetailFirstNodeProvider(val viewModel: OrderDetailVM, val deviceType: Int) : BaseNodeProvider() {
    /**
     * Time of the last handled tap, one value for every row this provider draws, so a tap on any
     * row blocks taps on all of them for 500 ms.
     */
    var clickTime: Long = 0

    override val itemViewType: Int
        get() = OrderDetailNbhdAdapter.TYPE_LEVEL_0

    override val layoutId: Int
        get() = R.layout.order_item_detail_nbhd

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // Only the row at adapter position 0 hides its divider.
        helper.setGone(
            R.id.nbhdOrderDetailDiv,
            helper.adapterPosition == 0
        )

        val level0 = data as OrderInfoLevel0
        val orderNbhdRes = level0.orderNbhdRes
        val view = helper.getView<View>(R.id.flSlotDetailBtn)
        Glide.with(view).load(orderNbhdRes.url)
            .placeholder(R.mipmap.order_nbhd_default_pic)
            .into(view.findViewById<View>(R.id.ivApartmentIcon) as ImageView)
        view.findViewById<TextView>(R.id.tvApartmentName).text = orderNbhdRes.name
        val amountTxt = view.findViewById<CustomFontTextView>(R.id.tvTotalAmountByApartment)

        amountTxt.text =
            getDiffSizePrice(orderNbhdRes.slotAmount)

        view.findViewById<TextView>(R.id.tvScreenCount).text =
            orderNbhdRes.deviceCount.toString() + "个"
        view.findViewById<TextView>(R.id.tvTotalDays).text =
            "已投" + orderNbhdRes.validDays + "天"

        if (level0.isExpanded) {
            view.findViewById<ImageView>(R.id.ivOpenScreenDetail).setImageResource(R.mipmap.commom_sub_opened_ic)
        } else {
            view.findViewById<ImageView>(R.id.ivOpenScreenDetail).setImageResource(R.mipmap.commom_sub_closed_ic)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Taps within 500 ms of the last handled one are ignored, and clickTime is updated only
        // after a tap is acted on.
        if (System.currentTimeMillis() - clickTime < 500) {
            return
        }
        val level0Node = data as OrderInfoLevel0
        if (level0Node.isExpanded) {
            getAdapter()?.collapseAndChild(helper.adapterPosition)
        } else {
            if (level0Node.childNode.isNotEmpty()) {
                getAdapter()?.expand(helper.adapterPosition)
            } else {
                // No children yet, so the view model is asked for the detail, given this node and
                // its position.
                viewModel.getNbhdDetailInfo(level0Node, helper.adapterPosition, deviceType)
            }
        }
        clickTime = System.currentTimeMillis()
    }


    /**
     * 显示不同大小的金额字符
     * 例如 ￥1999.99 中整数部分1999显示大号,小数部分99显示小号
     */
    fun getDiffSizePrice(price: Double?): SpannableStringBuilder {
        // price must not be null here. For a formatted value such as 1999.99 the split gives 1999
        // and 99, drawn as the yen sign at 15, 1999 at 19 and 99 at 15, all in one color, with the
        // dot at the view's own text size.
        val yuanAmountStr = NumUtils.formatNumber(price!!)

        val yuanAmounts = yuanAmountStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        return SpanUtils()
            .append("\u00A5")
            .setFontSize(15, true)
            .setForegroundColor(-50829)
            .append(yuanAmounts[0])
            .setFontSize(19, true)
            .setForegroundColor(-50829)
            .append(".")
            .setForegroundColor(-50829)
            .append(yuanAmounts[1])
            .setFontSize(15, true)
            .setForegroundColor(-50829)
            .create()
    }
}
