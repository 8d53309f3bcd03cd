/*
 * Binds the top-level neighbourhood row: its picture loaded through Glide with a placeholder, its
 * name, and an amount whose integer part is larger than its decimals. It also shows the screen
 * count, the days booked and an expand arrow. A click collapses an expanded row. On a collapsed
 * row it expands at once when children are already loaded; otherwise it asks the view model to
 * fetch them. Clicks within 500 ms of the last handled one are ignored.
 */
package com.torsaro.media.component.cpr.submitorder.view.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.bean.ConfirmNbhdRe
import com.leon.android.common.utils.NumUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.vm.EnsureOrderViewModel

class ConfirmNbhdReItemProvider(val viewModel: EnsureOrderViewModel) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.cpr_item_confirm_order_nbhd
    /**
     * Time of the last handled click, shared by every row this provider binds.
     */
    var clickTime: Long = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The divider above the row is shown for every row except the first.
        helper.setVisible(R.id.nbhdOrderDetailDiv, helper.adapterPosition != 0)
        val buildItem = item as ConfirmNbhdRe
        val slotDetail = helper.getView<View>(R.id.flSlotDetailBtn)
        slotDetail.run {
            val ivIcon = findViewById<ImageView>(R.id.ivApartmentIcon)
            Glide.with(this).load(buildItem.url).placeholder(R.mipmap.cpr_nbhd_default_top_pic).into(ivIcon)
            findViewById<TextView>(R.id.tvApartmentName).text = buildItem.name
            findViewById<CustomFontTextView>(R.id.tvTotalAmountByApartment).text =
                getDiffSizePrice(buildItem.slotAmount)
            findViewById<TextView>(R.id.tvScreenCount).text = "${buildItem.deviceCount}个"
            findViewById<TextView>(R.id.tvTotalDays).text = "已投${buildItem.validDays}天"
            if (buildItem.isExpanded) {
                findViewById<ImageView>(R.id.ivOpenScreenDetail).setImageResource(R.mipmap.commom_sub_opened_ic)
            } else {
                findViewById<ImageView>(R.id.ivOpenScreenDetail).setImageResource(R.mipmap.commom_sub_closed_ic)
            }
        }
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        if (System.currentTimeMillis() - clickTime < 500) {
            // 防止点击过快
            return
        }
        val dataObj = (data as ConfirmNbhdRe)
        val isExpand = dataObj.isExpanded
        if (isExpand) {
            // Collapses this node and its children as well.
            getAdapter()?.collapseAndChild(helper.adapterPosition)
        } else {
            //由于子节点是接口获取的  所以当需要展开子节点时 要判断是否存在 不存在需要请求接口 存在可以直接展开
            if (dataObj.childNode.isNotEmpty()) {
                getAdapter()?.expand(helper.adapterPosition)
            } else {
                // Nothing expands on this path; the view model gets the node and its position to
                // load the children.
                viewModel.getNbhdConfirmDetailInfo(dataObj, helper.adapterPosition, 1)
            }
        }
        // Also stamped after a fetch request, so a quick second tap does not send another request.
        clickTime = System.currentTimeMillis()
    }

    /**
     * 金额 - 整数位 小数位 大小不一样
     */
    fun getDiffSizePrice(price: Number): SpannableStringBuilder {
        // The formatted text must contain a decimal point with digits after it. dropLastWhile
        // removes a trailing empty piece, so text like "12" or "12." leaves one piece and
        // priceList.get(1) throws.
        val formatPriceStr = getFormatPrice(price)
        val priceList =
            formatPriceStr.split(Regex("""\."""))
                .dropLastWhile { it.isEmpty() }
        // For "12.50" this gives "¥" at 15, "12" at 19, "." and "50" at 15, all in the same
        // colour.
        val builder = SpanUtils().append("¥").setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#FF3973"))
            .append(priceList.get(0)).setFontSize(19, true)
            .setForegroundColor(Color.parseColor("#FF3973"))
            .append(".").setForegroundColor(Color.parseColor("#FF3973"))
            .append(priceList.get(1)).setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#FF3973"))
            .create()
        return builder
    }

    fun getFormatPrice(price: Number): String {
        return NumUtils.formatNumber(price)
    }
}
