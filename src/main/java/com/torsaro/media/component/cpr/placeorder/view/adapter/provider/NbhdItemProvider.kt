/*
 * Renders a neighbourhood row (type 1): choose checkbox, picture, selected and total device
 * counts, unit price, recommendation degree, address, average reach, total price and name. Tapping
 * the checkbox hands selection to CprPlaceOrderVM.selectNbhdFromRv. Tapping anywhere else on the
 * row posts the neighbourhood to viewModel.clickNbhd for observers to handle.
 */
package com.torsaro.media.component.cpr.placeorder.view.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.placeorder.vm.CprPlaceOrderVM

class NbhdItemProvider(val viewModel: CprPlaceOrderVM) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.cpr_place_order_item_nbhd

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val nbhd = item as Nbhd
        helper.itemView.run {
            // As with districts, status 2 (fully chosen) toggles to deselect and anything else
            // selects. The icon is updated straight away, then the whole list is rebound so that
            // parent district counts and statuses follow.
            findViewById<ImageView>(R.id.iv_choose).setOnClickListener {
                viewModel.selectNbhdFromRv(nbhd, nbhd.chooseStatus != 2)
                findViewById<ImageView>(R.id.iv_choose)
                        .setImageResource(PlaceOrderUtils.getChooseIcon(nbhd.chooseStatus, true))
                getAdapter()?.notifyDataSetChanged()
            }
            // The icon is set again on every bind because row views are recycled and may carry
            // another item's state.
            findViewById<ImageView>(R.id.iv_choose).setImageResource(PlaceOrderUtils.getChooseIcon(nbhd.chooseStatus, true))
            Glide.with(findViewById<ImageView>(R.id.iv_icon).context)
                    .load(nbhd.url)
                    .placeholder(R.mipmap.cpr_nbhd_default_top_pic)
                    .centerCrop()
                    .into(findViewById(R.id.iv_icon))
            // Builds "(selected/total屏)" at 13sp, with the selected count from PlaceOrderUtils
            // shown in pink between grey parts.
            findViewById<CustomFontTextView>(R.id.tv_select_count).text = SpanUtils()
                    .append("(")
                    .setFontSize(SizeUtils.sp2px(13f))
                    .setForegroundColor(0xFF333333.toInt())
                    .append(PlaceOrderUtils.getNbhdSelectedDeviceCount(nbhd).toString())
                    .setFontSize(SizeUtils.sp2px(13f))
                    .setForegroundColor(0xFFFF3973.toInt())
                    .append("/" + nbhd.deviceCount.toString() + "屏)")
                    .setFontSize(SizeUtils.sp2px(13f))
                    .setForegroundColor(0xFF333333.toInt())
                    .create()

            // match is treated as a fraction in steps of 0.2 with inclusive upper bounds. For
            // example, 0.5 falls in the third step (0xFFDB6A87) and exactly 0.2 stays in the
            // first; values above 0.8 use the same pink as the selected count.
            val match: Double = nbhd.match
            val recommendTVColor = match.let {
                when {
                    it <= .2 -> {
                        0xFFB59A9A.toInt()
                    }
                    it <= .4 -> {
                        0xFFC88290.toInt()
                    }
                    it <= .6 -> {
                        0xFFDB6A87.toInt()
                    }
                    it <= .8 -> {
                        0xFFED527D.toInt()
                    }
                    else -> 0xFFFF3973.toInt()
                }
            }

            findViewById<CustomFontTextView>(R.id.devicePriceTV).text = PlaceOrderUtils.formatPrice(nbhd.price.toDouble(), 15, 17, 15)
            findViewById<TextView>(R.id.recommendTV).setTextColor(recommendTVColor)
            // The same match value supplies the percentage text, so the colour and the number
            // always describe one figure.
            findViewById<TextView>(R.id.recommendTV).text = "推荐度:${NumUtils.formatPercent2(nbhd.match, 0)}"
            findViewById<TextView>(R.id.tv_address).text = nbhd.location
            findViewById<CustomFontTextView>(R.id.nbhdTotalFlowTV).text = NumUtils.formatFlowNum(nbhd.avgReachPersons)
            findViewById<CustomFontTextView>(R.id.totalPriceTV).text = PlaceOrderUtils.formatPrice(PlaceOrderUtils.getNbhdTotalAmount(nbhd).toDouble(), 15, 19, 15)

            // The checkbox keeps its own listener, so taps on it do not reach this row listener.
            setOnClickListener {
                viewModel.clickNbhd.value = nbhd
            }
            findViewById<TextView>(R.id.tv_name).text = SpanUtils()
                    .append(nbhd.name ?: "")
                    .setFontSize(SizeUtils.sp2px(15f))
                    .setForegroundColor(0xFF333333.toInt())
                    .create()
        }
    }
}
