/*
 * Binds one Nbhd row in either list adapter. It sets the choose icon, cover image and
 * selected-screen count, a recommendation colour and label derived from match, the address, two
 * unit prices gated on their device counts, the total amount and the name. Each view is written on
 * every bind, including in the empty branches, because recycled views keep content from earlier
 * items. Icon taps send the selection change to PutInViewModel and refresh the whole adapter. Row
 * taps pass the Nbhd through the SlotModule singleton to the detail screen.
 */
package com.torsaro.media.ui.putin.adapter.placeorder.provider

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.ui.putin.PutInUtil
import com.torsaro.media.ui.putin.PutInViewModel
import com.torsaro.media.ui.putin.SlotModule

class NbhdItemProvider(val viewModel: PutInViewModel) :BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        val data = item as Nbhd
        val root = helper.itemView
        val iv_choose = root.findViewById<ImageView>(R.id.iv_choose)
        // The listener captures this bind's data. Notifying the whole adapter lets any parent
        // District row redraw its counts as well.
        iv_choose.setOnClickListener {
            viewModel.selectNbhdFromRv(data,data.chooseStatus != 2)
            getAdapter()?.notifyDataSetChanged()
        }
        root.findViewById<ImageView>(R.id.iv_choose)
                .setImageResource(PutInUtil.getChooseIcon(data.chooseStatus))

        // Glide loads the cover into iv_icon, showing a placeholder until the image arrives and
        // center-cropping it to fill the view.
        Glide.with(root.findViewById<ImageView>(R.id.iv_icon).context)
                .load(data.url)
                .placeholder(R.mipmap.neighborhood_default_top_pic)
                .centerCrop()
                .into(root.findViewById<ImageView>(R.id.iv_icon))

        // These sizes go through sp2px and are passed without the sp flag, so they are pixel
        // values equal to 13sp. The selected count comes from PutInUtil rather than from a field
        // on Nbhd.
        val ss = SpanUtils()
                .append("(").setForegroundColor(Color.rgb(51, 51, 51)).setFontSize(SizeUtils.sp2px(13F))
                .append(PutInUtil.getSelectedDeviceCountInNeighbor(data).toString()).setFontSize(SizeUtils.sp2px(13F)).setForegroundColor(Color.rgb(255, 57, 115))
                .append("/${data.deviceCount}屏)").setFontSize(SizeUtils.sp2px(13F)).setForegroundColor(Color.rgb(51, 51, 51))
                .create()
        root.findViewById<CustomFontTextView>(R.id.tv_select_count).text= ss
        // match is bucketed in steps of 0.2 into five shades, the last being the same colour as
        // the selected count. For example, 0.5 fails the 0.2 and 0.4 tests and takes the third
        // shade, while anything above 0.8 takes the last.
        val recommendColor = if (data.match <= 0.2) Color.rgb(181, 154, 154)
        else if (data.match <= 0.4) Color.rgb(200, 130, 144)
        else if (data.match <= 0.6) Color.rgb(219, 106, 135)
        else if (data.match <= 0.8) Color.rgb(237, 82, 125)
        else Color.rgb(255, 57, 115)
        root.findViewById<TextView>(R.id.tv_recommend).setTextColor(recommendColor)
        root.findViewById<TextView>(R.id.tv_recommend).text = "推荐度:${PutInUtil.getFormatRecommend(data.match)}"
        root.findViewById<TextView>(R.id.tv_address).text = data.location
        // This price block shows only when tnDeviceCount is positive. The formatted price is split
        // at the dot so the integer part renders at 17sp and the fraction at 13sp; for example,
        // 12.50 becomes 12 and 50.
        if (data.tnDeviceCount > 0){
            val priceStrArr = PutInUtil.getFormatPrice(data.price).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val unitPrice = SpanUtils()
            val priceColor = Color.parseColor("#FF282729");

            unitPrice.append("¥")
                    .setFontSize(13, true)
                    .setForegroundColor(priceColor)
                    .append(priceStrArr[0])
                    .setFontSize(17, true)
                    .setForegroundColor(priceColor)
                    .append(".")
                    .setForegroundColor(priceColor)
                    .append(priceStrArr[1])
                    .setFontSize(13, true)
                    .setForegroundColor(priceColor)
            root.findViewById<TextView>(R.id.tv_in_unit_label).text = "/屏/天"
            root.findViewById<CustomFontTextView>(R.id.tv_in_unit_price).text = unitPrice.create()

        }else{
            root.findViewById<TextView>(R.id.tv_in_unit_label).text = "暂无"
            root.findViewById<CustomFontTextView>(R.id.tv_in_unit_price).text = ""
        }
        // Same layout for twPrice, gated on twDeviceCount, filling the second label and price
        // pair.
        if (data.twDeviceCount>0){
            val priceStrArr = PutInUtil.getFormatPrice(data.twPrice).split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val unitPrice = SpanUtils()
            val priceColor = Color.parseColor("#FF282729");
            unitPrice.append("¥")
                    .setFontSize(13, true)
                    .setForegroundColor(priceColor)
                    .append(priceStrArr[0])
                    .setFontSize(17, true)
                    .setForegroundColor(priceColor)
                    .append(".")
                    .setForegroundColor(priceColor)
                    .append(priceStrArr[1])
                    .setFontSize(13, true)
                    .setForegroundColor(priceColor);
            root.findViewById<TextView>(R.id.tv_out_unit_label).text = "/屏/天"
            root.findViewById<CustomFontTextView>(R.id.tv_out_unit_price).text = unitPrice.create()
        }else{
            root.findViewById<TextView>(R.id.tv_out_unit_label).text = "暂无"
            root.findViewById<CustomFontTextView>(R.id.tv_out_unit_price).text = ""
        }
        // The total is computed by PlaceOrderUtils over the whole Nbhd and then formatted by
        // PutInUtil.
        root.findViewById<CustomFontTextView>(R.id.tv_total_price).text = PutInUtil.getDiffSizePrice(PlaceOrderUtils.getNbhdTotalAmount(data))
        // Before navigating, the Nbhd is stored in the shared SlotModule instance, and
        // viewModel.currentId is passed along. The cast requires the list to be hosted with an
        // Activity context.
        root.setOnClickListener {
            SlotModule.getInstance().neighborhoodDetailsResponse = data
            Navigator.navigateToNeighborhoodDetailActivity(root.context as Activity, viewModel.currentId)
        }

        root.findViewById<TextView>(R.id.tv_name).apply {
            text = SpanUtils().append(data.name)
                    .setFontSize(SizeUtils.sp2px(15F)).setForegroundColor(Color.rgb(51, 51, 51))
                    .create()
        }

    }

    /**
     * The adapters' getItemType must return 1 for Nbhd nodes to be bound by this provider.
     */
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_item_community
}
