/*
 * Fills the header row of a neighbourhood detail list from one Nbhd: its name, location, total
 * amount, a selected/total device count and two unit-price lines. Each bind looks the views up by
 * id on the holder's itemView and rebuilds every styled string with SpanUtils, where each
 * setFontSize or setForegroundColor call styles only the text appended just before it. The 梯内 and
 * 梯外 lines share one layout: the first is driven by tnDeviceCount and price, the second by
 * twDeviceCount and twPrice.
 */
package com.torsaro.media.ui.putin.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.R
import com.torsaro.media.ui.putin.PutInUtil
import me.drakeet.multitype.ItemViewBinder

/**
 * Holds no fields, and every bind writes all six text views in both branches, so a recycled holder
 * keeps nothing from its previous item.
 */
class DetailTopItemViewBinder : ItemViewBinder<Nbhd, DetailTopItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.layout_binder_detail_top, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Nbhd) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_name).text = item.name
            findViewById<CustomFontTextView>(R.id.tv_price).apply {
                text = PutInUtil.getDiffSizePrice(PlaceOrderUtils.getNbhdTotalAmount(item))
            }
            findViewById<TextView>(R.id.tv_location).apply {
                text = item.location
            }
            val selectCount = PutInUtil.getSelectedDeviceCountInNeighbor(item)
            // Only the selected count is tinted; "/deviceCount" is appended afterwards with no
            // style, so 3 selected out of 10 reads "3/10" with just "3" coloured. 0xFFFF3973 is a
            // Long literal, and toInt() keeps its low 32 bits as the ARGB colour int.
            val selectCountSpan = SpanUtils().append("$selectCount")
                .setForegroundColor(0xFFFF3973.toInt())
                .append("/${item.deviceCount}").create()
            findViewById<CustomFontTextView>(R.id.tv_select_count).apply {
                text = selectCountSpan
            }
            // Any positive tnDeviceCount shows a price. Zero or below takes the 暂无 branch, which
            // keeps the same label style but shows no amount.
            if (item.tnDeviceCount > 0) {
                val nbhdPrice = PutInUtil.getFormatPrice(item.price)
                // integer part and fraction part of the formatted price
                val substring = Regex("\\.").split(nbhdPrice).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Splitting "12.50" gives ["12", "50"], so "12" is drawn at 17sp and "50" at 13sp.
                // The dot takes the view's own size because only a colour follows its append.
                // Index 1 is read, so the formatted price has to contain a dot with digits after
                // it; dropLastWhile only strips trailing empty pieces.
                val strLn = SpanUtils().append("梯内：")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("¥")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(substring[0])
                    .setFontSize(17, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(".")
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(substring[1])
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("/屏/天")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF999999"))
                findViewById<CustomFontTextView>(R.id.tv_in_unit_price).text = strLn.create()
            } else {
                val strLn = SpanUtils().append("梯内：")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("暂无")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF999999"))

                findViewById<CustomFontTextView>(R.id.tv_in_unit_price).text = strLn.create()
            }
            // Mirrors the 梯内 block above but reads twDeviceCount and twPrice and writes to
            // tv_out_unit_price.
            if (item.twDeviceCount > 0) {
                val nbhdPrice = PutInUtil.getFormatPrice(item.twPrice)
                // integer part and fraction part of the formatted price
                val substring = Regex("\\.").split(nbhdPrice).dropLastWhile { it.isEmpty() }.toTypedArray()
                val strLn = SpanUtils().append("梯外：")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("¥")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(substring[0])
                    .setFontSize(17, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(".")
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append(substring[1])
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("/屏/天")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF999999"))
                findViewById<CustomFontTextView>(R.id.tv_out_unit_price).text = strLn.create()
            } else {
                val strLn = SpanUtils().append("梯外：")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF282729"))
                    .append("暂无")
                    .setFontSize(13, true)
                    .setForegroundColor(Color.parseColor("#FF999999"))

                findViewById<CustomFontTextView>(R.id.tv_out_unit_price).text = strLn.create()
            }
        }
    }

    /**
     * Keeps no view references; onBindViewHolder finds each view by id on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
